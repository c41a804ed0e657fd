/*
 * Data-binding class for a reply row: it maps the row's views into a slot array, passes four of
 * them to ThreadCommentReplySubBinding, and keeps the nickname and content text views itself.
 * setReply or setVariable stores a ThreadCommentReply and marks it dirty. executeBindings later
 * copies the reply's like text, like visibility, avatar, reply-target nickname and content onto
 * the views. A long bit mask, guarded by this object's lock, records what needs rebinding.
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
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.ThreadCommentUser;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class CommentReplyItemBinding2 extends ThreadCommentReplySubBinding {
    /**
     * Maps R.id.btn_delete to slot 5 of the binding array, which the constructor casts to
     * ImageView for the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView nicknameView;
    public final TextView contentView;
    /**
     * Bit 0x1 marks a new reply and bit 0x2 a full refresh; 0 means nothing is pending.
     */
    public long dirtyFlags;

    public CommentReplyItemBinding2(View[] roots) {
        this(roots, ItemBinder.mapBindings(roots, 6, CommentReplyItemBinding2.sViewsWithIds));
    }

    // The views are looked up before the superclass constructor runs.
    private CommentReplyItemBinding2(View[] roots, Object[] bindings) {
        super(roots[0], (ImageView) bindings[5], (TextView) bindings[3], (ShapeableImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.avatarImage.setTag(null);
        final RelativeLayout layout = (RelativeLayout) bindings[0];
        layout.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.setRootTag(roots);
        synchronized (this) {
            // Sets the full-refresh bit so the first executeBindings fills every view even when no
            // reply was given.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setReply(ThreadCommentReply reply) {
        this.threadCommentReply = reply;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 4 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (4 == variableId) {
            setReply((ThreadCommentReply) variableValue);
            return true;
        }
        // Any other id is left to the caller, which sees false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ThreadCommentReply reply = this.threadCommentReply;
        // Masks the two known bits: after the constructor the flags are 2 and setReply makes them
        // 3; either value is non-zero, so all views are refreshed.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        String replyText = null;
        String replyTarget = null;
        boolean likeXVisible = false;
        String likeText = null;
        String avatarUrl = null;
        if (dirtyFlags2 != 0L) {
            // With a null reply or a null user, the values stay null or false, and the views are
            // still sent that null text and false visibility.
            if (reply != null) {
                likeXVisible = reply.getCanLikeX();
                replyTarget = reply.getReplyTargetNickname();
                likeText = reply.getLikeCountText();
                replyText = reply.getContent();
                final ThreadCommentUser commentUser = reply.getUser();
                if (commentUser != null) {
                    avatarUrl = commentUser.getAvatar();
                }
            }
        }
        if (dirtyFlags2 != 0L) {
            TextBindingAdapter.setText(this.titleView, likeText);
            AdapterDataSetter.setVisible(this.titleView, likeXVisible);
            ImageBindingAdapter.loadAvatar(this.avatarImage, avatarUrl);
            TextBindingAdapter.setTextOrGone(this.nicknameView, replyTarget);
            TextBindingAdapter.setText(this.contentView, replyText);
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.btn_delete, 5);
    }
}
