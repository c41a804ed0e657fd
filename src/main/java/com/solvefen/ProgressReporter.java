/*
 * Forwards download callbacks to a progress bar and a text view held through weak references, so a
 * listener kept by a DownloadTask does not strongly hold the dialog's views. Each callback posts
 * its UI change to the UI thread through the bar's context, and onFinish does nothing.
 */
package com.solvefen;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actions.SwitchAction;
import com.ui.ActivityUtil;

import java.lang.ref.WeakReference;

public final class ProgressReporter implements ProgressListener {
    public final WeakReference textRef;
    public final WeakReference barRef;

    public ProgressReporter(ProgressBar bar, TextView text) {
        this.textRef = new WeakReference<>(text);
        this.barRef = new WeakReference<>(bar);
    }

    @Override
    public final void onProgress(float progress) {
        // Once the bar is collected, progress is dropped even if the text view still exists.
        View view = (ProgressBar) this.barRef.get();
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                ActivityUtil.runOnUiThread(context, new ProgressTextUpdater(this, progress));
            }
        }
    }

    @Override
    public final void onStart() {
        View view = (ProgressBar) this.barRef.get();
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                ActivityUtil.runOnUiThread(context, new SwitchAction(this, 12));
            }
        }
    }

    @Override
    public final void onFinish() {
    }
}
