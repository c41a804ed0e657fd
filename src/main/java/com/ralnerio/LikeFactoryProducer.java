package com.ralnerio;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The factory of the thread comment sheet's like view model: the activity's default one, read on
 * each invoke.
 */
public final class LikeFactoryProducer extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public LikeFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
