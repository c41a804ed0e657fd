package com.registry;

/** The backends an {@link com.brinolia.EventRouter} sends events to, looked up by name. */
public interface BoolCallback {
}
