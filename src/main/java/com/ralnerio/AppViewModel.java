/*
 * View model on the Application that adds only a non-null check of that Application to
 * BaseAppViewModel.
 */
package com.ralnerio;

import android.app.Application;

import com.lannolin.BaseAppViewModel;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends BaseAppViewModel {
    public AppViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
