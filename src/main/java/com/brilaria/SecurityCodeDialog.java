/*
 * Dialog that asks for a six-digit security code tied to a link. showWithLink stores the link,
 * clears the input and shows the dialog. When six characters are typed, onSelected receives the
 * code and that link, and the dialog closes. The forget view opens the security-phone route
 * instead. Show and dismiss listeners open and hide the soft keyboard, and dismissing also clears
 * the input and cancels its pending textJob.
 */
package com.brilaria;

import android.content.Context;
import android.view.Window;

import com.jalnenor.PasswordInputBinding;
import com.c.lib.separatededittext.SeparatedEditText;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import com.quanerel.RouteRegistry;
import com.bellavo.ClickUtils;
import com.pig.AppPanelDialog;
import com.solrenix.film.sb.R;
import kotlin.Lazy;
import kotlinx.coroutines.Job;

/**
 * 安全码验证码弹窗
 */
public final class SecurityCodeDialog extends AppPanelDialog {

    public final kotlin.jvm.functions.Function2 onSelected;

    public final Lazy binding$delegate;

    /**
     * This is empty except between showWithLink and a forget click or window detach. A code
     * completed with no link set is reported with an empty string.
     */
    public String currentLinkUrl;

    public SecurityCodeDialog(final Context context, kotlin.jvm.functions.Function2 onSelected) {
        super(context, 6);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.onSelected = onSelected;

        // The binding is lazy so that PasswordInputBinding.bind runs on the first getBinding call,
        // when rootView already exists.
        this.binding$delegate = kotlin.LazyKt.lazy(() -> PasswordInputBinding.bind(this.rootView));
        this.currentLinkUrl = "";
        this.setDimAmount(0.6F);
        this.setContentView(R.layout.dialog_security_code);

        PasswordInputBinding binding = this.getBinding();

        // Setting the content view must come before the first getBinding call.
        // A complete six-digit code goes to the caller with the link it was shown for.
        binding.inputText.setTextChangedListener(text -> {
            // This fires only at exactly six characters. For example, typing 123456 calls
            // onSelected("123456", link) once. The callback runs before dismiss.
            if (text.length() == 6) {
                this.onSelected.invoke(text.toString(), this.currentLinkUrl);
                this.dismiss();
            }
            return kotlin.Unit.INSTANCE;
        });

        // Forgot the code: open the security-code setup and close this dialog.
        ClickUtils.setThrottledClick(binding.forgetView, 1000L, view -> {
            RouteRegistry.route(view.getContext(), Uri.parse("sb/security_phone"), new Bundle());
            // Clearing the link means a code finished before the next showWithLink is reported
            // with an empty link.
            this.currentLinkUrl = "";
            this.dismiss();
            return kotlin.Unit.INSTANCE;
        });

        // The entered code is cleared and the keyboard hidden, so a reopened dialog starts empty.
        this.setOnDismissListener(dialog -> {
            SeparatedEditText input = this.getBinding().inputText;
            input.setText("");
            // The job may be null when nothing is pending. It is cancelled and then removed from
            // the field.
            if (input.textJob != null) {
                input.textJob.cancel(null);
            }
            input.textJob = null;
            // getSystemService can return null, so hiding the keyboard is skipped in that case.
            InputMethodManager imm = input.getContext().getSystemService(InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        });

        this.setOnShowListener(dialog -> {
            View view = this.getBinding().inputText;
            // Focusable flags are set first because requestFocus does nothing on a view that
            // cannot take focus.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        });

        Window window = this.getWindow();
        if (window != null) {
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the keyboard when the window
            // gains focus.
            window.setSoftInputMode(5);
        }
    }

    /**
     * 显示验证码弹窗
     */
    public final void showWithLink(String linkUrl) {
        // A null link throws here, before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkUrl, "linkUrl");
        this.currentLinkUrl = linkUrl;
        PasswordInputBinding binding = this.getBinding();

        // Clearing leaves length 0, so the change listener does not report a code.
        binding.inputText.setText("");

        SeparatedEditText inputText = binding.inputText;
        // Cancel the previous input job before a new one is started
        Job textJob = inputText.textJob;
        if (textJob != null) {
            textJob.cancel(null);
        }

        inputText.textJob = null;

        inputText.requestFocus();

        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(5);
        }

        this.show();
    }

    public final PasswordInputBinding getBinding() {
        // Every caller shares the single binding created by the first call.
        return (PasswordInputBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Detaching clears the link, so a later code needs a new showWithLink to carry one.
        this.currentLinkUrl = "";
        super.onDetachedFromWindow();
    }
}
