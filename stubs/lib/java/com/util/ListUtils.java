// Stand-in for the Google Cast SDK's list helpers the MediaQueue uses: int arrays to lists and back.
package com.util;

import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList<Integer> toIntList(int[] values) {
        return new ArrayList<>(Ints.asList(values));
    }

    /** The changed indexes as the queue's callbacks take them. */
    public static int[] dispatchChanges(List<Integer> indexes) {
        return Ints.toArray(indexes);
    }
}
