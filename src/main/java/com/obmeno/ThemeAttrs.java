/*
 * Exposes one shared static array of three fixed int constants and nothing else.
 */
package com.obmeno;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {2130968794, 2130968961, 2130969775};
}
