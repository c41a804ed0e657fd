/*
 * Kotlin callback whose kind picks one of two jobs. Kinds 0 and 1 handle the server's answer to
 * deleting an image on a trade card fragment, and any other kind turns a scroll offset into the
 * alpha of a VodFragment bar background. For deletes, the constructor captures the item at
 * position, and invoke removes that item and refreshes the screen on success.
 */
package com.calrinia;

import android.widget.FrameLayout;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.download.ApkDownloader;
import com.http.ErrorCounter;
import com.text.TextBindingAdapter;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import com.home.vod.VodFragment;

public final class ItemDeleteCallback implements Function1 {

    // 0 and 1 handle a delete result, anything else handles a scroll offset
    public final int kind;
    public final Fragment host;
    /**
     * For kinds 0 and 1 this is an index into the host's items, read once in the constructor; for
     * other kinds it is the scroll distance at which the alpha ratio reaches 1.
     */
    public final int position;
    /** For kinds 0 and 1, the image at position when the delete was asked for: the one to remove. */
    public final Object item;

    public ItemDeleteCallback(Fragment host, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.position = position;
        // The item is taken here rather than in invoke, so the list must already hold an element
        // at position; for other kinds no lookup happens and item stays null.
        this.item = kind < 2 ? ((TradeCardFragment) host).items.get(position) : null;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int h = position;
        Fragment page = host;
        switch (kind) {
            case 0:
                XuSimpleNullResult it = (XuSimpleNullResult) input;
                // Any answer, success or not, resets the shared failure counter to zero.
                ErrorCounter.count = 0;
                // A server action is handled before the success check, so it runs even when the
                // delete failed.
                TipAction action = it.getAction();
                TradeCardFragment screen = (TradeCardFragment) page;
                if (action != null) {
                    ApkDownloader.handleAction(screen, action);
                }
                if (it.isSuccess()) {
                    if (it.getAction() == null) {
                        TextBindingAdapter.show(screen, "删除成功");
                    }
                    // The image captured at construction is removed, wherever an earlier delete
                    // has moved it.
                    screen.items.remove(item);
                    screen.refresh();
                }
                return unit;

            case 1:
                XuSimpleNullResult it2 = (XuSimpleNullResult) input;
                ErrorCounter.count = 0;
                TipAction action2 = it2.getAction();
                TradeCardTipFragment screen2 = (TradeCardTipFragment) page;
                if (action2 != null) {
                    ApkDownloader.handleAction(screen2, action2);
                }
                if (it2.isSuccess()) {
                    if (it2.getAction() == null) {
                        TextBindingAdapter.show(screen2, "删除成功");
                    }
                    screen2.items.remove(item);
                    screen2.refresh();
                }
                return unit;

            default:
                // fades the bar background with the scroll offset
                Integer it3 = (Integer) input;
                FrameLayout frameLayout = (FrameLayout) ((VodFragment) page).barBackground.getValue();
                // The sign of the offset is dropped, so -150 and 150 give the same alpha; with h =
                // 300, an offset of 150 gives 150 / 300 = 0.5.
                frameLayout.setAlpha((float) Math.abs(it3.intValue()) / h);
                return unit;
        }
    }

}
