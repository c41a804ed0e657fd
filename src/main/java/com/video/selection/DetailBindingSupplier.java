package com.video.selection;

import android.view.View;

import com.velvinia.vod.databinding.VodListBinding;
import com.functions.NoArgFunction;
import com.app.state.StateController;

/**
 * Lazily supplies one of two objects for the video detail screen, chosen by kind: 0 binds the list
 * layout to the root view, any other value builds a state holder over the binding's state layout.
 */
public final class DetailBindingSupplier implements NoArgFunction {
    public final int kind;
    public final VideoDetailViews owner;

    @Override // com.functions.NoArgFunction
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
