/*
 * Binds one thread comment row. The constructor gives the superclass the eight views at indices 1
 * to 8 of the mapped array, and a boolean dirty flag stands for pending work. Id 4 reaches
 * setThreadComment, which stores the ThreadCommentItem, raises the flag and requests a rebind.
 * executeBindings lowers the flag, loads the avatar and writes nickname, content and like-count
 * text.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.image.ImageBindingAdapter;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.text.TextBindingAdapter;

/** view_thread_comment bound: avatar, nickname, content and the like count of the comment. */
public final class ViewThreadCommentBindingImpl extends ViewThreadCommentBinding {
    /**
     * Starts true so the first pass runs even before a comment is set.
     */
    private boolean dirty = true;

    public ViewThreadCommentBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 9, null));
    }

    private ViewThreadCommentBindingImpl(View root, Object[] b) {
        super(root, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (FrameLayout) b[4],
                (LinearLayout) b[5], (RelativeLayout) b[6], (RecyclerView) b[7], (TextView) b[8]);
        setRootTag(root);
        requestRebind();
    }

    @Override
    public void setThreadComment(@Nullable ThreadCommentItem item) {
        mThreadComment = item;
        dirty = true;
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 4) return false;
        // A value that is not a ThreadCommentItem throws ClassCastException here.
        setThreadComment((ThreadCommentItem) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        // Lowered before the writes, so a setThreadComment made during them leaves the flag
        // raised.
        dirty = false;
        ThreadCommentItem item = mThreadComment;
        ImageBindingAdapter.loadAvatar(avatarImage, item != null ? item.getAvatar() : null);
        TextBindingAdapter.setText(titleText, item != null ? item.getNickname() : null);
        TextBindingAdapter.setText(contentText, item != null ? item.getContent() : null);
        TextBindingAdapter.setText(btnLike, item != null ? item.getLikeCountText() : null);
        // A liked comment selects the button, and an unliked or null one leaves it unselected; a
        // null comment also sends null to the avatar and each text setter.
        btnLike.setSelected(item != null && item.getHasLike());
    }
}
