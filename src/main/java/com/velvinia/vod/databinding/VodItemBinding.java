/*
 * Binds a VodCommon item to a recommendation row. The constructor maps ten slots, keeps slots 0 to
 * 8 as its own view fields and queues a first bind. setVariable with id 4 stores the item and
 * marks it dirty. executeBindings writes the item's url onto the root layout, loads its static
 * cover, and sets the title, actors, general text, summary and three corner labels. dirtyFlags,
 * read and written under the instance lock, uses 1 for a new item and 2 for the first bind.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;
import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;

public final class VodItemBinding extends ItemVodRecommendBinding {
   /**
    * lyt_img goes to slot 9, past the nine view slots 0 to 8.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final LinearLayout rootLayout;
   public final ShapeableImageView imageCover;
   public final BKTextView topLeftText;
   public final BKTextView topRightText;
   public final BKTextView bottomText;
   public final TextView titleText;
   public final TextView actorsText;
   public final TextView generalText;
   public final TextView summaryText;

   static {
      sViewsWithIds.put(R.id.lyt_img, 9);
   }

   public VodItemBinding(View view) {
      // The view fields below belong to this class, so the superclass receives no view references.
      super(null, 0, view);
      Object[] bindings = ItemBinder.mapBindings(view, 10, sViewsWithIds);
      FrameLayout lytImg = (FrameLayout)bindings[9];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.imageCover = (ShapeableImageView)bindings[1];
      this.imageCover.setTag((Object)null);
      this.topLeftText = (BKTextView)bindings[2];
      this.topLeftText.setTag((Object)null);
      this.topRightText = (BKTextView)bindings[3];
      this.topRightText.setTag((Object)null);
      this.bottomText = (BKTextView)bindings[4];
      this.bottomText.setTag((Object)null);
      this.titleText = (TextView)bindings[5];
      this.titleText.setTag((Object)null);
      this.actorsText = (TextView)bindings[6];
      this.actorsText.setTag((Object)null);
      this.generalText = (TextView)bindings[7];
      this.generalText.setTag((Object)null);
      this.summaryText = (TextView)bindings[8];
      this.summaryText.setTag((Object)null);
      this.setRootTag(view);
      synchronized (this) {
         // Only the first-bind bit is set, so the first pass runs with a null item: null texts,
         // and all three corner labels visible.
         this.dirtyFlags = 2L;
      }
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
         // Reading and clearing under the lock means an item set during the view updates sets the
         // 1 bit again for a later pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      VodCommon common = this.vodCommon;
      // For example, flags 2 after construction gives changed 2, flags 1 after setVariable gives
      // 1, and any higher bit is dropped by the mask.
      long changed = flags & 3L;
      String bottomLabel = null;
      String topRightLabel = null;
      String topLeftLabel = null;
      String vodGeneralText = null;
      String summary = null;
      String title = null;
      StaticImage imageStatic = null;
      String url = null;
      String actors = null;
      boolean topLeftVisible = false;
      boolean topRightVisible = false;
      boolean bottomVisible = false;
      if (changed != 0L) {
         if (common != null) {
            bottomLabel = common.getBottomLabel();
            topRightLabel = common.getTopRightLabel();
            topLeftLabel = common.getTopLeftLabel();
            vodGeneralText = common.getVodGeneralText();
            summary = common.getSummary();
            title = common.getTitle();
            imageStatic = common.getImageStatic();
            url = common.getUrl();
            actors = common.getActorsText();
         }
         // Only an empty label hides its view; a missing one does not.
         bottomVisible = !(bottomLabel != null && bottomLabel.isEmpty());
         topRightVisible = !(topRightLabel != null && topRightLabel.isEmpty());
         topLeftVisible = !(topLeftLabel != null && topLeftLabel.isEmpty());
      }
      if (changed != 0L) {
         // With a null item, the root layout receives a null url.
         AdapterDataSetter.setUrl(this.rootLayout, url);
         // The cover comes from getImageStatic as a StaticImage, not from a Uri as in the download
         // rows.
         ImageBindingAdapter.loadImage(this.imageCover, imageStatic);
         TextBindingAdapter.setText(this.topLeftText, topLeftLabel);
         AdapterDataSetter.setVisible(this.topLeftText, topLeftVisible);
         TextBindingAdapter.setText(this.topRightText, topRightLabel);
         AdapterDataSetter.setVisible(this.topRightText, topRightVisible);
         TextBindingAdapter.setText(this.bottomText, bottomLabel);
         AdapterDataSetter.setVisible(this.bottomText, bottomVisible);
         TextBindingAdapter.setText(this.titleText, title);
         TextBindingAdapter.setText(this.actorsText, actors);
         TextBindingAdapter.setText(this.generalText, vodGeneralText);
         TextBindingAdapter.setText(this.summaryText, summary);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (4 == variableId) {
         // This does inline what setItem and setGroup do in the other bindings: store the item,
         // set the 1 bit, notify id 4 and request a rebind. A value that is not a VodCommon fails
         // this cast.
         this.vodCommon = (VodCommon)value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(4);
         this.requestRebind();
         return true;
      }
      // Any other id is reported as not handled.
      return false;
   }
}
