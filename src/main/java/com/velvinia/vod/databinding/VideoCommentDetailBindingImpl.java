/*
 * Binds the comment shown above its replies, with one dirty flag for pending work. setVariable
 * routes id 4 to setComment, which stores the item, sets the flag and requests a rebind.
 * executeBindings clears the flag and writes the nickname, content and like-count text, then
 * selects the like button only when the item has a like.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnenor.ItemBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.text.TextBindingAdapter;

/** view_video_comment_detail bound: the nickname, text and like count of the comment at the top of its replies. */
public final class VideoCommentDetailBindingImpl extends VideoCommentDetailBinding {
    /**
     * Starts true so the first pass runs before any comment is set.
     */
    private boolean dirty = true;

    public VideoCommentDetailBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 4, null));
    }

    private VideoCommentDetailBindingImpl(View root, Object[] b) {
        super(root, (TextView) b[1], (LinearLayout) b[2], (TextView) b[3]);
        setRootTag(root);
        requestRebind();
    }

    @Override
    public void setComment(@Nullable VideoCommentItem item) {
        comment = item;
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
        // A value that is not a VideoCommentItem throws ClassCastException here.
        setComment((VideoCommentItem) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        VideoCommentItem item = comment;
        TextBindingAdapter.setText(nameText, item != null ? item.getNickname() : null);
        // The content view is found by id under the container on every pass instead of being held
        // in a field.
        TextBindingAdapter.setText(container.findViewById(R.id.content_text), item != null ? item.getContent() : null);
        TextBindingAdapter.setText(btnLike, item != null ? item.getLikeCountText() : null);
        // With a null comment, for example after setComment(null), the button ends unselected.
        btnLike.setSelected(item != null && item.getHasLike());
    }
}
