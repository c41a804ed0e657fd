/*
 * Click and observer callbacks for the download list screen, all acting on the same activity.
 * Kinds 0, 1 and 4 receive a View, kind 2 receives a Boolean editing flag, and kind 3 receives any
 * non-null value and recomputes the selection state. Kind 0 toggles editing through the view
 * model. Kind 2 restyles the edit and delete buttons, clears the selected episode ids and
 * refreshes the items, so no selection carries over from one mode to the other.
 */
package com.lannodor.actions;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AlertDialog;
import com.velvinia.vod.databinding.EditListBinding;
import com.app.storage.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.toast.ToastUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import android.content.DialogInterface;

public final class DownloadListClickHandler implements Function1<Object, Object> {
    public final int kind;
    public final DownloadListActivity target;

    public DownloadListClickHandler(DownloadListActivity downloadListActivity, int i) {
        this.kind = i;
        this.target = downloadListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit it2 = Unit.INSTANCE;
        DownloadListActivity downloadListActivity = this.target;
        switch (this.kind) {
            case 0:
                View imageView = (View) p0;
                KProperty[] goW = DownloadListActivity.delegatedProperties;
                // Throws if the passed view is null.
                Intrinsics.checkNotNullParameter(imageView, "it");
                downloadListActivity.getViewModel().setEditing(!downloadListActivity.getViewModel().isEditing);
                return it2;
            case 1:
                View imageView2 = (View) p0;
                KProperty[] goW2 = DownloadListActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(imageView2, "it");
                // With nothing selected, a toast is shown and no dialog opens. Otherwise a confirm
                // dialog appears, with DeleteDialogListener kind 0 on the positive button and kind
                // 1 on the negative button.
                if (downloadListActivity.selectedEpisodeIds.isEmpty()) {
                    ToastUtils.showToast(downloadListActivity, "\u8bf7\u9009\u62e9\u9700\u8981\u5220\u9664\u7684\u6570\u636e");
                } else {
                    String it = downloadListActivity.getString(R.string.video_dialog_delete_videos);
                    Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
                    AlertDialog.Builder builder = new AlertDialog.Builder(downloadListActivity).setMessage(it);
                    builder.setPositiveButton("\u786e\u5b9a", new DeleteDialogListener(downloadListActivity, 0));
                    builder.setNegativeButton("\u53d6\u6d88", new DeleteDialogListener(downloadListActivity, 1));
                    builder.create().show();
                }
                return it2;
            case 2:
                boolean isEdit = ((Boolean) p0).booleanValue();
                KProperty[] goW3 = DownloadListActivity.delegatedProperties;
                if (isEdit) {
                    downloadListActivity.getBinding().editButton.setText(AppUtils.getStringRes(downloadListActivity, R.string.common_favor_finish));
                } else {
                    EditListBinding binding = downloadListActivity.getBinding();
                    binding.editButton.setText(AppUtils.getStringRes(downloadListActivity, R.string.common_favor_edit));
                    // Outside editing, the edit button is VISIBLE (0) only when there are items
                    // and GONE (8) when the list is empty.
                    binding.editButton.setVisibility(!downloadListActivity.items.isEmpty() ? 0 : 8);
                }
                Boolean bool = (Boolean) p0;
                // The delete button is shown only while editing.
                downloadListActivity.getBinding().deleteButton.setVisibility(bool.booleanValue() ? 0 : 8);
                // The selection is cleared on every mode change, in both directions. The skip flag
                // is reset before the items are refreshed with the new mode.
                downloadListActivity.selectedEpisodeIds.clear();
                downloadListActivity.setSkipCheckedCallback(false);
                downloadListActivity.refreshItems(bool.booleanValue());
                return it2;
            case 3:
                KProperty[] goW4 = DownloadListActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(p0, "it");
                downloadListActivity.updateSelectionState();
                return it2;
            default:
                View imageView3 = (View) p0;
                KProperty[] goW5 = DownloadListActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(imageView3, "it");
                NestedScrollView scrollView = downloadListActivity.getBinding().scrollView;
                // Scrolls by the negative of the current offsets, which smoothly returns the view
                // to 0,0. For example, at scroll y 600 it scrolls by -600. The tapped view is then
                // hidden.
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
                imageView3.setVisibility(8);
                return it2;
        }
    }
}
