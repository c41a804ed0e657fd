/*
 * Supplies the given activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument Kotlin function; CommentDialog passes it to a ViewModelLazy as the factory producer.
 */
package com.pridatec.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryGetter extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ActivityFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
