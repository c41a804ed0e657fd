/*
 * Runs when a dialog is shown; kind picks which dialog type it expects and what it does. Kinds 0,
 * 1 and 4 and the default case focus a text input and ask the input method to show the keyboard.
 * Kind 2 resets a redeem dialog's ready flag and input, and kind 3 only sets a select dialog's
 * ready flag. The default case also clears the danmaku input before focusing it. The dialog must
 * be of the type that its kind casts to.
 */
package com.lorrorix.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalnenor.DialogRedeemBinding;
import com.velvinia.vod.databinding.DanmakuInputBinding;
import com.pig.AppPanelDialog;
import com.prinolix.popup.DanmakuDialog;
import com.brilaria.SecurityCodeDialog;

public final class ShowFocusListener implements DialogInterface.OnShowListener {

    public final int kind;
    public final AppPanelDialog dialog;

    public ShowFocusListener(AppPanelDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                UpdateAgentHolder holder = (UpdateAgentHolder) dialog;
                View view = holder.getBinding().txtContent;
                // Both focus flags are set before requestFocus, because in touch mode a view that
                // is not focusable in touch mode refuses focus, and the keyboard would then have
                // no target.
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                Context context = view.getContext();
                // getSystemService may return null, and in that case the keyboard is simply not
                // requested.
                InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    // Flag 0 asks for a plain show, with neither the implicit nor the forced flag.
                    inputMethodManager.showSoftInput(view, 0);
                }
                return;
            }
            case 1: {
                DialogHolder dialogHolder = (DialogHolder) dialog;
                View view = dialogHolder.getBinding().txtContent;
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                Context context = view.getContext();
                InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(view, 0);
                }
                return;
            }
            case 2: {
                RedeemCodeDialog redeemDialog = (RedeemCodeDialog) dialog;
                redeemDialog.ready = true;
                ((DialogRedeemBinding) redeemDialog.binding.getValue()).inputCode.setText("");
                return;
            }
            case 3:
                ((TvSelectDialog) dialog).ready = true;
                return;
            case 4: {
                View view = ((SecurityCodeDialog) dialog).getBinding().inputText;
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                Context context = view.getContext();
                InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(view, 0);
                }
                return;
            }
            default: {
                DanmakuDialog danmakuDialog = (DanmakuDialog) dialog;
                danmakuDialog.autoShow = true;
                kotlin.Lazy binding = danmakuDialog.binding;
                ((DanmakuInputBinding) binding.getValue()).inputDanmaku.setText("");
                View view = ((DanmakuInputBinding) binding.getValue()).inputDanmaku;
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                Context context = view.getContext();
                InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(view, 0);
                }
                return;
            }
        }
    }
}
