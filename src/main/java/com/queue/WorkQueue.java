package com.queue;

/** Runs an {@link com.brinolia.EventRouter}'s store work one piece at a time. */
public interface WorkQueue {
}
