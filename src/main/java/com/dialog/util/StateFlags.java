/*
 * Shared static flags for running and paused, both starting false.
 */
package com.dialog.util;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StateFlags {
    public static final int NONE = 0;
    public static final AtomicBoolean isRunning = new AtomicBoolean();
    public static final AtomicBoolean isPaused = new AtomicBoolean();
}
