/*
 * Data-binding class for a reply row that shows the user target. Slots 6, 4 and 1 go to the
 * ThreadCommentReplyUserBinding superclass, and this class keeps the nickname and content text
 * views. setComment or setVariable stores a ThreadCommentReply and flags it dirty under the lock.
 * executeBindings then pushes like text, like visibility, avatar, the user-target nickname and
 * content onto the views.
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
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.ThreadCommentUser;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class CommentReplyUserItemBinding extends ThreadCommentReplyUserBinding {
    /**
     * Maps R.id.btn_delete to slot 6 of the seven-slot array, which becomes the superclass
     * ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView nicknameView;
    public final TextView contentView;
    /**
     * Bit 0x1 records a new reply and bit 0x2 the initial full refresh; hasPendingBindings reports
     * any non-zero value.
     */
    public long dirtyFlags;

    public CommentReplyUserItemBinding(View[] roots) {
        this(roots, ItemBinder.mapBindings(roots, 7, CommentReplyUserItemBinding.sViewsWithIds));
    }

    // The views are looked up before the superclass constructor runs.
    private CommentReplyUserItemBinding(View[] roots, Object[] bindings) {
        super(roots[0], (ImageView) bindings[6], (TextView) bindings[4], (ShapeableImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.avatarImage.setTag(null);
        // The root FrameLayout (slot 0) and the inner LinearLayout (slot 2) are only untagged here
        // and are not kept as fields.
        final FrameLayout layout = (FrameLayout) bindings[0];
        layout.setTag(null);
        final LinearLayout linearLayout = (LinearLayout) bindings[2];
        linearLayout.setTag(null);
        this.nicknameView = (TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.contentView = (TextView) bindings[5];
        this.contentView.setTag(null);
        setRootTag(roots);
        synchronized (this) {
            // Replaces the -1 start value with only the full-refresh bit before the first rebind
            // is requested.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setComment(ThreadCommentReply reply) {
        this.threadCommentReply = reply;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Property id 4 matches the id checked in setVariable.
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
            setComment((ThreadCommentReply) variableValue);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a setComment that arrives
        // during the binding pass sets bit 0x1 again and is seen by the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ThreadCommentReply reply = this.threadCommentReply;
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        String replyText = null;
        String targetNickname = null;
        boolean likeXVisible = false;
        String likeText = null;
        String avatarUrl = null;
        if (dirtyFlags2 != 0L) {
            if (reply != null) {
                likeXVisible = reply.getCanLikeX();
                likeText = reply.getLikeCountText();
                // This row reads getUserTargetNickname, whereas the reply-only row reads the
                // reply-target nickname.
                targetNickname = reply.getUserTargetNickname();
                replyText = reply.getContent();
                final ThreadCommentUser commentUser = reply.getUser();
                if (commentUser != null) {
                    avatarUrl = commentUser.getAvatar();
                }
            }
        }
        if (dirtyFlags2 != 0L) {
            TextBindingAdapter.setText(this.titleView, likeText);
            // The like-count view's visibility follows getCanLikeX, independently of the text set
            // just above.
            AdapterDataSetter.setVisible(this.titleView, likeXVisible);
            ImageBindingAdapter.loadAvatar(this.avatarImage, avatarUrl);
            TextBindingAdapter.setTextOrGone(this.nicknameView, targetNickname);
            TextBindingAdapter.setText(this.contentView, replyText);
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.btn_delete, 6);
    }
}
