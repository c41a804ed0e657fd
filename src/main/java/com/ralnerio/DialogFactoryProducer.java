package com.ralnerio;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The factory of the thread comment sheet's comment sheet's view model: the activity's default one, read on
 * each invoke.
 */
public final class DialogFactoryProducer extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public DialogFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
