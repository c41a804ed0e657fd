/*
 * Accepts a policy and a delay in milliseconds and returns without acting on either one.
 */
package com.jalderen;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public abstract class LoadErrorPolicy {
    public static void setRetryDelayMs(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long j) {
    }
}
