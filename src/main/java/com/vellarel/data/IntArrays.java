/*
 * Holder with final fields for an index and three int arrays, which are kept by reference without
 * copying.
 */
package com.vellarel.data;

public final class IntArrays {
    public final int index;
    public final int[] first;
    public final int[] second;
    public final int[] third;

    public IntArrays(final int index, final int[] first, final int[] second, final int[] third) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
