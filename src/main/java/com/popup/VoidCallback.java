package com.popup;

/**
 * A no-argument action of a dialog button.
 */
public interface VoidCallback {
    void invoke();
}
