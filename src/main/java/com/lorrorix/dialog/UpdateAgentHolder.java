package com.lorrorix.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.main.R;
import com.pig.AppPanelDialog;
import com.solvefen.DismissDispatcher;
import com.ui.binding.CommentDialogBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Bottom-docked comment dialog: a star score and up to 200 characters. Submit hands the trimmed
 * text and the score (0..5) to onSubmit, then clears the input and closes.
 */
public class UpdateAgentHolder extends AppPanelDialog {

    public final Function2 onSubmit;
    public final CommentDialogBinding binding;
    /** The counter under the input, "%d/200". */
    public final int countFormatRes = R.string.common_input_tip_count;
    /** The face shown for 1..n stars; the app's face images aren't among the resources, so none shows. */
    public final List faceResIds = kotlin.collections.CollectionsKt.emptyList();

    public UpdateAgentHolder(Context context, Function2 onSubmit) {
        super(context, 6);
        this.onSubmit = onSubmit;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_comment);
        this.binding = CommentDialogBinding.bind(this.rootView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        binding.txtContent.addTextChangedListener(new InputWatcher(binding, context, this, 0));
        binding.rbComment.setOnRatingBarChangeListener(new RatingChangeListener(binding, this));
        binding.btnSubmit.setOnClickListener(view -> {
            String content = kotlin.text.StringsKt.trim(binding.txtContent.getText()).toString();
            this.onSubmit.invoke(content, (int) binding.rbComment.getRating());
            binding.txtContent.setText("");
            dismiss();
        });
        setOnShowListener(new ShowFocusListener(this, 0));
        setOnDismissListener(new DismissDispatcher(this, 1));
    }

    public CommentDialogBinding getBinding() {
        return binding;
    }

    public void showDialog() {
        show();
    }
}
