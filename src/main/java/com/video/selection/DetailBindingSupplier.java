/*
 * Lazily supplies one of two objects for a VideoDetailViews, picked by the kind code given at
 * construction: kind 0 binds the list layout to the owner's root view, and any other kind builds a
 * state holder over the owner binding's state layout.
 */
package com.video.selection;

import android.view.View;

import com.velvinia.vod.databinding.VodListBinding;
import com.solvefen.StateController;
import kotlin.jvm.functions.Function0;

public final class DetailBindingSupplier implements Function0 {
    public final int kind;
    public final VideoDetailViews owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                View view = this.owner.rootView;
                return VodListBinding.bind(view);
            default:
                return new StateController().createStateHolder(this.owner.getBinding().lytState);
        }
    }

    public DetailBindingSupplier(VideoDetailViews videoDetailViews, int i) {
        this.kind = i;
        this.owner = videoDetailViews;
    }
}
