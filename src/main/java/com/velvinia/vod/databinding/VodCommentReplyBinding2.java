/*
 * Fills a comment reply row from a VodCommentReply: the like count text and its visibility, the
 * author avatar, the target nickname and the content. setCommentReply and setVariable set dirty
 * bit 1 and request a rebind. executeBindings atomically takes and clears the bits. If bit 1 or 2
 * is set, it reads the reply and writes the values into the views. The constructor sets bit 2 so
 * the first pass always runs.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.data.VodCommentUser;
import com.text.TextBindingAdapter;

public final class VodCommentReplyBinding2 extends ViewVodCommentReplyBinding {
   /**
    * Puts btn_delete in slot 6, the last of seven, which reaches the superclass as an ImageView.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1 with every bit set. The constructor then narrows it to 2, the first-bind bit,
    * while bit 1 marks a newly set reply.
    */
   public long mDirtyFlags = -1L;
   public final TextView nickname;
   public final TextView content;

   static {
      sViewsWithIds.put(R.id.btn_delete, 6);
   }

   public VodCommentReplyBinding2(View[] roots) {
      this(roots, mapBindings(roots, 7, sViewsWithIds));
   }

   private VodCommentReplyBinding2(View[] roots, Object[] bindings) {
      super(roots[0], (ImageView)bindings[6], (TextView)bindings[4], (ShapeableImageView)bindings[1]);
      this.nameText.setTag((Object)null);
      this.coverImage.setTag((Object)null);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      ((LinearLayout)bindings[2]).setTag((Object)null);
      this.nickname = (TextView)bindings[3];
      this.nickname.setTag((Object)null);
      this.content = (TextView)bindings[5];
      this.content.setTag((Object)null);
      this.setRootTag(roots);
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setCommentReply(VodCommentReply commentReply) {
      this.commentReply = commentReply;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Uses the same variable id 4 that setVariable matches.
      this.notifyPropertyChanged(4);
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
      // Any id other than 4 returns false. A value that is not a VodCommentReply throws
      // ClassCastException here.
      if (4 == variableId) {
         this.setCommentReply((VodCommentReply)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing under the lock lets a reply set during this pass keep its bit for the
      // next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      VodCommentReply commentReply = this.commentReply;
      long dirtyFlagsOr3 = dirtyFlags & 3L;
      String userTargetNickname = null;
      boolean canLikeX = false;
      String likeCountText = null;
      String content = null;
      String avatar = null;
      if (dirtyFlagsOr3 != 0L) {
         // A null reply, as on the first pass (flags 2, and 2 & 3 = 2), leaves every value null or
         // false. The views are still written, so the texts are cleared and the like count is
         // hidden.
         if (commentReply != null) {
            userTargetNickname = commentReply.getUserTargetNickname();
            content = commentReply.getContent();
            canLikeX = commentReply.getCanLikeX();
            likeCountText = commentReply.getLikeCountText();
            VodCommentUser user = commentReply.getUser();
            if (user != null) {
               avatar = user.getAvatar();
            }
         }

         String avatar2 = avatar;
         String nickname = userTargetNickname;
         if (dirtyFlagsOr3 != 0L) {
            // nameText receives the like count text, not a name, and its visibility follows
            // getCanLikeX.
            TextBindingAdapter.setText(this.nameText, likeCountText);
            AdapterDataSetter.setVisible(this.nameText, canLikeX);
            ImageBindingAdapter.loadImage(this.coverImage, avatar2);
            TextBindingAdapter.setText(this.nickname, nickname);
            TextBindingAdapter.setText(this.content, content);
         }
      }

   }
}
