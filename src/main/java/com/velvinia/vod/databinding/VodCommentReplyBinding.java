/*
 * Binds one reply row under a video comment to a VodCommentReply. setItem or setVariable stores
 * the reply, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears the flags under the object's lock and writes the like count and its visibility, the
 * avatar, the reply target's nickname and the content. The constructor leaves bit 1 set, so the
 * first pass writes the views even when no reply has been given.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adapter.AdapterDataSetter;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.data.VodCommentUser;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class VodCommentReplyBinding extends ReplyItemBindingBase {
    /**
     * Maps btn_delete to index 5 of the 6-slot bindings array; the private constructor passes that
     * slot to the superclass as its ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final TextView mboundView4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_delete, 5);
    }

    public VodCommentReplyBinding(View[] viewArr) {
        this(viewArr, ItemBinder.mapBindings(viewArr, 6, sViewsWithIds));
    }

    private VodCommentReplyBinding(View[] viewArr, Object[] bindings) {
        super(viewArr[0], (ImageView) bindings[5], (TextView) bindings[3], (ShapeableImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.btnLike.setTag(null);
        this.icUser.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // mboundView1 holds bindings[2], not bindings[1]; bindings[1] is the ShapeableImageView
        // passed to the superclass, and bindings[3] is the TextView passed there too.
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag((View[]) viewArr);
        synchronized (this) {
            // Only bit 1 remains set, so the first executeBindings sees changed = 2 and writes the
            // views even while mItem is null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is handled; for any other id this returns false and changes nothing.
        if (4 != variableId) {
            return false;
        }
        setItem((VodCommentReply) variable);
        return true;
    }

    @Override
    public final void setItem(VodCommentReply vodCommentReply) {
        this.mItem = vodCommentReply;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared together under the lock, so a setItem that arrives
            // during the pass sets bit 0 again and schedules another rebind.
            this.mDirtyFlags = 0;
        }
        VodCommentReply vodCommentReply = this.mItem;
        // bit 0: reply changed, bit 1: initial bind
        long changed = dirtyFlags & 3;
        String likeCountText = null;
        boolean canLike = false;
        String replyTargetNickname;
        String content;
        String avatar;
        if (changed != 0) {
            VodCommentUser user;
            // A null reply leaves the texts and the avatar null and canLike false; the views are
            // still written, so old values from a reused row are replaced.
            if (vodCommentReply != null) {
                canLike = vodCommentReply.getCanLikeX();
                replyTargetNickname = vodCommentReply.getReplyTargetNickname();
                likeCountText = vodCommentReply.getLikeCountText();
                content = vodCommentReply.getContent();
                user = vodCommentReply.getUser();
            } else {
                replyTargetNickname = null;
                user = null;
                content = null;
            }
            avatar = user != null ? user.getAvatar() : null;
        } else {
            replyTargetNickname = null;
            content = null;
            avatar = null;
        }
        if (changed != 0) {
            TextBindingAdapter.setText(this.btnLike, likeCountText);
            AdapterDataSetter.setVisible(this.btnLike, canLike);
            ImageBindingAdapter.loadAvatar(this.icUser, avatar);
            TextBindingAdapter.setTextOrGone(this.mboundView1, replyTargetNickname);
            TextBindingAdapter.setText(this.mboundView4, content);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }
}
