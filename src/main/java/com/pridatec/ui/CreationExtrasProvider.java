/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the producer's extras when a producer
 * exists and returns a non-null value, and otherwise falls back to the activity's default creation
 * extras.
 */
package com.pridatec.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        $extrasProducer = extrasProducer;
        $this_viewModels = activity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = $extrasProducer;
        // A null producer and a producer that returns null both reach the default.
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return $this_viewModels.getDefaultViewModelCreationExtras();
    }
}
