/*
 * Click handler for the update prompt whose action is set by which constructor built it, told
 * apart by argument order. The dialog-first constructor sets kind 0, which refreshes the dialog
 * and starts the update through the state's callback. The state-first constructor sets kind 1,
 * which cancels the task and stores this update's hash.
 */
package com.solvefen;

import android.app.Dialog;
import android.view.View;

import com.c.update.UpdateInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class UpdateClickListener implements View.OnClickListener {
    public final int kind;
    public final UpdateState state;
    public final WifiStatusDialog dialog;

    public UpdateClickListener(UpdateState state, WifiStatusDialog dialog) {
        this.kind = 1;
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                dialog.refreshWifiIndicator();
                UpdateState updateState = state;
                UpdateInfo info = updateState.info;
                updateState.callback.invoke(info, updateState.task);
                // Disabling and dimming the button keeps a second click from invoking the callback
                // again.
                v.setEnabled(false);
                v.setAlpha(0.5f);
                return;
            }
            default: {
                UpdateState updateState = state;
                Dialog promptDialog = dialog;
                // The task is cancelled first, then the hash is persisted under AppStorage's first
                // property, and only then is the dialog dismissed.
                updateState.task.cancelled = true;
                AppStorage storage = AppStorage.INSTANCE;
                String hash = updateState.info.getHash();
                storage.getClass();
                Intrinsics.checkNotNullParameter(hash, "<set-?>");
                KProperty property = AppStorage.properties[0];
                AppStorage.hashDelegate.setValue(storage,
                        property,
                        hash);
                promptDialog.dismiss();
                return;
            }
        }
    }

    public UpdateClickListener(WifiStatusDialog dialog, UpdateState state) {
        this.kind = 0;
        this.dialog = dialog;
        this.state = state;
    }
}
