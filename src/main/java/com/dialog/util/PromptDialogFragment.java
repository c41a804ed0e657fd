/*
 * Supplies this fragment's dialog: an AlertDialog already placed in dialog is used as is,
 * otherwise one empty AlertDialog is built on first need and reused. Cancel events are forwarded
 * to cancelListener when one is set.
 */
package com.dialog.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.common.ChannelRegistry;
import androidx.fragment.app.DialogFragment;

public class PromptDialogFragment extends DialogFragment {
    public AlertDialog builtDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog dialog;

    @Override
    public final Dialog getDialog() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            return alertDialog;
        }
        setShowsDialog(false);
        // Built only once from the fragment's context, so later calls return the same instance
        // until builtDialog is cleared.
        if (this.builtDialog == null) {
            Context context = getContext();
            ChannelRegistry.checkNotNull(context);
            this.builtDialog = new AlertDialog.Builder(context).create();
        }
        return this.builtDialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both framework paths get the same object, so assigning dialog beforehand replaces the
        // lazily built one everywhere.
        return getDialog();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        // With no listener set, cancellation is silently dropped.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
