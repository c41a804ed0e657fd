/*
 * Handles dialog button presses for many screens through one DialogInterface listener. The
 * constructor stores an integer kind and a target, and onClick casts the target to the type that
 * kind expects and runs one action, without looking at which dialog or button sent it. The actions
 * close activities, request permissions with a follow-up object, clear the search history, retry
 * playback and clear the cache. A target of the wrong type throws ClassCastException when the
 * button is pressed. Kinds outside 0 to 8 run the default branch, which expects a SettingActivity.
 */
package com.lanlarix;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.welmetro.DelegateHolder;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import com.detail.DownloadSheetFragment;
import com.prinolix.popup.VodPlayViewModel;
import com.dialogtasks.DialogTasks;
import com.filters.SearchHistoryFilter;
import androidx.lifecycle.LifecycleOwnerKt;
import com.permactions.PermissionResultActions;
import com.permissions.PermissionRequester;
import com.pig.BusyDialog;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.user.ui.BindEmailActivity;
import com.solrenix.film.user.ui.BindPhoneActivity;
import com.solrenix.film.user.ui.ForgetActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.video.data.VodSearchHistory;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.settingstasks.ClearCacheTask;
import com.velvinia.vod.ui.SearchHistoryStore;
import com.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * One dialog button listener shared by many screens; {@code kind} selects the action.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((BindEmailActivity) obj).finish();
                return;
            case 1:
                ((BindPhoneActivity) obj).finish();
                return;
            case 2:
                ((ForgetActivity) obj).finish();
                return;
            case 3: {
                // Reads the static field so the class is initialized.
                int initMarker = TgActivity.INIT_MARKER;
                TgActivity tgActivity = (TgActivity) obj;
                tgActivity.getClass();
                // Kinds 3, 6 and 7 follow one pattern. Each builds a PermissionRequester on an
                // activity, sets the permissions that screen lists, and passes request a follow-up
                // object built from the target and a small integer.
                PermissionRequester permissionRequester = new PermissionRequester(tgActivity);
                permissionRequester.setPermissions(tgActivity.getPermissions());
                permissionRequester.request(new DelegateHolder(tgActivity, 18));
                return;
            }
            case 4: {
                // Clears the search history in memory and in storage.
                VodSearchActivity vodSearchActivity = (VodSearchActivity) obj;
                // Removes in place, from the activity's own list, every entry that
                // SearchHistoryFilter matches.
                CollectionsKt.removeAll(vodSearchActivity.historyItems, SearchHistoryFilter.INSTANCE);
                SearchHistoryStore store = SearchHistoryStore.INSTANCE;
                VodSearchHistory history = new VodSearchHistory();
                store.getClass();
                KProperty property = SearchHistoryStore.$$delegatedProperties[0];
                SearchHistoryStore.searchHistory.getClass();
                // Storage is reset by writing a newly built VodSearchHistory through the delegated
                // property, so the stored value is replaced as a whole rather than edited.
                SearchHistoryStore.searchHistory.setValue(store, property, history);
                vodSearchActivity.getBinding().setHistoryVisible(false);
                return;
            }
            case 5: {
                int initMarker = VodDetailActivity.INIT_MARKER;
                VodDetailActivity vodDetailActivity = (VodDetailActivity) obj;
                // When the current source has failed and other lines exist, the user gets only a
                // toast message and nothing is posted. Otherwise a new plain Object is posted on
                // retryEvent as a signal that carries no data.
                if (vodDetailActivity.getViewModel().sourceFailed && vodDetailActivity.getHasOtherLines()) {
                    ToastUtils.show(vodDetailActivity, "\u8bf7\u70b9\u51fb\u5207\u6362\u64ad\u653e\u7ebf\u8def");
                } else {
                    VodPlayViewModel viewModel = vodDetailActivity.getViewModel();
                    Object event = new Object();
                    viewModel.retryEvent.post(event);
                }
                return;
            }
            case 6: {
                DownloadSheetFragment fragment = (DownloadSheetFragment) obj;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the button is pressed.
                FragmentActivity activity = fragment.requireActivity();
                PermissionRequester permissionRequester = new PermissionRequester(activity);
                permissionRequester.setPermissions(fragment.storagePermissions);
                permissionRequester.request(new PermissionResultActions(fragment, 20));
                return;
            }
            case 7: {
                VodShareActivity vodShareActivity = (VodShareActivity) obj;
                vodShareActivity.getClass();
                PermissionRequester permissionRequester = new PermissionRequester(vodShareActivity);
                permissionRequester.setPermissions(vodShareActivity.getStoragePermissions());
                permissionRequester.request(new PermissionResultActions(vodShareActivity, 22));
                return;
            }
            case 8: {
                // kind 8: Cast tracks chooser internal, done by the library itself
                return;
            }
            default: {
                // Shows a busy dialog while the cache is cleared in the activity's scope.
                int messageRes = R.string.main_toast_cache_clear;
                SettingActivity settingActivity = (SettingActivity) obj;
                String string = settingActivity.getString(messageRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Dialog busyDialog = new BusyDialog(settingActivity, string);
                busyDialog.show();
                DialogTasks dismissTask = new DialogTasks(busyDialog, 2);
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed. ClearCacheTask receives the activity and the DialogTasks
                // object built from the busy dialog with kind 2.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearCacheTask(settingActivity, dismissTask, null));
                return;
            }
        }
    }
}
