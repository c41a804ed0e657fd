/*
 * Holds a RefreshState-to-case table built in its static initializer: None 1, PullDownToRefresh 2,
 * Refreshing 3, ReleaseToRefresh 4, and any other state 0.
 */
package com.pelsarix;

public abstract class RefreshStateSwitchMapAlt {
    public static final int[] $SwitchMap$com$rMG$nkP;

    static {
        // The array is sized to the number of RefreshState constants at run time, so every ordinal
        // has a slot; if a constant is missing, its NoSuchFieldError is swallowed and its slot
        // stays 0.
        int[] is = new int[com.scwang.smart.refresh.layout.constant.RefreshState.values().length];
        try {
            is[com.scwang.smart.refresh.layout.constant.RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.scwang.smart.refresh.layout.constant.RefreshState.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$rMG$nkP = is;
    }
}
