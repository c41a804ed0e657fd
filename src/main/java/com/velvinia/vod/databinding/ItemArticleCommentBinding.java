/*
 * Binds one article comment row to an ArticleCommentItem, pushing the item's nickname, avatar,
 * content text, like count and like visibility into the row's views. Setting the item stores it,
 * sets bit 0 of mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags under the object lock and, if either bit is set, reads the item and updates all five bound
 * values in one pass. The constructor starts with bit 1 set, so the first pass runs even before
 * any item arrives.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class ItemArticleCommentBinding extends ArticleCommentBindingBase  {

    /**
     * Maps extra view ids to slots in the array that mapBindings fills; the static block gives
     * slot 6 to btn_delete.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView nickname;

    static {
        sViewsWithIds.put(R.id.btn_delete, 6);
    }

    public ItemArticleCommentBinding(
            @NonNull View[] _root
    ) {
        // Asks for seven slots: 0 to 5 hold the root frame, the avatar, the nickname and the three
        // views handed to the base class, and 6 holds the delete button.
        this(_root, ItemBinder.mapBindings(_root, 7, sViewsWithIds));
    }

    private ItemArticleCommentBinding(View[] _root, Object[] mBindings) {
        super(_root[0], (TextView) mBindings[4], (LinearLayout) mBindings[2], (TextView) mBindings[5]);
        // the delete button has to be an ImageView
        ImageView btnDelete = (ImageView) mBindings[6];
        this.btnLike.setTag(null);
        this.container.setTag(null);
        ((FrameLayout) mBindings[0]).setTag(null);
        this.avatar = (ShapeableImageView) mBindings[1];
        this.avatar.setTag(null);
        this.nickname = (TextView) mBindings[3];
        this.nickname.setTag(null);
        this.contentView.setTag(null);
        setRootTag(_root);
        synchronized(this) {
            // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
            // refreshes every view even while item is still null.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(@Nullable ArticleCommentItem Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit, so a call right after construction leaves
            // the flags at 3 and the next pass covers both reasons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set by setItem on another
            // thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the item variable
        if (4 == variableId) {
            // A variable of any other type makes this cast throw ClassCastException; null passes
            // and clears the item.
            setItem((ArticleCommentItem) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setItem during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleCommentItem item = this.item;
        java.lang.String itemContent = null;
        boolean javaLangBooleanItemCanLikeXItemItemIsFormTrue = false;
        java.lang.String pagerItem = null;
        java.lang.String pagerItemLikeCountText = null;
        java.lang.String pagerItemAvatar = null;

        // 0x3 covers both bits, so an item change and the first full bind do the same work; flags
        // 2 after construction give 2 & 3 = 2 and bind, while flags 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no item every local keeps its default, so the three texts are set to null
                // and the like button gets visibility false.
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.canLikeX
                    javaLangBooleanItemCanLikeXItemItemIsFormTrue = item.getCanLikeX();
                    pagerItem = item.getNickname();
                    pagerItemLikeCountText = item.getLikeCountText();
                    pagerItemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.btnLike, pagerItemLikeCountText);
            AdapterDataSetter.setVisible(this.btnLike, javaLangBooleanItemCanLikeXItemItemIsFormTrue);
            ImageBindingAdapter.loadAvatar(this.avatar, pagerItemAvatar);
            TextBindingAdapter.setText(this.nickname, pagerItem);
            TextBindingAdapter.setText(this.contentView, itemContent);
        }
    }
}
