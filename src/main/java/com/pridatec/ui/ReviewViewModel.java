package com.pridatec.ui;

import android.app.Application;

import com.lanvotro.StateHolder;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Holds screen state that survives configuration changes; keyword and title start empty, never
 * null.
 */
public final class ReviewViewModel extends AndroidViewModel {

    @NotNull
    public final StateHolder repository = new StateHolder();

    @NotNull
    public String keyword = "";

    @NotNull
    public String pageTitle = "";

    /** The reply the screen was opened at (the intent's replyId); empty when none. */
    @NotNull
    public String instanceId = "";

    public ReviewViewModel(@NotNull Application application) {
        super(application);
    }
}
