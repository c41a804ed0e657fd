/*
 * Confirmation dialog built from the dialog_sb_confirm layout. The string argument becomes the
 * title, or hides the title when empty, and the message line is always hidden. Each button gets a
 * ButtonClickAction throttled to one accepted click per second. Cancel only closes the dialog,
 * because onCancel does nothing; confirm runs the caller's onConfirm and then closes it.
 */
package com.brilaria;

import android.content.Context;
import android.widget.TextView;

import com.b.bk.BKButton;
import com.bellavo.ClickUtils;
import com.pig.DefaultDialog;
import com.solrenix.film.sb.R;

public final class ConfirmDialog extends DefaultDialog {

    public static final int $stable = 0;

    public final kotlin.jvm.functions.Function0 onCancel;

    public final kotlin.jvm.functions.Function0 onConfirm;

    public ConfirmDialog(final Context context, String rootView,
                         final kotlin.jvm.functions.Function0 onConfirm) {
        super(context, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.functions.Function0 onCancel = () -> kotlin.Unit.INSTANCE;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.setDimAmount(0.6F);
        // The layout is set first because the findView lookups below search it.
        this.setContentView(R.layout.dialog_sb_confirm);
        TextView txtTitle = (TextView) this.findView(R.id.txt_title);
        // An empty title hides the title view (8 is View.GONE). A null string throws here.
        if (rootView.length() == 0) {
            txtTitle.setVisibility(8);
        } else {
            txtTitle.setText(rootView);
        }

        TextView txtMessage = (TextView) this.findView(R.id.txt_message);
        txtMessage.setVisibility(8);
        BKButton btnCancel = (BKButton) this.findView(R.id.btn_cancel);
        ClickUtils.setThrottledClick(btnCancel, 1000L, new ButtonClickAction(this, 0));
        BKButton btnConfirm = (BKButton) this.findView(R.id.btn_confirm);
        // The confirm label is set in code, so it replaces whatever text the layout gives that
        // button.
        btnConfirm.setText("马上设置");
        ClickUtils.setThrottledClick(btnConfirm, 1000L, new ButtonClickAction(this, 1));
    }
}
