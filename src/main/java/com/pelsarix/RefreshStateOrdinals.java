/*
 * Builds, once when the class loads, a table from each RefreshState ordinal to a case number from
 * 1 to 4, for the states None, PullDownToRefresh, Refreshing and ReleaseToRefresh; every other
 * state's slot stays 0.
 */
package com.pelsarix;

import com.scwang.smart.refresh.layout.constant.RefreshState;

// Maps each refresh state's ordinal to its switch case index.
public abstract class RefreshStateOrdinals {
    public static final int[] $SwitchMap$com$refresh$RefreshState;

    static {
        // Sized from the enum at run time, so every ordinal present then is in range.
        int[] mapping = new int[RefreshState.values().length];
        // Each lookup has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its own slot at 0.
        try {
            mapping[RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RefreshState.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RefreshState.Refreshing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RefreshState.ReleaseToRefresh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$refresh$RefreshState = mapping;
    }
}
