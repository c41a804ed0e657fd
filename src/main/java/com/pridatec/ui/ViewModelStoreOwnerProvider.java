/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so the factory
 * is read when the lookup happens rather than when this object is built.
 */
package com.pridatec.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public ViewModelStoreOwnerProvider(ComponentActivity activity) {
        super(0);
        $this_viewModels = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return $this_viewModels.getDefaultViewModelProviderFactory();
    }
}
