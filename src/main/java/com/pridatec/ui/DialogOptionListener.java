/*
 * Dialog click listener that takes no action for any button or item index; the $id passed in is
 * only stored.
 */
package com.pridatec.ui;

import android.content.DialogInterface;

public final class DialogOptionListener implements DialogInterface.OnClickListener {
    public final int $id;

    public DialogOptionListener(int i) {
        this.$id = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // No option needs any action here.
    }
}
