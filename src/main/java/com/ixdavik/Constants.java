/*
 * Holds the int constant defaultValue, which the static initializer sets to zero when the class
 * loads.
 */
package com.ixdavik;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Constants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new ConcurrentHashMap();
    }
}
