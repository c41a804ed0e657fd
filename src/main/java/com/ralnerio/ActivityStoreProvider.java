/*
 * Returns, on every invoke, the default ViewModelProvider.Factory of the activity captured at
 * construction; CommentDialog passes one to LazyViewModel as the factory for its comment view
 * model.
 */
package com.ralnerio;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public ActivityStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
