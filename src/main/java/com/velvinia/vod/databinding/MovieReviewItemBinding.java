/*
 * Binds a VodMovieReviewItem to a single ImageView through a dirty-flag scheme. setVariable
 * records the item and raises bit 0x1, and the constructor raises bit 0x2 to force a first pass.
 * executeBindings takes and clears the flags under the object's lock. When either bit is set, it
 * pushes the item's url and icon url into the view.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodMovieReviewItem;
import com.jalnenor.ItemBinder;

public final class MovieReviewItemBinding extends ItemBindingBase {
  @NonNull
  public final ImageView mboundView0;

  // keep track of pending changes
  public long mDirtyFlags = -1L;

  public MovieReviewItemBinding(@NonNull View root) {
    this(root, ItemBinder.mapBindings(root, 1, null));
  }

  // Takes the views mapped before the base class is constructed.
  private MovieReviewItemBinding(@NonNull View root, Object[] bindings) {
    super(null, 0, root);
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    synchronized (this) {
        // Replaces the initial -1 with 0x2, so the first executeBindings sees a pending change
        // even when no item was ever set.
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
    // Only variable id 4 is accepted; any other id leaves the state untouched and returns false.
    if (4 == variableId) {
            mItem = (VodMovieReviewItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
    else  {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means a setVariable that arrives during binding
        // raises a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemIconUrl = null;
    java.lang.String itemUrl = null;
    com.solrenix.film.video.data.VodMovieReviewItem item = mItem;

    // 0x3 covers both bits. For example, flags of 0x2 from the constructor alone still enter here;
    // with item null, both strings stay null and both setters receive null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.iconUrl
          itemIconUrl = item.getIconUrl();
          // read item.url
          itemUrl = item.getUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      AdapterDataSetter.setUrl(this.mboundView0, itemUrl);
      ImageBindingAdapter.loadImage(this.mboundView0, itemIconUrl);
    }
  }
}
