package com.coroutines;

import kotlin.coroutines.Continuation;

/**
 * Base of a hand-written suspend-function frame under the name some frames import: the same as
 * {@link com.suspend.ContinuationBase}.
 */
public abstract class ContinuationBase extends com.suspend.ContinuationBase {
    protected ContinuationBase(Continuation<?> completion) {
        super(completion);
    }
}
