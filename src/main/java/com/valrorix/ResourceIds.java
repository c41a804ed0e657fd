/*
 * Keeps one fixed integer id in a static array that other code reads.
 */
package com.valrorix;

public abstract class ResourceIds {
    public static final int[] ids = {2130969112};
}
