package com.dialog;

import android.content.Context;
import android.widget.TextView;

import com.pig.DefaultDialog;
import com.solrenix.film.sb.R;

/**
 * A message with one OK button (ErrorUtils' error messages), on the confirm dialog's layout: no
 * title, the message, and 确定, which closes it.
 */
public final class MessageDialog extends DefaultDialog {

    public MessageDialog(Context context, String message) {
        super(context, 0);
        setContentView(R.layout.dialog_sb_confirm);
        ((TextView) findView(R.id.txt_title)).setVisibility(8);
        ((TextView) findView(R.id.txt_message)).setText(message);
        findView(R.id.btn_cancel).setVisibility(8);
        findView(R.id.btn_confirm).setOnClickListener(v -> dismiss());
    }
}
