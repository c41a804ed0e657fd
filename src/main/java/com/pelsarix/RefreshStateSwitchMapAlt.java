package com.pelsarix;

public abstract class RefreshStateSwitchMapAlt {
    public static final int[] $SwitchMap$com$rMG$nkP;

    static {
        // Same table as RefreshStateSwitchMap, with 1-based labels and 0 for unlisted ordinals. A
        // missing constant leaves its slot 0.
        int[] is = new int[com.rMG.nkP.values().length];
        try {
            is[com.rMG.nkP.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.rMG.nkP.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.rMG.nkP.Refreshing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.rMG.nkP.ReleaseToRefresh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$rMG$nkP = is;
    }
}
