/*
 * Returns the constant Long.MIN_VALUE + 1 as an unset time, whatever meter is passed.
 */
package com.jalderen;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public abstract class BandwidthUtil {
    public static long getUnsetTimeUs(BandwidthMeter bandwidthMeter) {
        return -9223372036854775807L;
    }
}
