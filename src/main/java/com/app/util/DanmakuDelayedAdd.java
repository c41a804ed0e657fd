package com.app.util;

import android.graphics.Color;

import com.screen.ScreenExtKt;
import com.vellarel.JsBridge;

/**
 * A Runnable posted to a handler: kind picks the work, target and arg are what it works on.
 * Kind 1 paints the status bar of a JsBridge's page with the colour text arg ("#rrggbb"); kind 20
 * adds the danmaku list arg to the danmaku view target.
 */
public final class DanmakuDelayedAdd implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public DanmakuDelayedAdd(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ScreenExtKt.barController(((JsBridge) target).activity).setColor(Color.parseColor((String) arg));
                return;
            case 20:
                // A danmaku list loaded after the view was cleared (DanmakuLoadCallback), added now.
                ((com.solrenix.film.video.widget.component.XuVodDanmakuView) target)
                        .loadDanmakus((com.solrenix.film.video.data.VodDanmakuList) arg);
                return;
            default:
                throw new IllegalStateException("DanmakuDelayedAdd kind " + kind);
        }
    }
}
