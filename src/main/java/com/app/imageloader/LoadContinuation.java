/*
 * Carries ImageLoader.execute's suspended state between resumptions. label holds the state
 * reached, L$0 to L$4 keep locals, and invokeSuspend re-enters execute with this object.
 */
package com.app.imageloader;

import com.continuation.ContinuationBase;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadContinuation extends ContinuationBase {

    // Values kept across suspension points
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;

    int label;  // coroutine state
    Object result;  // suspend result

    final ImageLoader loader;

    public LoadContinuation(ImageLoader loader, Continuation<? super LoadContinuation> continuation) {
        super((Continuation) continuation);
        this.loader = loader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets label's top bit before re-entering execute; the OR keeps the lower bits, which hold
        // the state reached.
        this.label |= 0x80000000;
        return ImageLoader.execute(loader, null, this);
    }
}
