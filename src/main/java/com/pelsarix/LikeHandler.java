package com.pelsarix;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.c.ui.widget.LikeLayout;

import java.lang.ref.WeakReference;

/**
 * Timer of LikeLayout's taps: when the 500 ms after a tap pass with no further tap, the tap count is
 * cleared; a lone tap (MSG_PAUSE) also asks the layout's owner to pause.
 */
public final class LikeHandler extends Handler {

    private final WeakReference<LikeLayout> layout;

    public LikeHandler(LikeLayout likeLayout) {
        super(Looper.getMainLooper());
        this.layout = new WeakReference<>(likeLayout);
    }

    @Override
    public void handleMessage(Message msg) {
        LikeLayout likeLayout = layout.get();
        if (likeLayout == null) {
            return;
        }
        likeLayout.reset();
        if (msg.what == LikeLayout.MSG_PAUSE) {
            likeLayout.getOnPauseListener().invoke();
        }
    }
}
