package com.pridatec.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The activity's view-model store, fetched when the lazy view model is first read. */
public final class ActivityStoreProducer extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ActivityStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
