/*
 * Applies one progress value on the UI thread to the reporter's text view and progress bar,
 * skipping either one that has been collected.
 */
package com.solvefen;

import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressTextUpdater implements Function0 {
    public final ProgressReporter reporter;
    public final float progress;

    public ProgressTextUpdater(ProgressReporter progressReporter, float progress) {
        this.reporter = progressReporter;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        ProgressReporter reporter = this.reporter;
        TextView textView = (TextView) reporter.textRef.get();
        float f = this.progress;
        if (textView != null) {
            // Truncates to one decimal: 37.68 becomes 376, then 37.6, shown as "37.6%".
            textView.setText(((int) (f * 10) / 10.0F) + "%");
        }
        ProgressBar loadingView = (ProgressBar) reporter.barRef.get();
        if (loadingView != null) {
            // The bar gets only the whole-number part, e.g. 37.
            loadingView.setProgress((int) f);
        }
        return Unit.INSTANCE;
    }
}
