package com.video.selection;

import android.app.Application;

import com.lanvotro.StateHolder;
import com.viewmodel.BaseViewModel;
import com.viewmodel.LazyFactory;
import com.viewmodel.PlayerSettingsState;

import org.jetbrains.annotations.NotNull;

/**
 * The constructor installs player settings built from PlayerSettingsState(0), so this happens each
 * time the view model is created.
 */
public final class VideoAppViewModel extends BaseViewModel {
    public final StateHolder behaviorHistory;

    public VideoAppViewModel(@NotNull Application application) {
        super(application);
        new StateHolder();
        this.behaviorHistory = new StateHolder();
        new StateHolder();
        LazyFactory.setSettings(new PlayerSettingsState(0));
    }
}
