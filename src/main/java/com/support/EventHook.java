package com.support;

/** Told when an {@link com.brinolia.EventRouter} has events waiting to be sent. */
public interface EventHook {
}
