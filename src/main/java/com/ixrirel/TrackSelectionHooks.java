/*
 * Static hooks around ExoPlayer track selections that do nothing. shouldCancelChunkLoad returns
 * false for any inputs, and the update, active-flag and release hooks ignore their arguments.
 */
package com.ixrirel;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionHooks {

    public static boolean shouldCancelChunkLoad(ExoTrackSelection selection, long playbackPositionUs, Chunk chunk, List list) {
        return false;
    }

    public static void onSelectionUpdated(ExoTrackSelection ignored) {
    }

    public static void setSelectionActive(ExoTrackSelection ignored, boolean active) {
    }

    public static void onSelectionReleased(ExoTrackSelection ignored) {
    }
}
