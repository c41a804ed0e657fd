/*
 * Binds a subscription header layout to a HomeSubscribe. The constructor maps the views,
 * setSubscribe (or setVariable with id 4) stores the item and marks it dirty, and executeBindings
 * later writes the item's image, count text and title into the views. The calls share dirtyFlags,
 * a bit mask guarded by synchronizing on the binding: bit 0x2 requests the first bind and bit 0x1
 * marks a new subscribe value.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.HomeSubscribe;
import com.jalnenor.ItemBinder;

public final class SubscribeHeaderBinding extends SubscribeBindingBase {
  /**
   * Places the views with ids txt_header, img_close and btn_play at slots 4, 5 and 6 of the array
   * that mapBindings fills; executeBindings never touches them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor narrows it to 0x2 so that only the initial-bind bit
   * stays pending.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.txt_header, 4);
    sViewsWithIds.put(R.id.img_close, 5);
    sViewsWithIds.put(R.id.btn_play, 6);
  }

  public SubscribeHeaderBinding(View root) {
    // Seven slots, 0 to 6, are filled, and the constructor casts each slot to its expected view
    // type, so a layout that doesn't match fails with ClassCastException.
    this(root, ItemBinder.mapBindings(root, 7, sViewsWithIds));
  }

  private SubscribeHeaderBinding(View root, Object[] bindings) {
    super(root, (BKTextView) bindings[6], (ImageView) bindings[5],
        (ShapeableImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    TextView headerText = (TextView) bindings[4];
    this.poster.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.countText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // 0x2 falls inside the 0x3 mask used by executeBindings, so the first pass binds even when
      // no subscribe was set, writing nulls into the views.
      dirtyFlags = 0x2L;
    }
    invalidateAll();
  }

  @Override
  public final void setSubscribe(@Nullable HomeSubscribe subscribe) {
    this.mSubscribe = subscribe;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Uses the same id 4 that setVariable accepts.
    notifyPropertyChanged(4);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 4 is handled; any other id returns false and leaves the binding unchanged, and a
    // value that is not a HomeSubscribe throws ClassCastException at the cast.
    if (4 == variableId) {
      setSubscribe((HomeSubscribe) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setSubscribe after this point sets its bit again
    // and gets another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subscribeSubscribeTitle = null;
    String subscribeSubscribeSubscribeCountText = null;
    HomeSubscribe subscribe = mSubscribe;
    StaticImage subscribeSubscribeImageStatic = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null subscribe the three locals stay null and the views are still updated with
      // null.
      if (subscribe != null) {
        // read subscribe.title
        subscribeSubscribeTitle = subscribe.getTitle();
        // read subscribe.subscribeCountText
        subscribeSubscribeSubscribeCountText = subscribe.getSubscribeCountText();
        // read subscribe.imageStatic
        subscribeSubscribeImageStatic = subscribe.getImageStatic();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadImage(this.poster, subscribeSubscribeImageStatic);
      com.text.TextBindingAdapter.setText(this.countText, subscribeSubscribeSubscribeCountText);
      com.text.TextBindingAdapter.setText(this.titleText, subscribeSubscribeTitle);
    }
  }
}
