package com.pridatec.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The activity's default view-model factory, fetched when the lazy view model is first read. */
public final class ActivityFactoryProducer extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ActivityFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
