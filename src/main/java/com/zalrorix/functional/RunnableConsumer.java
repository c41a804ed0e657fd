/*
 * Consumer whose kind 0 runs the Runnable it receives. Any other kind only calls getClass on the
 * input, which throws NullPointerException for null and has no other effect.
 */
package com.zalrorix.functional;


import java.util.function.Consumer;

public final class RunnableConsumer implements Consumer {
    public final int kind;

    public RunnableConsumer(final int i) {
        this.kind = i;
    }

    @Override
    public void accept(final Object o) {
        switch (kind) {
            case 0:
                ((Runnable) o).run();
                return;
            default:
                o.getClass();
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        switch (kind) {
            case 0:
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
