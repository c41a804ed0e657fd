package com.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of a hand-written suspend-function frame: Kotlin's ContinuationImpl, taking the caller's
 * continuation under any element type.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected ContinuationBase(Continuation<?> completion) {
        super((Continuation) completion);
    }
}
