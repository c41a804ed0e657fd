package com.jalbelia;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable over a Kotlin action, for the handler posts of ActivityUtil.runOnMainThread: run()
 * invokes the action (kind 1 is the main-thread post; no other kind is built).
 */
public final class RunnableAdapter implements Runnable {
    public final Function0 action;
    public final int kind;

    public RunnableAdapter(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
