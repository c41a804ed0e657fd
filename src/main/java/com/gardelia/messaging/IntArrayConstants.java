/*
 * Holds one shared zero-length int array as a static constant.
 */
package com.gardelia.messaging;

public abstract class IntArrayConstants {

    public static final int[] EMPTY_INTS = new int[0];
}
