/*
 * Function1 whose behaviour depends on kind. Kind 0 builds and shows the update prompt for an
 * UpdateState; any other kind handles an UpdateException by logging it and, when it is an error,
 * showing a long toast. The prompt shows the update text and registers a ProgressReporter on the
 * state's DownloadTask, so progress appears in the dialog. It also attaches click listeners whose
 * set depends on whether the update is forced or ignorable, and dismissing the prompt cancels the
 * task through DismissDispatcher kind 0.
 */
package com.solvefen;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlarix.ClickDispatcher;
import com.common.AppVersionUtils;
import com.c.update.UpdateInfo;
import com.hkanD1777250902.t160154.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogFactory implements Function1 {
    public final int kind;
    public final AppCompatActivity activity;

    public UpdateDialogFactory(AppCompatActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UpdateState updateState = (UpdateState) obj;
                Intrinsics.checkNotNullParameter(updateState, "agent");
                AppCompatActivity activity = this.activity;
                // A finishing activity gets no dialog, and the call still returns Unit.
                if (!activity.isFinishing()) {
                    WifiStatusDialog dialog = new WifiStatusDialog(activity);
                    // Neither back nor an outside touch closes the prompt, so closing it is left
                    // to the button handlers.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContentView(R.layout.update_prompt_view);
                    dialog.refreshWifiIndicator();
                    TextView message = (TextView) dialog.findViewById(android.R.id.message);
                    UpdateInfo info = updateState.info;
                    if (message != null) {
                        // A scrolling movement method lets long update text scroll inside the text
                        // view.
                        message.setMovementMethod(new ScrollingMovementMethod());
                        message.setVerticalScrollBarEnabled(true);
                        message.setText(info.getUpdateContent());
                    }
                    TextView updateText = (TextView) dialog.findViewById(android.R.id.text1);
                    ProgressBar updateProgress = (ProgressBar) dialog.findViewById(android.R.id.progress);
                    // A max of 100 matches the whole-number percentage that ProgressTextUpdater
                    // passes to setProgress.
                    if (updateProgress != null) {
                        updateProgress.setMax(100);
                    }
                    ProgressReporter reporter = new ProgressReporter(updateProgress, updateText);
                    // Registering on the shared task is how progress from the download reaches
                    // this dialog's bar and text.
                    updateState.task.listeners.add(reporter);

                    TextView btn0 = (TextView) dialog.findViewById(android.R.id.button1);
                    if (btn0 != null) {
                        btn0.setOnClickListener(new UpdateClickListener(dialog, updateState));
                    }
                    // For an optional update, the empty view is hidden with 8 (View.GONE) and
                    // button2 is shown with 0 (View.VISIBLE) and wired to ClickDispatcher kind 5;
                    // a forced update skips both steps.
                    if (!info.isForce()) {
                        View text2 = dialog.findViewById(android.R.id.empty);
                        if (text2 != null) {
                            text2.setVisibility(8);
                        }
                        text2 = (TextView) dialog.findViewById(android.R.id.button2);
                        if (text2 != null) {
                            text2.setVisibility(0);
                            text2.setOnClickListener(new ClickDispatcher(dialog, 5));
                        }
                    }
                    // The ignore button appears only for an update that is both optional and
                    // ignorable.
                    if (!info.isForce() && info.isIgnorable()) {
                        TextView ignore = (TextView) dialog.findViewById(android.R.id.button3);
                        if (ignore != null) {
                            ignore.setVisibility(View.VISIBLE);
                            ignore.setOnClickListener(new UpdateClickListener(updateState, dialog));
                        }
                    }
                    TextView details = (TextView) dialog.findViewById(android.R.id.hint);
                    if (details != null) {
                        // The details link is hidden when the web URL is blank or only whitespace.
                        details.setVisibility(kotlin.text.StringsKt.isBlank(info.getWebUrl()) ? View.GONE : View.VISIBLE);
                        details.setOnClickListener(new ClickDispatcher(info, 6));
                    }
                    dialog.setOnDismissListener(new DismissDispatcher(updateState, 0));
                    dialog.show();
                }
                return Unit.INSTANCE;
            default:
                // Any other kind treats the argument as an UpdateException; a non-error exception
                // is only logged.
                UpdateException errorState = (UpdateException) obj;
                Intrinsics.checkNotNullParameter(errorState, "it");
                AppVersionUtils.log(errorState.getMessage());
                if (errorState.isError()) {
                    String errorMsg = errorState.getMessage();
                    Toast.makeText(this.activity, errorMsg, Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
        }
    }
}
