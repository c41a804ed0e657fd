/*
 * Holds one Placeholder, created once when this class is initialized.
 */
package com.util.placeholder;

public final class PlaceholderHolder {
    public static final Placeholder instance = new Placeholder();
}
