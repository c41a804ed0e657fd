/*
 * Runs an action that carries a boolean, chosen by type. Type 0 sets the status-bar appearance of
 * the bridge activity's window. Type 1 forwards a skip-silence change through an audio event
 * dispatcher. Any other type calls the listener callback directly.
 */
package com.vellarel;

import com.screen.ScreenExtKt;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;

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
                // The flag is inverted, so statusTextLight(true) passes false here.
                ScreenExtKt.setLightStatusBar(((JsBridge) obj).activity.getWindow(), !z);
                return;
            case 1:
                ((AudioRendererEventListener.EventDispatcher) obj).skipSilenceEnabledChanged(z);
                return;
            default:
                ((AudioRendererEventListener) obj).onSkipSilenceEnabledChanged(z);
                return;
        }
    }
}
