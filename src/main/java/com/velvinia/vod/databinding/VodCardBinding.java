/*
 * Fills a video card from a VodCommon. The container gets the item's url, the cover its static
 * image, the three corner labels their text and visibility, and the title its text. setVariable
 * stores the card under variable id 4, sets dirty bit 1 and requests a rebind. executeBindings
 * takes and clears the bits under a lock and rebinds every view when bit 1 or 2 is set. The
 * constructor sets bit 2 so the first pass runs before any card is assigned.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;

public final class VodCardBinding extends VodSubCateItemBinding {
   public long mDirtyFlags = -1L;
   public final LinearLayout container;
   public final ShapeableImageView cover;
   public final BKTextView topLeftLabel;
   public final BKTextView topRightLabel;
   public final BKTextView bottomLabel;
   public final TextView title;

   public VodCardBinding(View root) {
      // Six slots with no id map. Slot 0 is the container, followed in order by the cover, the
      // top-left, top-right and bottom labels, and the title.
      this(root, mapBindings(root, 6, null));
   }

   private VodCardBinding(View root, Object[] bindings) {
      super((Object)null, 0, root);
      this.container = (LinearLayout)bindings[0];
      this.container.setTag((Object)null);
      this.cover = (ShapeableImageView)bindings[1];
      this.cover.setTag((Object)null);
      this.topLeftLabel = (BKTextView)bindings[2];
      this.topLeftLabel.setTag((Object)null);
      this.topRightLabel = (BKTextView)bindings[3];
      this.topRightLabel.setTag((Object)null);
      this.bottomLabel = (BKTextView)bindings[4];
      this.bottomLabel.setTag((Object)null);
      this.title = (TextView)bindings[5];
      this.title.setTag((Object)null);
      this.setRootTag(root);
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (4 == variableId) {
         // Stored directly rather than through a setter. A value of the wrong type fails at this
         // cast with ClassCastException.
         this.mVod = (VodCommon)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(4);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Read and cleared in one locked step, so a setVariable racing with this pass leaves its bit
      // for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      VodCommon vod = this.mVod;
      long dirtyFlagsOr3 = dirtyFlags & 3L;
      String url = null;
      String bottomLabel = null;
      boolean bottomLabelIsEmpty = false;
      String topRightLabel = null;
      boolean topRightLabelIsEmpty = false;
      String topLeftLabel = null;
      String title = null;
      StaticImage image = null;
      boolean topLeftLabelIsEmpty = false;
      boolean topLeftShow = false;
      boolean topRightShow = false;
      boolean bottomShow = false;
      if (dirtyFlagsOr3 != 0L) {
         // With no card set every value stays null. All three labels then end up shown with null
         // text, and the cover load receives a null image.
         if (vod != null) {
            bottomLabel = vod.getBottomLabel();
            topRightLabel = vod.getTopRightLabel();
            topLeftLabel = vod.getTopLeftLabel();
            title = vod.getTitle();
            image = vod.getImageStatic();
            url = vod.getUrl();
         }

         // A label is hidden only when it is an empty string. "" gives isEmpty true and show
         // false, while null leaves isEmpty false, so that label is shown with null text.
         if (bottomLabel != null) {
            bottomLabelIsEmpty = bottomLabel.isEmpty();
         }

         if (topRightLabel != null) {
            topRightLabelIsEmpty = topRightLabel.isEmpty();
         }

         if (topLeftLabel != null) {
            topLeftLabelIsEmpty = topLeftLabel.isEmpty();
         }

         topLeftShow = !topLeftLabelIsEmpty;
         topRightShow = !topRightLabelIsEmpty;
         bottomShow = !bottomLabelIsEmpty;
      }

      if (dirtyFlagsOr3 != 0L) {
         AdapterDataSetter.setUrl(this.container, url);
         ImageBindingAdapter.loadImage(this.cover, image);
         TextBindingAdapter.setText(this.topLeftLabel, topLeftLabel);
         AdapterDataSetter.setVisible(this.topLeftLabel, topLeftShow);
         TextBindingAdapter.setText(this.topRightLabel, topRightLabel);
         AdapterDataSetter.setVisible(this.topRightLabel, topRightShow);
         TextBindingAdapter.setText(this.bottomLabel, bottomLabel);
         AdapterDataSetter.setVisible(this.bottomLabel, bottomShow);
         TextBindingAdapter.setText(this.title, title);
      }

   }
}
