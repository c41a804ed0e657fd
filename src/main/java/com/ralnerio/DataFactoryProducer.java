package com.ralnerio;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The activity's default view-model factory, read when the sheet's lazy view model is first used. */
public final class DataFactoryProducer extends Lambda implements Function0 {
    final ComponentActivity activity;
    public DataFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
