/*
 * Handles the two buttons of a DownloadDialog. The action value picks the button: 0 only dismisses
 * the dialog, and any other value confirms the selection. On confirm, the selected items are
 * checked and then passed to the dialog's listener as a list. After that the selection is cleared
 * and the dialog is closed.
 */
package com.prinolix.popup;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.text.TextBindingAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class DownloadSheetClick implements Function1 {
    public final DownloadDialog sheet;
    public final int action;

    public DownloadSheetClick(DownloadDialog downloadDialog, int i) {
        this.action = i;
        this.sheet = downloadDialog;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit;
        View view = (View) it;
        // Only 0 means close; every other action value takes the confirm path.
        switch (this.action) {
            case 0:
                DownloadDialog downloadDialog = this.sheet;
                Intrinsics.checkNotNullParameter(view, "it");
                downloadDialog.dismiss();
                unit = Unit.INSTANCE;
                break;
            default:
                DownloadDialog downloadDialog2 = this.sheet;
                Intrinsics.checkNotNullParameter(view, "it");
                // An empty selection only shows a toast asking the user to pick videos, and the
                // dialog stays open.
                if (downloadDialog2.selectedItems.isEmpty()) {
                    Context context = downloadDialog2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    TextBindingAdapter.show(context, "请选择需要下载视频");
                } else {
                    Set set = downloadDialog2.selectedItems;
                    // The limit is strict: 40 selected items go through, but 41 show a toast
                    // saying the 40-episode limit is exceeded, and the selection is kept.
                    if (set.size() > 40) {
                        Context context2 = downloadDialog2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        TextBindingAdapter.show(context2, "下载选中已超过40集\n下载虽爽，请不要贪多哦！");
                    } else {
                        // The set is copied to a list before set.clear(), so the listener receives
                        // the items even though the dialog's selection is emptied straight after.
                        List list = kotlin.collections.CollectionsKt.toList(set);
                        downloadDialog2.listener.invoke(list);
                        set.clear();
                        downloadDialog2.dismiss();
                    }
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
