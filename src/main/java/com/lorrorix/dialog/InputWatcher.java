/*
 * Watches a comment or reply input. On each change it trims the text and enables the submit button
 * only when something remains, dimming it to half alpha otherwise. It then writes the trimmed
 * length into the count view, using a format string resource taken from the dialog. kind 0 expects
 * a CommentDialogBinding and an UpdateAgentHolder, and any other kind expects a ReplyDialogBinding
 * and a DialogHolder. The binding and dialog passed in must match the kind, or the casts fail.
 */
package com.lorrorix.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ui.binding.CommentDialogBinding;
import com.jalnenor.ReplyDialogBinding;
import com.debug.DebugLogger;
import com.pig.AppPanelDialog;

public final class InputWatcher implements TextWatcher {

    public final int kind;
    public final androidx.viewbinding.ViewBinding callback;
    public final Context context;
    public final AppPanelDialog target;

    public InputWatcher(androidx.viewbinding.ViewBinding binding, Context context, AppPanelDialog dialog, int kind) {
        this.kind = kind;
        this.callback = binding;
        this.context = context;
        this.target = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) { }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int count2) { }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // input stays empty when the text is null, so a null change counts as blank input and
        // disables submit.
        String input = "";

        switch (kind) {
            case 0: {
                if (charSequence != null) {
                    // Counting the trimmed text means leading and trailing spaces neither enable
                    // submit nor add to the count; for example, "  hi " gives a length of 2.
                    CharSequence trimmed = kotlin.text.StringsKt.trim(charSequence);
                    if (trimmed != null) {
                        String content = trimmed.toString();
                        if (content != null) {
                            input = content;
                        }
                    }
                }
                CommentDialogBinding commentBinding = (CommentDialogBinding) callback;
                View submit = commentBinding.btnSubmit;
                submit.setEnabled(input.length() > 0);
                submit.setAlpha(input.length() > 0 ? 1.0f : 0.5f);
                TextView countView = commentBinding.txtCount;
                String format = context.getString(((UpdateAgentHolder) target).countFormatRes);
                // The length is passed as the only format argument, so for "hi" the count view
                // shows the format filled with 2.
                DebugLogger.setFormattedText(new Object[]{input.length()}, 1, format, countView);
                return;
            }
            default: {
                if (charSequence != null) {
                    CharSequence trimmed = kotlin.text.StringsKt.trim(charSequence);
                    if (trimmed != null) {
                        String content = trimmed.toString();
                        if (content != null) {
                            input = content;
                        }
                    }
                }
                ReplyDialogBinding replyBinding = (ReplyDialogBinding) callback;
                View submit = replyBinding.btnSubmit;
                submit.setEnabled(input.length() > 0);
                submit.setAlpha(input.length() > 0 ? 1.0f : 0.5f);
                TextView countView = replyBinding.txtCount;
                String format = context.getString(((DialogHolder) target).countFormatRes);
                DebugLogger.setFormattedText(new Object[]{input.length()}, 1, format, countView);
                return;
            }
        }
    }

    private final void notifyBefore(int p1, int p2, int p3, CharSequence p4) { }

    private final void notifyChanged(int p1, int p2, int p3, CharSequence p4) { }

    private final void notifyAfter(Editable p1) { }

    private final void notifyAfterEdit(Editable p1) { }
}
