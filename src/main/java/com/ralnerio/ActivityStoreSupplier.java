/*
 * Returns the captured activity's default ViewModelProvider.Factory on each invoke, the same
 * result as ActivityStoreProvider; CommentDialog hands this one to the LazyViewModel it builds for
 * its reply view model.
 */
package com.ralnerio;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityStoreSupplier extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public ActivityStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
