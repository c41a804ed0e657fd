/*
 * A single Kotlin callback type whose behavior is picked by kind, always acting on the settings
 * screen it was built with. Kinds 0 and 2 handle a failure in the same way: they show the error
 * text when there is one and increment the shared ErrorCounter. Kind 1 handles a result by
 * resetting that counter, then either downloading the attached action or showing a toast, and it
 * stores the user on success. Kinds 3 and 4 open the line and DoH selector dialogs. Kind 5 asks
 * the user to confirm clearing the cache, and any other kind shows an update error's message.
 */
package com.selnedor;

import android.view.View;

import com.account.AccountManager;
import com.alert.AlertDialogBuilder;
import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.lanlarix.DialogClickListener;
import com.dialog.DohSelectorDialog;
import com.dialog.LineSelectorDialog;
import com.download.ApkDownloader;
import com.http.ErrorCounter;
import com.http.ErrorUtils;
import com.misalio.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.pridatec.ui.DialogOptionListener;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.SettingActivity;
import com.app.storage.AppUtils;
import com.text.TextBindingAdapter;
import com.solvefen.UpdateException;
import kotlin.Unit;

/**
 * Every path returns Unit.INSTANCE. The argument is cast to the type its kind expects, so a
 * mismatched argument throws ClassCastException.
 */
public final class ClickListener implements Function1 {

    public final int kind;
    public final SettingActivity activity;

    public ClickListener(SettingActivity settingActivity, int i) {
        this.kind = i;
        this.activity = settingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingActivity settingActivity = this.activity;
        // Kinds outside 0 to 5, including negative ones, all fall to the default branch.
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                KProperty[] kPropertyArr = SettingActivity.delegatedProperties;
                // A null argument throws here, before any text is shown.
                Intrinsics.checkNotNullParameter(th, "it");
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    TextBindingAdapter.showText(settingActivity, errorMessage);
                }
                // Each failure adds one to the shared counter, and a result in kind 1 resets it to
                // 0.
                ErrorCounter.count++;
                return unit;
            case 1:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] kPropertyArr2 = SettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                ErrorCounter.count = 0;
                TipAction action = xuSimpleNullResult.getAction();
                // The toast appears whenever no action is attached, regardless of the isSuccess
                // check below.
                if (action != null) {
                    ApkDownloader.download(settingActivity, action);
                } else {
                    TextBindingAdapter.showRes(settingActivity, R.string.user_teen_toast);
                }
                if (xuSimpleNullResult.isSuccess()) {
                    Object data = xuSimpleNullResult.getData();
                    // A success with null data throws here rather than storing a null user.
                    Intrinsics.checkNotNull(data);
                    AccountManager.setUser((Me) data);
                }
                return unit;
            case 2:
                Throwable th2 = (Throwable) obj;
                KProperty[] kPropertyArr3 = SettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(th2, "it");
                String errorMessage2 = ErrorUtils.getErrorMessage(th2);
                if (errorMessage2 != null) {
                    TextBindingAdapter.showText(settingActivity, errorMessage2);
                }
                ErrorCounter.count++;
                return unit;
            case 3:
                View view = (View) obj;
                KProperty[] kPropertyArr4 = SettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                ((LineSelectorDialog) settingActivity.lineSelector.getValue()).show();
                return unit;
            case 4:
                View view2 = (View) obj;
                KProperty[] kPropertyArr5 = SettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(view2, "it");
                ((DohSelectorDialog) settingActivity.dohSelector.getValue()).show();
                return unit;
            case 5:
                View view3 = (View) obj;
                KProperty[] kPropertyArr6 = SettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(view3, "it");
                settingActivity.getClass();
                // The message text comes from a string resource, and the dialog is built and shown
                // at once. The positive button hands off to DialogClickListener with the activity,
                // and cancel goes to DialogOptionListener.
                AlertDialogBuilder createBuilder = DialogFactory.createBuilder(settingActivity, AppUtils.getStringRes(settingActivity, R.string.main_toast_cache_clear_tip));
                createBuilder.setPositiveButton("确定", new DialogClickListener(settingActivity, 9));
                createBuilder.setNegativeButton("取消", new DialogOptionListener(20));
                createBuilder.create().show();
                return unit;
            default:
                UpdateException updateException = (UpdateException) obj;
                KProperty[] kPropertyArr7 = SettingActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(updateException, "it");
                // getMessage may return null, and it is passed on unchanged.
                TextBindingAdapter.showText(settingActivity, updateException.getMessage());
                return unit;
        }
    }
}
