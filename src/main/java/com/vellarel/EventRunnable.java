package com.vellarel;

import com.listeners.SkipSilenceListener;
import com.obvara.ListenerEntry;
import com.statusbar.StatusBarHelper;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.messages.MessageCodes;

public final class EventRunnable implements Runnable {
    public final boolean flag;
    public final Object target;
    public final int type;

    public EventRunnable(int i, Object obj, boolean z) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        boolean z = this.flag;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                StatusBarHelper.with(((JsBridge) obj).activity).statusBarTextLight(z);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.gpz((AudioRendererEventListener.EventDispatcher) obj, z);
                return;
            default:
                ListenerEntry entry = (ListenerEntry) obj;
                entry.getClass();
                int defaultCode = MessageCodes.defaultCode;
                ((SkipSilenceListener) entry.listener).onSkipSilenceEnabledChanged(z);
                return;
        }
    }
}
