/*
 * Concrete binding for a list item that shows a poster, three optional labels and a title, and
 * attaches a URL to the root layout, all taken from one VodCommon. setVariable with id 4 stores
 * the item in mVod and sets a dirty bit; executeBindings then reads every field at once and writes
 * it into the views. The calls share dirtyFlags under a lock on the binding, with bit 2 for the
 * first bind and bit 1 for a new item.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;
import com.jalnenor.ItemBinder;
import com.image.ImageBindingAdapter;

public final class VodListItemBinding extends VodListItemBindingBase {
  /**
   * Holds -1 until the constructor sets it to 2.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeableImageView poster;

  @NonNull
  public final BKTextView topLeftLabel;

  @NonNull
  public final BKTextView topRightLabel;

  @NonNull
  public final BKTextView bottomLabel;

  @NonNull
  public final TextView titleView;

  public VodListItemBinding(View root) {
    // With a null id table, mapBindings must fill all six slots, 0 to 5, on its own.
    this(root, ItemBinder.mapBindings(root, 6, null));
  }

  private VodListItemBinding(View root, Object[] bindings) {
    super(null, 0, root);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.poster = (ShapeableImageView) bindings[1];
    this.poster.setTag(null);
    this.topLeftLabel = (BKTextView) bindings[2];
    this.topLeftLabel.setTag(null);
    this.topRightLabel = (BKTextView) bindings[3];
    this.topRightLabel.setTag(null);
    this.bottomLabel = (BKTextView) bindings[4];
    this.bottomLabel.setTag(null);
    this.titleView = (TextView) bindings[5];
    this.titleView.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Bit 2 falls inside the mask 3 used by executeBindings, so the first pass binds even while
      // mVod is still null.
      dirtyFlags = 2L;
    }
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial one, counts as pending.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Other ids return false without touching state; a value of another type throws
    // ClassCastException at the cast.
    if (4 == variableId) {
      mVod = (VodCommon) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(4);
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Reading and clearing under the lock means a later setVariable marks the binding again
    // instead of its change being dropped.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    VodCommon vod = mVod;
    // Nonzero if either the new-item bit (1) or the initial bit (2) is set; both lead to the same
    // full rebind.
    long changed = flags & 3L;
    String url = null;
    String bottomLabelText = null;
    String topRightLabelText = null;
    String topLeftLabelText = null;
    String title = null;
    StaticImage imageStatic = null;
    boolean showTopLeft = false;
    boolean showTopRight = false;
    boolean showBottom = false;
    if (changed != 0L) {
      // When vod is null, all texts, the image and the url stay null, and all three labels end up
      // visible.
      if (vod != null) {
        bottomLabelText = vod.getBottomLabel();
        topRightLabelText = vod.getTopRightLabel();
        topLeftLabelText = vod.getTopLeftLabel();
        title = vod.getTitle();
        imageStatic = vod.getImageStatic();
        url = vod.getUrl();
      }
      // only an empty label is hidden; a missing one stays visible
      boolean bottomEmpty = bottomLabelText != null ? bottomLabelText.isEmpty() : false;
      // For example, a top-right label of "" gives topRightEmpty true and showTopRight false, so
      // that label is hidden, while "HD" or null both give showTopRight true.
      boolean topRightEmpty = topRightLabelText != null ? topRightLabelText.isEmpty() : false;
      boolean topLeftEmpty = topLeftLabelText != null ? topLeftLabelText.isEmpty() : false;
      showBottom = !bottomEmpty;
      showTopRight = !topRightEmpty;
      showTopLeft = !topLeftEmpty;
    }
    if (changed != 0L) {
      com.adapter.AdapterDataSetter.setUrl(this.rootLayout, url);
      ImageBindingAdapter.loadImage(this.poster, imageStatic);
      com.text.TextBindingAdapter.setText(this.topLeftLabel, topLeftLabelText);
      com.adapter.AdapterDataSetter.setVisible(this.topLeftLabel, showTopLeft);
      com.text.TextBindingAdapter.setText(this.topRightLabel, topRightLabelText);
      com.adapter.AdapterDataSetter.setVisible(this.topRightLabel, showTopRight);
      com.text.TextBindingAdapter.setText(this.bottomLabel, bottomLabelText);
      com.adapter.AdapterDataSetter.setVisible(this.bottomLabel, showBottom);
      // The title has no visibility toggle, so it is shown even when empty.
      com.text.TextBindingAdapter.setText(this.titleView, title);
    }
  }
}
