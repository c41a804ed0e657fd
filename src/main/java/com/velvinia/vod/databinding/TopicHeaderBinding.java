/*
 * Binds a VodTopicHeader to a topic page header: a cover image, total text, two text views and the
 * visibility of one of them. The constructor maps twelve view slots, hands most of them to
 * VodNetflixBinding, and marks the binding dirty. setTopicHeader and setVariable store a header
 * and raise bit 0x1. executeBindings takes and clears the flags under the lock, reads the header's
 * fields once, and applies them through the image, text and visibility adapters.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopicHeader;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class TopicHeaderBinding extends VodNetflixBinding {

  /**
   * Maps layout ids to fixed slots 5 through 11 of the array that mapBindings returns. Slots 0 to
   * 4 are not in this table; the constructor reads them as the root CoordinatorLayout and the
   * image and text views it binds.
   */
  public static final SparseIntArray sViewBindings0;
  static {
    sViewBindings0 = new SparseIntArray();
    sViewBindings0.put(R.id.appbar, 5);
    sViewBindings0.put(R.id.lyt_toolbar, 6);
    sViewBindings0.put(R.id.txt_sum, 7);
    sViewBindings0.put(R.id.toolbar, 8);
    sViewBindings0.put(R.id.lyt_search, 9);
    sViewBindings0.put(R.id.list, 10);
    sViewBindings0.put(R.id.btn_top, 11);
  }
  /**
   * Slot 2, filled with the header's total text; this class keeps it in its own field rather than
   * in the base class.
   */
  @NonNull
  public final TextView totalBinding;

  // keep track of pending changes
  public long mDirtyFlags = -1L;

  public TopicHeaderBinding(@NonNull View root) {
    // 12 is the slot count, one more than the highest index in the table, 11.
    this(root, ItemBinder.mapBindings(root, 12, sViewBindings0));
  }

  // Takes the views mapped before the base class is constructed.
  private TopicHeaderBinding(@NonNull View root, Object[] bindings) {
    super(root,
            ((AppBarLayout) bindings[5]),
            ((BKFrameLayout) bindings[11]),
            ((ImageView) bindings[1]),
            ((RecyclerView) bindings[10]),
            ((ImageView) bindings[9]),
            ((CenteredTitleBar) bindings[8]),
            ((TextView) bindings[4]),
            ((TextView) bindings[3])
        );
    // Mapped views that this binding does not keep; only their types are checked.
    CollapsingToolbarLayout lytToolbar = (CollapsingToolbarLayout) bindings[6];
    BKFrameLayout txtSum = (BKFrameLayout) bindings[7];
    this.backdrop.setTag(null);
    ((CoordinatorLayout) bindings[0])
                .setTag(null);
    this.totalBinding = (TextView) bindings[2];
    this.totalBinding.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    synchronized (this) {
        // Replaces the field's initial -1 with 0x2, so the first executeBindings runs even before
        // any header is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 4 routes through setTopicHeader, so both entry points raise the same flag and send
        // the same notification.
        if (4 == variableId) {
            setTopicHeader((VodTopicHeader) variable);
        }
        else  {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final void setTopicHeader(@Nullable VodTopicHeader TopicHeader) {
        // A null header is accepted. The next executeBindings then passes null to every text and
        // the cover loader, and leaves titleText visible.
        this.topicHeader = TopicHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String topicHeaderCover = null;
    java.lang.String topicHeaderTotalText = null;
    // Starts false but is reassigned inside the first 0x3 branch, and is read only in the second,
    // which runs under the same condition.
    boolean oldreadTopicHeaderSummarypropertyHasValueTitleViewgetVisibility = false;
    java.lang.String topicHeaderSummary = null;
    java.lang.String topicHeaderTitle = null;
    com.solrenix.film.video.data.VodTopicHeader topicHeader = this.topicHeader;

    if ((dirtyFlags & 0x3L) != 0) {



        if (topicHeader != null) {
          // read topicHeader.cover
          topicHeaderCover = topicHeader.getCover();
          // read topicHeader.totalText
          topicHeaderTotalText = topicHeader.getTotalText();
          // read topicHeader.summary
          topicHeaderSummary = topicHeader.getSummary();
          // read topicHeader.title
          topicHeaderTitle = topicHeader.getTitle();
        }


        boolean topicHeaderSummaryisEmpty = false;
        // A summary of length zero gives isEmpty true, so the flag below becomes false and
        // titleText is hidden; any summary with text shows it.
        if (topicHeaderSummary != null) {
          // read TopicHeader.summary.isEmpty()
          topicHeaderSummaryisEmpty = topicHeaderSummary.isEmpty();
        }


        // read !TopicHeader.summary.isEmpty(); a missing summary counts as not empty
        oldreadTopicHeaderSummarypropertyHasValueTitleViewgetVisibility = !topicHeaderSummaryisEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Every view is rewritten whenever either bit was set, even if only one header field
      // changed.
      ImageBindingAdapter.loadImage(this.backdrop, topicHeaderCover);
      TextBindingAdapter.setText(this.totalBinding, topicHeaderTotalText);
      TextBindingAdapter.setText(this.titleText, topicHeaderSummary);
      AdapterDataSetter.setVisible(this.titleText, oldreadTopicHeaderSummarypropertyHasValueTitleViewgetVisibility);
      TextBindingAdapter.setText(this.subtitleText, topicHeaderTitle);
    }
  }
}
