package com.popup;

/**
 * Told when a dialog is dismissed; the flag is the dialog's state at that time.
 */
public interface DialogListener {
    void invoke(boolean value);
}
