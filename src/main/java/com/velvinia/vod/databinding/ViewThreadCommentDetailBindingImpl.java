/*
 * Binds the thread comment shown above its replies, using one dirty flag. setVariable sends id 4
 * to setThreadComment, which stores the item, sets the flag and requests a rebind. executeBindings
 * clears the flag, writes the nickname and like-count text, and selects the like button only when
 * the item has a like.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.text.TextBindingAdapter;

/** view_thread_comment_detail bound: the nickname and like count of the comment at the top of its replies. */
public final class ViewThreadCommentDetailBindingImpl extends ViewThreadCommentDetailBinding {
    private boolean dirty = true;

    public ViewThreadCommentDetailBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 4, null));
    }

    private ViewThreadCommentDetailBindingImpl(View root, Object[] b) {
        super(root, (TextView) b[1], (LinearLayout) b[2], (TextView) b[3]);
        setRootTag(root);
        requestRebind();
    }

    @Override
    public void setThreadComment(@Nullable ThreadCommentItem item) {
        threadComment = item;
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
        setThreadComment((ThreadCommentItem) variable);
        // A value that is not a ThreadCommentItem throws ClassCastException before this returns.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the writes, so a setThreadComment made during them leaves the flag true.
        dirty = false;
        ThreadCommentItem item = threadComment;
        TextBindingAdapter.setText(authorText, item != null ? item.getNickname() : null);
        TextBindingAdapter.setText(btnLike, item != null ? item.getLikeCountText() : null);
        // A null item, as after setThreadComment(null), sends null text to both views and leaves
        // the button unselected.
        btnLike.setSelected(item != null && item.getHasLike());
    }
}
