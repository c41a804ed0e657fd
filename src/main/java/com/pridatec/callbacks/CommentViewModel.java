package com.pridatec.callbacks;

import android.app.Application;

import com.base.BaseViewModel;
import com.lanvotro.StateHolder;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the list screen state; searchKeyword and pageCursor start empty, not null, so string
 * checks need no null guard.
 */
public final class CommentViewModel extends BaseViewModel {
    public final StateHolder loadingState;
    public final StateHolder errorState;
    public final StateHolder refreshState;
    public final StateHolder emptyState;
    public String searchKeyword;
    public String pageCursor;

    public CommentViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");
        this.loadingState = new StateHolder();
        this.errorState = new StateHolder();
        this.refreshState = new StateHolder();
        this.emptyState = new StateHolder();
        this.searchKeyword = "";
        this.pageCursor = "";
    }
}
