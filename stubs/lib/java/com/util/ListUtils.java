// Stand-in for the Google Cast SDK's list helpers the MediaQueue uses: int arrays to lists and back.
package com.util;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList<Integer> toIntList(int[] values) {
        ArrayList<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }

    /** The changed indexes as the queue's callbacks take them. */
    public static int[] dispatchChanges(List<Integer> indexes) {
        int[] out = new int[indexes.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = indexes.get(i);
        }
        return out;
    }
}
