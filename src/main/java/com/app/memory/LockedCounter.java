/*
 * Bundles a plain int count with a ReentrantLock; the class never takes the lock itself, so
 * callers must.
 */
package com.app.memory;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {

    public int count;
    public final ReentrantLock lock = new ReentrantLock();
}
