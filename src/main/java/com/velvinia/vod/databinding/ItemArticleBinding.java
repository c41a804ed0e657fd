/*
 * Binds one article row: an ArticleCommon supplies a cover image, a URL set on the root layout,
 * and three texts. The constructor maps the layout's views into a six-slot array, keeps the views
 * it needs, sets the initial-bind bit and requests a rebind. setVariable stores the article and
 * raises the change bit. executeBindings later takes and clears the flags under the object lock.
 * If either bit was set, it copies the article's values into the views through the shared binding
 * adapters.
 */
package com.velvinia.vod.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommon;
import com.text.TextBindingAdapter;

public final class ItemArticleBinding extends ArticleItemBinding {

    /**
     * Directs mapBindings to place the view with id lyt_cover into slot 5; the map is static and
     * shared by every instance.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lyt_cover, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textCreatedAt;

    public ItemArticleBinding(@NonNull View root) {
        // Six slots: 0 is cast to the root RelativeLayout, 4 to the created-at TextView, 5 to a
        // FrameLayout, and 1 to 3 go to the parent constructor.
        this(root, mapBindings(root, 6, sViewsWithIds));
    }

    private ItemArticleBinding(@NonNull View root, @NonNull Object[] bindings) {
        super(root, (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // the cover container is type-checked but not kept
        FrameLayout coverLayout = (FrameLayout) bindings[5];
        // Each bound view's tag is reset to null before setRootTag marks the root.
        this.cover.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        ((RelativeLayout) this.rootLayout).setTag(null);
        this.textCreatedAt = (TextView) bindings[4];
        ((TextView) this.textCreatedAt).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Only the initial bit is set, so the first executeBindings runs even with no article
            // and writes nulls into every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, initial or change, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 4 holds the article
        if (4 == variableId) {
            // Casts without a check, so passing a non-ArticleCommon for id 4 throws
            // ClassCastException; any other id leaves state untouched and returns false.
            this.article = (ArticleCommon) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step lets a setVariable that arrives during
            // binding set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String articleTitle = null;
        String articleCreatedAtText = null;
        String articleSummary = null;
        StaticImage articleImageStatic = null;
        String articleUrl = null;
        ArticleCommon article = this.article;

        // The mask 0x3 covers both bits. After construction and one setVariable the flags are 0x2
        // | 0x1 = 0x3, so values are read. A second call right after sees 0 and skips everything.
        if ((dirtyFlags & 0x3L) != 0) {
                if (article != null) {
                    // read ArticleCommon.title
                    articleTitle = article.getTitle();
                    // read ArticleCommon.imageStatic
                    articleImageStatic = article.getImageStatic();
                    // read ArticleCommon.url
                    articleUrl = article.getUrl();
                    // read ArticleCommon.summary
                    articleSummary = article.getSummary();
                    // read ArticleCommon.createdAtText
                    articleCreatedAtText = article.getCreatedAtText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.cover, articleImageStatic);
            AdapterDataSetter.setUrl(this.rootLayout, articleUrl);
            TextBindingAdapter.setText(this.textCreatedAt, articleCreatedAtText);
            TextBindingAdapter.setText(this.titleText, articleSummary);
            TextBindingAdapter.setText(this.subtitleText, articleTitle);
        }
    }
    // bit 0x1: article changed, bit 0x2: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
