/*
 * Binds a UserMenuItem to a menu row made of a BKFrameLayout and a ThreeTextView. setVariable
 * accepts either this package's UserMenuItem or the sb package's UserMenuItem, which it converts
 * first. It then marks bit 1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, picks the container's fill color from the item's sku, and writes the icons, the
 * description and an HTML title into the text view. The constructor marks bit 2 so a first bind
 * happens without an item.
 */
package com.prinotix;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;
import android.view.View;

import com.b.bk.BKFrameLayout;
import com.valtelor.BackgroundDrawable;
import com.c.ui.tv.ThreeTextView;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.UserMenuItem;
import com.jaldavel.Toaster;
import com.text.TextBindingAdapter;
import com.jalnenor.ItemBinder;

public final class UserMenuItemBindingImpl extends UserMenuItemBinding {

    public long dirtyFlags = -1L;
    public final BKFrameLayout container;

    public final ThreeTextView textView;

    public UserMenuItemBindingImpl(View root) {
        // Two views are mapped: the container at index 0 and the text view at index 1.
        this(root, ItemBinder.mapBindings(root, 2, null));
    }

    private UserMenuItemBindingImpl(View root, Object[] os) {
        super(null, 0, root);

        BKFrameLayout box = (BKFrameLayout) os[0];
        this.container = box;
        box.setTag((Object) null);

        ThreeTextView text_view = (ThreeTextView) os[1];
        this.textView = text_view;
        text_view.setTag((Object) null);

        setRootTag(root);

        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (4 != variableId) {
            return false;
        }
        // A null obj fails the instanceof test and casts to null, so item becomes null. Any other
        // unrelated type throws ClassCastException.
        item = obj instanceof com.solrenix.film.sb.data.UserMenuItem ? fromGameMenu((com.solrenix.film.sb.data.UserMenuItem) obj) : (UserMenuItem) obj;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    /** A row of the game account menu (sb UserActivity, the same item_user_menu layout) as this row shows it. */
    private static UserMenuItem fromGameMenu(com.solrenix.film.sb.data.UserMenuItem row) {
        // Copies name, description, url, code and id from the sb row. The remaining constructor
        // slots get null, 0 and true as written.
        return new UserMenuItem(row.getName(), row.getDesc(), null, null, row.getUrl(), row.getCode(), 0, row.getId(), true, 0);
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            // Clearing inside the lock lets an item set during binding set bit 1 again for a later
            // pass.
            dirtyFlags = 0L;
        }
        // These defaults apply when the item is null: the title becomes empty, there is no
        // description, and both icon ids are 0.
        String title = null;
        int imageIcon = 0;
        int rightIcon = 0;
        int backgroundColor = 0;
        UserMenuItem item = this.item;
        long dirty = flag & 3L;
        String desc = null;
        String sku = null;
        if (dirty != 0L) {
            if (item != null) {
                title = item.getTitle();
                desc = item.getDesc();
                sku = item.getSku();
                rightIcon = item.getRightIconResId();
                imageIcon = item.getImageIcon();
            }
            boolean isCodeSku = sku == "code";
            if (dirty != 0L) {
                long flag2 = flag | (isCodeSku ? 8L : 4L);
                flag = flag2;
            }
            // The fill is textPrimary when isCodeSku holds and labelBackgroundColor otherwise. It
            // is resolved to a color int from the container.
            int colorRes = isCodeSku ? R.color.textPrimary : R.color.labelBackgroundColor;
            BKFrameLayout bkFrameLayout = container;

            backgroundColor = ItemBinder.getColorFromResource(bkFrameLayout, colorRes);
        }
        if ((flag & 3L) != 0L) {
            BKFrameLayout bkFrameLayout2 = container;
            ColorStateList color = ColorStateList.valueOf(backgroundColor);
            BackgroundDrawable background = bkFrameLayout2.getBk();
            // The fill is written straight into the BackgroundDrawable's field and paint.
            // invalidateSelf and setState with the container's drawable state then make it redraw
            // with the new color.
            background.fillColor = color;
            if (color != null) {
                background.fillPaint.setColor(color.getDefaultColor());
            }
            background.invalidateSelf();
            bkFrameLayout2.getBk().setState(bkFrameLayout2.getDrawableState());
            ThreeTextView threeTextView = textView;
            Toaster.setCompoundDrawable(threeTextView, 2, rightIcon);
            TextBindingAdapter.setText(textView, desc);
            ThreeTextView threeTextView2 = textView;
            Toaster.setCompoundDrawable(threeTextView2, 0, imageIcon);
            ThreeTextView threeTextView3 = textView;
            CharSequence spanned;
            if (title != null) {
                // FROM_HTML_MODE_LEGACY needs API 24, so older devices use the single-argument
                // fromHtml. A null title becomes an empty string.
                if (Build.VERSION.SDK_INT >= 24) {
                    spanned = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = Html.fromHtml(title);
                }
            } else {
                spanned = "";
            }
            threeTextView3.topText = spanned;
            // topText is a plain field, so requestLayout follows the write to have the view laid
            // out again with the new title.
            threeTextView3.requestLayout();
        }
    }
}
