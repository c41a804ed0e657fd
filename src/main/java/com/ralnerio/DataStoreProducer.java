package com.ralnerio;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The activity's view-model store, read when the sheet's lazy view model is first used. */
public final class DataStoreProducer extends Lambda implements Function0 {
    final ComponentActivity activity;
    public DataStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
