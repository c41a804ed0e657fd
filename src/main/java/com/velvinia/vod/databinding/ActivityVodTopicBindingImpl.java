/*
 * Data binding for the topic screen. The constructor maps the layout's views into a nine-slot
 * array, passes them to the base and asks for a first bind. Setting the header marks the binding
 * dirty and requests a rebind. executeBindings clears the flags and pushes the header's cover,
 * title and summary into the image and the two text views, passing null to each when no header is
 * set.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.image.ImageBindingAdapter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopicHeader;
import com.text.TextBindingAdapter;

/**
 * Data binding of activity_vod_topic: the topic header (variable 4) shows its cover behind its title
 * and summary.
 */
public final class ActivityVodTopicBindingImpl extends ActivityVodTopicBinding {

  /**
   * Layout IDs of views with no bound value, mapped to their slots 4 to 8 in the bindings array;
   * slots 1 to 3 hold the image and the two texts.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.root_frame, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.share_image, 7);
    sViewsWithIds.put(R.id.title_bar, 8);
  }

  /**
   * All bits are set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityVodTopicBindingImpl(@NonNull View root) {
    this(root, ItemBinder.mapBindings(root, 9, sViewsWithIds));
  }

  private ActivityVodTopicBindingImpl(@NonNull View root, Object[] bindings) {
    super(root, (AppBarLayout) bindings[4], (BKFrameLayout) bindings[5], (ImageView) bindings[1],
        (RecyclerView) bindings[6], (ImageView) bindings[7], (CenteredTitleBar) bindings[8],
        (TextView) bindings[2], (TextView) bindings[3]);
    root.setTag(null);
    backImage.setTag(null);
    topText.setTag(null);
    bottomText.setTag(null);
    setRootTag(root);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable 4 is accepted; any other ID returns false, and a value of another type throws
    // ClassCastException at the cast.
    if (variableId != 4) return false;
    setVodTopicHeader((VodTopicHeader) variable);
    return true;
  }

  @Override
  public void setVodTopicHeader(@Nullable VodTopicHeader header) {
    topicHeader = header;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    VodTopicHeader header = topicHeader;
    ImageBindingAdapter.loadImage(backImage, header == null ? null : header.getCover());
    TextBindingAdapter.setText(topText, header == null ? null : header.getTitle());
    TextBindingAdapter.setText(bottomText, header == null ? null : header.getSummary());
  }
}
