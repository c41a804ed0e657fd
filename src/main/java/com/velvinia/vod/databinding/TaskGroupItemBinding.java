/*
 * Binds one TaskGroup to a download group row. The constructor takes the row's views from a mapped
 * array and queues a first bind. setGroup or setVariable stores a group and marks it dirty.
 * executeBindings then writes the group's title, description, cover, edit flag and two corner
 * labels into the views. dirtyFlags, guarded by the instance lock, uses its 1 bit for a new group
 * and its 2 bit for the owed first bind.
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
import com.c.data.TaskGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.text.TextBindingAdapter;
import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;

public final class TaskGroupItemBinding extends ItemDownloadGroupBinding {
   /**
    * lyt_cover is mapped to slot 7, the highest of the eight slots requested below.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final BKTextView txtBottom;
   public final BKTextView txtTopRight;
   public final TextView txtDesc;

   static {
      sViewsWithIds.put(R.id.lyt_cover, 7);
   }

   public TaskGroupItemBinding(View view) {
      this(view, ItemBinder.mapBindings(view, 8, sViewsWithIds));
   }

   private TaskGroupItemBinding(View view, Object[] bindings) {
      // Slots 1, 5 and 2 are passed up as imageIcon, textTitle and imageCover, in that order;
      // slots 3, 4 and 6 stay here as the bottom, top-right and description labels.
      super(view, (ImageView)bindings[1], (TextView)bindings[5], (ShapeableImageView)bindings[2]);
      FrameLayout lytCover = (FrameLayout)bindings[7];
      this.imageIcon.setTag((Object)null);
      this.imageCover.setTag((Object)null);
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.txtBottom = (BKTextView)bindings[3];
      this.txtBottom.setTag((Object)null);
      this.txtTopRight = (BKTextView)bindings[4];
      this.txtTopRight.setTag((Object)null);
      this.txtDesc = (TextView)bindings[6];
      this.txtDesc.setTag((Object)null);
      this.textTitle.setTag((Object)null);
      this.setRootTag(view);
      synchronized (this) {
         // Only the first-bind bit is set, so the first executeBindings updates every view even if
         // no group is ever set.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final void setGroup(TaskGroup group) {
      this.taskGroup = group;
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
         // Reading and clearing under the lock means a setGroup during the view updates sets the 1
         // bit again and schedules another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TaskGroup group = this.taskGroup;
      // For example, flags 3 from a setGroup before the first bind gives changed 3 and one
      // combined pass, while flags 0 gives 0 and touches no view.
      long changed = flags & 3L;
      String bottomLabel = null;
      String topRightLabel = null;
      String title = null;
      String groupDesc = null;
      boolean editMod = false;
      Uri coverFile = null;
      boolean bottomVisible = false;
      boolean topRightVisible = false;
      if (changed != 0L) {
         if (group != null) {
            bottomLabel = group.getBottomLabel();
            topRightLabel = group.getTopRightLabel();
            title = group.getTitle();
            groupDesc = group.getGroupDesc();
            editMod = group.isEditMod();
            coverFile = group.getCoverFile();
         }
         // Only an empty label hides its view; a missing one does not.
         bottomVisible = !(bottomLabel != null && bottomLabel.isEmpty());
         topRightVisible = !(topRightLabel != null && topRightLabel.isEmpty());
      }
      if (changed != 0L) {
         // With a null group, editMod stays false and the icon is hidden.
         AdapterDataSetter.setVisible(this.imageIcon, editMod);
         ImageBindingAdapter.loadImage(this.imageCover, coverFile);
         TextBindingAdapter.setText(this.txtBottom, bottomLabel);
         AdapterDataSetter.setVisible(this.txtBottom, bottomVisible);
         TextBindingAdapter.setText(this.txtTopRight, topRightLabel);
         AdapterDataSetter.setVisible(this.txtTopRight, topRightVisible);
         TextBindingAdapter.setText(this.txtDesc, groupDesc);
         TextBindingAdapter.setText(this.textTitle, title);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (4 == variableId) {
         // Values that are not a TaskGroup fail this cast; null passes and yields null labels and
         // edit mode off on the next pass.
         this.setGroup((TaskGroup)value);
         return true;
      }
      return false;
   }
}
