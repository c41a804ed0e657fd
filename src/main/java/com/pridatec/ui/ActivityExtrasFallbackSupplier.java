/*
 * Supplies the CreationExtras used to build an activity's view models. The optional producer is
 * tried first. The activity's default extras are used when there is no producer or when it returns
 * null.
 */
package com.pridatec.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityExtrasFallbackSupplier extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public ActivityExtrasFallbackSupplier(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.$extrasProducer;
        // The assignment inside the condition calls the producer at most once per invoke. For
        // example, a producer that returns null ends in getDefaultViewModelCreationExtras(),
        // exactly like a null producer.
        return (function0 == null || (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) == null) ? this.$this_viewModels.getDefaultViewModelCreationExtras() : defaultViewModelCreationExtras;
    }
}
