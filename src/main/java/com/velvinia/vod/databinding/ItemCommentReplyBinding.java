/*
 * Binds one comment reply row. setReply, or setVariable with id 4, stores the reply, sets dirty
 * bit 1 and requests a rebind. executeBindings then reads the like count, like flag, target
 * nickname, content and the author's avatar, and pushes them to the row's views in one pass. The
 * constructor takes an array of root views and starts with bit 2, so the first pass binds even
 * before a reply is set.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.jalnenor.ItemBinder;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.ArticleCommentUser;
import com.text.TextBindingAdapter;

public final class ItemCommentReplyBinding extends ItemCommentReplyBase {

    /**
     * Only btn_delete is listed, at slot 5; it is passed to the base class but is not given a
     * bound value.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView nicknameText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_delete, 5);
    }

    public ItemCommentReplyBinding(View[] viewArr) {
        this(viewArr, ItemBinder.mapBindings(viewArr, 6, sViewsWithIds));
    }

    private ItemCommentReplyBinding(View[] viewArr, Object[] itemBinder) {
        super(viewArr[0], (ImageView) itemBinder[5], (TextView) itemBinder[3], (ShapeableImageView) itemBinder[1]);
        this.likeCountText.setTag(null);
        this.avatarImage.setTag(null);
        ((RelativeLayout) itemBinder[0]).setTag(null);
        this.nicknameText = (TextView) itemBinder[2];
        this.nicknameText.setTag(null);
        this.contentText = (TextView) itemBinder[4];
        this.contentText.setTag(null);

        setRootTag(viewArr);
        synchronized (this) {
            // Bit 2 is the first-pass flag; mask 3 in executeBindings covers both it and the reply
            // bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // A null obj is accepted for id 4 and clears the row on the next pass; other ids return
        // false.
        if (4 == variableId) {

            setReply((ArticleCommentReply) obj);

            return true;
        }
        return false;
    }

    @Override
    public final void setReply(ArticleCommentReply articleCommentReply) {
        this.reply = articleCommentReply;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArticleCommentReply articleCommentReply = this.reply;
        long changed = dirty & 3;

        String avatar = null;
        boolean canLike = false;
        String nickname = null;
        String likeCountText = null;
        String content = null;
        // With a null reply every value keeps its default of null text and canLike false, so
        // setVisible gets false for likeCountText and the other views receive null.
        if (changed != 0) {
            ArticleCommentUser user = null;
            if (articleCommentReply != null) {
                canLike = articleCommentReply.getCanLikeX();
                // nicknameText shows the nickname of the reply's target, while the avatar comes
                // from the reply's own user, which may itself be null.
                nickname = articleCommentReply.getReplyTargetNickname();
                likeCountText = articleCommentReply.getLikeCountText();
                content = articleCommentReply.getContent();
                user = articleCommentReply.getUser();
            }
            if (user != null) {
                avatar = user.getAvatar();
            }
        }

        if ((changed != 0)) {
            TextBindingAdapter.setText(this.likeCountText, likeCountText);
            AdapterDataSetter.setVisible(this.likeCountText, canLike);
            ImageBindingAdapter.loadAvatar(this.avatarImage, avatar);
            TextBindingAdapter.setTextOrGone(this.nicknameText, nickname);
            TextBindingAdapter.setText(this.contentText, content);
        }
    }
}
