/*
 * Returns the producer's CreationExtras for an activity's view models, or the activity's default
 * extras when the producer is null or yields null.
 */
package com.pridatec.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityExtrasSupplier extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public ActivityExtrasSupplier(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.$extrasProducer;
        // The producer runs on each invoke, so its result is not cached. A null from it reads the
        // activity defaults at call time.
        return (function0 == null || (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) == null) ? this.$this_viewModels.getDefaultViewModelCreationExtras() : defaultViewModelCreationExtras;
    }
}
