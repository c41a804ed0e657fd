package com.dialog;

import android.content.Context;
import android.widget.TextView;

import com.function.Action;
import com.listeners.ViewActionClickListener;
import com.pig.DefaultDialog;
import com.solrenix.film.sb.R;

/**
 * The result of a DNS (DoH) switch, on the confirm dialog's layout: no title, the message, and
 * 确定, which runs {@link #onConfirm} (when set) and closes it (ViewActionClickListener 27).
 */
public final class DnsSwitchResultDialog extends DefaultDialog {
    public final Action onConfirm;

    public DnsSwitchResultDialog(Context context, String message, Action onConfirm) {
        super(context, 0);
        this.onConfirm = onConfirm;
        setContentView(R.layout.dialog_sb_confirm);
        ((TextView) findView(R.id.txt_title)).setVisibility(8);
        ((TextView) findView(R.id.txt_message)).setText(message);
        findView(R.id.btn_cancel).setVisibility(8);
        findView(R.id.btn_confirm).setOnClickListener(new ViewActionClickListener(this, 27));
    }
}
