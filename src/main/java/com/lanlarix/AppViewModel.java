/*
 * View model built from the Application that adds one StateHolder, created in the constructor and
 * kept in a final field, on top of BaseAppViewModel.
 */
package com.lanlarix;

import android.app.Application;

import com.lannolin.BaseAppViewModel;
import com.lanvotro.StateHolder;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AppViewModel extends BaseAppViewModel {
    public final StateHolder stateHolder;

    public AppViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.stateHolder = new StateHolder();
    }
}
