package com.action;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prinolix.popup.TimedPopupWindow;

/**
 * Main-thread handler of a timed popup: message 0 (sent by its timer) dismisses the popup.
 */
public final class PopupAction extends Handler {
    public final Object target;
    public final int kind;

    public PopupAction(Object target, int kind) {
        super(Looper.getMainLooper());
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            ((TimedPopupWindow) target).dismiss();
        }
    }
}
