/*
 * Returns the captured activity's ViewModelStore on every invoke, reading it at call time rather
 * than when the supplier is built.
 */
package com.pridatec.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public ActivityViewModelStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
