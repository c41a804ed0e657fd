package com.panels;

/**
 * A panel over the page that a tap outside closes (ClickDispatcher kind 12), only while it is
 * dismissible.
 */
public abstract class OverlayPanel {
    public boolean dismissible = true;

    public abstract void dismiss();
}
