package com.teltetra;

import java.io.File;

/**
 * Shared holder for the descriptor count; fields are volatile so reads across threads see the
 * latest write.
 */
public final class FdState {

    public static volatile FdState instance;

    // Directory that lists the open file descriptors of this process.
    public static final File sDirFiles = new File("/proc/self/fd");

    public volatile int fdCount;
    public volatile boolean ready;
}
