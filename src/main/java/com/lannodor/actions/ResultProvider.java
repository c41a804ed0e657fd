/*
 * Supplier for a video page. Kind 0 builds a state holder over the page's state layout, kind 1
 * attaches the favorites list and page adapter under the key "favor_video", and any other kind
 * scrolls to the top and returns Unit.
 */
package com.lannodor.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResultProvider implements Function0 {
    public final int kind;
    public final VideoPageState target;

    public ResultProvider(VideoPageState videoPageState, int i) {
        this.kind = i;
        this.target = videoPageState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new com.solvefen.StateController().createStateHolder(this.target.getBinding().stateLayout);
            case 1:
                return com.listing.ListSetup.attach("favor_video", this.target.getBinding().favorList, this.target.adapter);
            default:
                this.target.getBinding().scrollView.scrollToTop();
                return Unit.INSTANCE;
        }
    }
}
