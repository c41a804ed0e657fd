package com.ralnerio;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The thread comment sheet's comment sheet's view model store: the activity's own, read on each invoke.
 */
public final class DialogStoreProducer extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public DialogStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
