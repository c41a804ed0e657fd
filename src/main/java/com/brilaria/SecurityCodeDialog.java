package com.brilaria;

import android.content.Context;
import android.view.Window;

import com.jalnenor.PasswordInputBinding;
import com.c.lib.separatededittext.SeparatedEditText;
import com.ixleza.BoolCallback;
import com.callanix.CloseClickListener;
import com.extensions.ExtensionsKt;
import com.http.LambdaFactory;
import com.ovJ.Erh;
import com.pig.BaseDialog;
import com.solrenix.film.sb.R;
import com.textflow.TextCollector;
import com.lorrorix.dialog.ShowFocusListener;
import com.solvefen.DismissDispatcher;
import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * 安全码验证码弹窗
 */
public final class SecurityCodeDialog extends BaseDialog {

    public final kotlin.jvm.internal.FunctionReferenceImpl onSelected;

    public final Lazy binding$delegate;

    public String currentLinkUrl;

    public SecurityCodeDialog(final Context context, kotlin.jvm.functions.Function2 onSelected) {
        super(context, 6);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.onSelected = (kotlin.jvm.internal.FunctionReferenceImpl) onSelected;

        // The binding is created lazily, so it can only be read once setContentView below has run.
        this.binding$delegate = kotlin.LazyKt.lazy(new LambdaFactory(this, 28));
        this.currentLinkUrl = "";
        this.setDimAmount(0.6F);
        this.setContentView(R.layout.dialog_security_code);

        PasswordInputBinding binding = this.getBinding();

        // Setting the content view must come before the first getBinding call.
        binding.inputText.setTextChangedListener(new BoolCallback(this, 19));

        ExtensionsKt.setThrottledClick(binding.forgetView, 1000L, new CloseClickListener(this, 27));

        this.setOnDismissListener(new DismissDispatcher(this, 7));

        this.setOnShowListener(new ShowFocusListener(this, 4));

        Window window = this.getWindow();
        if (window != null) {
            // Mode 5 asks for the soft keyboard to be shown when the window gets focus.
            window.setSoftInputMode(5);
        }
    }

    /**
     * 显示验证码弹窗
     */
    public final void showWithLink(String linkUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkUrl, "linkUrl");
        this.currentLinkUrl = linkUrl;
        PasswordInputBinding binding = this.getBinding();

        // The input is cleared before the new job starts, so the collector does not see the old
        // text.
        binding.inputText.setText("");

        SeparatedEditText inputText = binding.inputText;
        // Cancel the previous input job before a new one is started
        Job textJob = inputText.textJob;
        if (textJob != null) {
            textJob.kMR(null);
        }

        // The field is cleared even when there was no job, so a cancelled job is never left
        // stored.
        inputText.textJob = null;

        kotlin.coroutines.CoroutineContext dispatcher = Dispatchers.getMain();
        TextCollector textCollector = new TextCollector(inputText, null);

        inputText.textJob = Erh.TF4(inputText.viewScope, dispatcher, textCollector, 2);

        inputText.requestFocus();

        Window window = this.getWindow();
        if (window != null) {
            // The keyboard mode is set again on every showing, not only at construction.
            window.setSoftInputMode(5);
        }

        this.show();
    }

    public final PasswordInputBinding getBinding() {
        return (PasswordInputBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Forgets the link when the dialog leaves the window, so a later showing needs a fresh
        // call to showWithLink.
        this.currentLinkUrl = "";
        super.onDetachedFromWindow();
    }
}
