package com.pelsarix;

public abstract class RefreshStateSwitchMap {
    public static final int[] $SwitchMap$com$rMG$nkP;

    static {
        // Each state's ordinal maps to a 1-based label and unlisted ordinals stay 0. A missing
        // constant only leaves its slot at 0.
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
