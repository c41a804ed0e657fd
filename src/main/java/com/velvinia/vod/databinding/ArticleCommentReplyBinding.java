/*
 * Binds one reply row of an article comment thread to an ArticleCommentReply. setItem or
 * setVariable stores the reply, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings
 * later copies the like count, the like button's visibility, the avatar, the target nickname and
 * the content into the views. The constructor sets bit 1, so the first pass writes the views even
 * before any reply is set, using null and false values. mDirtyFlags is read and changed only while
 * holding the object's lock, so a flag set during a pass survives for the next one.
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
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.ArticleCommentUser;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class ArticleCommentReplyBinding extends ArticleReplyItemBindingBase {
    /**
     * Maps the btn_delete id to index 6 of the 7-slot bindings array; index 6 is the slot the
     * private constructor passes to the superclass as its ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView mboundView3;
    public final TextView mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_delete, 6);
    }

    public ArticleCommentReplyBinding(View[] viewArr) {
        this(viewArr, ItemBinder.mapBindings(viewArr, 7, sViewsWithIds));
    }

    private ArticleCommentReplyBinding(View[] viewArr, Object[] bindings) {
        super(viewArr[0], (ImageView) bindings[6], (TextView) bindings[4], (ShapeableImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.btnLike.setTag(null);
        this.icUser.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag((View[]) viewArr);
        synchronized (this) {
            // Leaves only bit 1 set, so the first executeBindings runs with changed = 2 and writes
            // the views from whatever mItem holds at that moment, null included.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is handled; any other id returns false and leaves the binding
        // untouched.
        if (4 != variableId) {
            return false;
        }
        setItem((ArticleCommentReply) variable);
        return true;
    }

    @Override
    public final void setItem(ArticleCommentReply articleCommentReply) {
        this.mItem = articleCommentReply;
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
            // Reading and clearing in one locked block means that a setItem landing after this
            // point sets bit 0 again and triggers another pass, so the change is not lost.
            this.mDirtyFlags = 0;
        }
        ArticleCommentReply articleCommentReply = this.mItem;
        // bit 0: reply changed, bit 1: initial bind
        long changed = dirtyFlags & 3;
        String likeCountText = null;
        boolean canLike = false;
        String userTargetNickname;
        String content;
        String avatar;
        if (changed != 0) {
            ArticleCommentUser user;
            // With a null reply every text and the avatar stay null and canLike stays false, so
            // the row is written blank rather than skipped.
            if (articleCommentReply != null) {
                canLike = articleCommentReply.getCanLikeX();
                likeCountText = articleCommentReply.getLikeCountText();
                userTargetNickname = articleCommentReply.getUserTargetNickname();
                content = articleCommentReply.getContent();
                user = articleCommentReply.getUser();
            } else {
                user = null;
                userTargetNickname = null;
                content = null;
            }
            // The avatar needs two null checks, on the reply and then on its user, and it is null
            // if either is missing.
            avatar = user != null ? user.getAvatar() : null;
        } else {
            userTargetNickname = null;
            content = null;
            avatar = null;
        }
        if (changed != 0) {
            TextBindingAdapter.setText(this.btnLike, likeCountText);
            AdapterDataSetter.setVisible(this.btnLike, canLike);
            ImageBindingAdapter.loadAvatar(this.icUser, avatar);
            TextBindingAdapter.setTextOrGone(this.mboundView3, userTargetNickname);
            TextBindingAdapter.setText(this.mboundView5, content);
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
