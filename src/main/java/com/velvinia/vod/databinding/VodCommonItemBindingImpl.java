/*
 * Fills a cover image and a title text from a VodCommon value, tracking pending work in the
 * dirtyFlags bit mask. setVod, directly or through setVariable, sets bit 0x1 and asks for a
 * rebind, while the constructor sets bit 0x2 so the first pass runs before any value is set.
 * executeBindings takes and clears the mask under the instance lock, then pushes title and image
 * through the text and image adapters whenever either bit was set.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.data.StaticImage;
import com.text.TextBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.jalnenor.ItemBinder;

public final class VodCommonItemBindingImpl extends VodCommonCardBinding {
  /**
   * Starts with all bits set; the constructor replaces it with 0x2 before requesting the first
   * rebind.
   */
  public long dirtyFlags = -1L;

  public final ShapeableImageView cover;

  public final TextView titleText;

  public VodCommonItemBindingImpl(View root) {
    // Asks ItemBinder.mapBindings for three entries, read by index as the root layout, the cover
    // and the title.
    this(root, ItemBinder.mapBindings(root, 3, null));
  }

  private VodCommonItemBindingImpl(View root, Object[] bindings) {
    super(null, 0, root);
    ((LinearLayout) bindings[0]).setTag(null);
    this.cover = (ShapeableImageView) bindings[1];
    this.cover.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    setRootTag(root);
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setVod(VodCommon Vod) {
    this.vod = Vod;
    synchronized(this) {
      // Worked case: right after construction the mask is 0x2, setVod makes it 0x3, and
      // executeBindings then sees changed = 0x3.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 4 is accepted. A value that is not a VodCommon throws ClassCastException at
    // the cast, and any other id returns false with no change.
    if (4 == variableId) {
      setVod((VodCommon) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Because the mask is read and zeroed under the lock, a setVod that runs during this pass sets
    // its bit again and is handled by the next pass, not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VodCommon vod = this.vod;
    long changed = dirtyFlags & 0x3L;
    String vodTitle;
    StaticImage vodImageStatic;

    // With a null vod both values stay null and are still pushed to the adapters, so the views
    // receive null rather than being left untouched.
    if (changed != 0 && vod != null) {
      vodTitle = vod.getTitle();
      vodImageStatic = vod.getImageStatic();
    } else {
      vodTitle = null;
      vodImageStatic = null;
    }
    if (changed != 0) {
      ImageBindingAdapter.loadImage(this.cover, vodImageStatic);
      TextBindingAdapter.setText(this.titleText, vodTitle);
    }
  }
}
