/*
 * Builds a table once, at class load, that maps each RefreshState ordinal to a small case number
 * so a switch can branch on fixed integers: None 1, PullDownToRefresh 2, Refreshing 3,
 * ReleaseToRefresh 4, and any other state 0.
 */
package com.pelsarix;

public abstract class RefreshStateSwitchMap {
    public static final int[] $SwitchMap$com$rMG$nkP;

    static {
        int[] is = new int[com.scwang.smart.refresh.layout.constant.RefreshState.values().length];
        // Each entry is guarded by NoSuchFieldError, so a library without that constant leaves its
        // slot at 0 and class initialization still succeeds.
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
