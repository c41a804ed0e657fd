package com.video.selection;

import android.app.Application;

import com.lanvotro.StateHolder;
import com.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * The constructor installs player settings built from PlayerSettingsState(0), so this happens each
 * time the view model is created.
 */
public final class VideoAppViewModel extends BaseViewModel {
    public final StateHolder behaviorHistory;
    /** Reply target picked in a comment row; the comment dialog observes it under the name store. */
    public final StateHolder commentEvent;
    public final StateHolder store;

    public VideoAppViewModel(@NotNull Application application) {
        super(application);
        this.commentEvent = new StateHolder();
        this.store = this.commentEvent;
        this.behaviorHistory = new StateHolder();
        new StateHolder();
    }
}
