/*
 * Binds one VodDownloadItem to a download row. The constructor takes the row's views from a mapped
 * array and queues a first bind. setItem and setVariable store an item and mark it dirty, and
 * executeBindings copies the item's labels, cover, size, play position and edit flag into the
 * views. dirtyFlags is shared by these methods and is only touched under the instance lock. Its 1
 * bit means a new item and its 2 bit means the first bind is still owed.
 */
package com.velvinia.vod.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.c.data.VodDownloadItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.text.TextBindingAdapter;
import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;

public final class DownloadItemBinding extends DownloadItemBinding2 {
   /**
    * Extra id-to-slot entries for mapBindings; lyt_cover is placed in slot 8, which the
    * constructor reads as a FrameLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * All bits are set until the constructor narrows this to 2.
    */
   public long dirtyFlags = -1L;
   public final BKTextView txtTopRight;
   public final TextView txtSiteName;
   public final TextView txtPlayPosition;

   static {
      sViewsWithIds.put(R.id.lyt_cover, 8);
   }

   public DownloadItemBinding(View view) {
      // A slot count of 9 covers index 8, the highest slot the private constructor reads.
      this(view, ItemBinder.mapBindings(view, 9, sViewsWithIds));
   }

   private DownloadItemBinding(View view, Object[] bindings) {
      // Slots 1, 2, 5 and 4 are passed up as the inherited icon, thumbnail, title and subtitle
      // views, in that order.
      super(view, (ImageView)bindings[1], (ShapeableImageView)bindings[2], (TextView)bindings[5], (TextView)bindings[4]);
      FrameLayout lytCover = (FrameLayout)bindings[8];
      this.icon.setTag((Object)null);
      this.thumbnail.setTag((Object)null);
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.txtTopRight = (BKTextView)bindings[3];
      this.txtTopRight.setTag((Object)null);
      this.txtSiteName = (TextView)bindings[6];
      this.txtSiteName.setTag((Object)null);
      this.txtPlayPosition = (TextView)bindings[7];
      this.txtPlayPosition.setTag((Object)null);
      this.title.setTag((Object)null);
      this.subtitle.setTag((Object)null);
      this.setRootTag(view);
      synchronized (this) {
         // Only the first-bind bit is set, so the first executeBindings updates every view even if
         // setItem is never called.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final void setItem(VodDownloadItem item) {
      this.mItem = item;
      synchronized (this) {
         // The OR keeps the 2 bit if the first bind has not run yet.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Reading and clearing under the lock means a setItem that lands during the view updates
         // sets the 1 bit again and gets its own pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      VodDownloadItem item = this.mItem;
      // For example, flags 2 after construction gives changed 2, flags 1 after setItem gives 1,
      // and 0 skips every view update.
      long changed = flags & 3L;
      String siteName = null;
      String bottomLabel = null;
      String topRightLabel = null;
      String downloadSizeText = null;
      String playPositionText = null;
      boolean editMod = false;
      Uri coverFile = null;
      boolean topRightVisible = false;
      if (changed != 0L) {
         if (item != null) {
            siteName = item.getSiteName();
            bottomLabel = item.getBottomLabel();
            topRightLabel = item.getTopRightLabel();
            downloadSizeText = item.getDownloadSizeText();
            playPositionText = item.getPlayPositionText();
            editMod = item.isEditMod();
            coverFile = item.getCoverFile();
         }
         // Only an empty label hides its view; a missing one does not.
         topRightVisible = !(topRightLabel != null && topRightLabel.isEmpty());
      }
      if (changed != 0L) {
         AdapterDataSetter.setVisible(this.icon, editMod);
         ImageBindingAdapter.loadImage(this.thumbnail, coverFile);
         TextBindingAdapter.setText(this.txtTopRight, topRightLabel);
         AdapterDataSetter.setVisible(this.txtTopRight, topRightVisible);
         TextBindingAdapter.setText(this.txtSiteName, siteName);
         TextBindingAdapter.setText(this.txtPlayPosition, playPositionText);
         // The title view shows the download size text, and the subtitle view shows the bottom
         // label.
         TextBindingAdapter.setText(this.title, downloadSizeText);
         TextBindingAdapter.setText(this.subtitle, bottomLabel);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (4 == variableId) {
         // A value that is not a VodDownloadItem makes this cast throw ClassCastException; null
         // passes and leaves every bound value null.
         this.setItem((VodDownloadItem)value);
         return true;
      }
      // False tells the caller this binding has no variable with that id.
      return false;
   }
}
