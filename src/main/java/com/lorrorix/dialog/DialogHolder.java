package com.lorrorix.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.main.R;
import com.jalnenor.ReplyDialogBinding;
import com.pig.AppPanelDialog;
import com.solvefen.DismissDispatcher;

import kotlin.jvm.functions.Function2;

/**
 * Bottom-docked reply dialog. showInput(replyId, nickname) opens it for a reply to that comment
 * ("回复 @nickname：" as hint); submit hands the trimmed text and the reply id to onSubmit, then
 * clears the input and closes.
 */
public class DialogHolder extends AppPanelDialog {

    public final Function2 onSubmit;
    public final ReplyDialogBinding binding;
    /** The counter under the input, "%d/200". */
    public final int countFormatRes = R.string.common_input_tip_count;
    public String replyId = "";

    public DialogHolder(Context context, Function2 onSubmit) {
        super(context, 6);
        this.onSubmit = onSubmit;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_reply);
        this.binding = ReplyDialogBinding.bind(this.rootView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        binding.txtContent.addTextChangedListener(new InputWatcher(binding, context, this, 1));
        binding.btnSubmit.setOnClickListener(view -> {
            String content = kotlin.text.StringsKt.trim(binding.txtContent.getText()).toString();
            this.onSubmit.invoke(content, this.replyId);
            binding.txtContent.setText("");
            dismiss();
        });
        setOnShowListener(new ShowFocusListener(this, 1));
        setOnDismissListener(new DismissDispatcher(this, 3));
    }

    public ReplyDialogBinding getBinding() {
        return binding;
    }

    /** Opens the dialog for a reply to replyId; an empty nickname keeps the plain hint. */
    public void showInput(String replyId, String nickname) {
        this.replyId = replyId;
        binding.txtContent.setHint(nickname.isEmpty() ? getContext().getString(R.string.common_reply_input_hit)
                : getContext().getString(R.string.common_comment_input_hit_reply, nickname));
        show();
    }

    public void close() {
        dismiss();
    }
}
