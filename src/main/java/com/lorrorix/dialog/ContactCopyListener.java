package com.lorrorix.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A copy button of the contact dialog: index 0 copies the email, 1 the URL, to the clipboard, then
 * tells the dialog's onCopy.
 */
public final class ContactCopyListener implements Function1<View, Unit> {
    public final FragmentActivity activity;
    public final ContactDialog dialog;
    public final int index;

    public ContactCopyListener(FragmentActivity activity, ContactDialog dialog, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public Unit invoke(View view) {
        String text = index == 0 ? dialog.email : dialog.url;
        CommonUtils.INSTANCE.copyToClipboard(activity, text);
        if (dialog.onCopy != null) {
            dialog.onCopy.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
