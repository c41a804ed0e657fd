package com.listeners;

/**
 * The detail screen's control-bar listener; BitrateToggleAction casts any instance it holds to
 * VodDetailListener.
 */
public interface VodDetailCallback {
    /** Shows the lines: in the side dialog when the player is in the background of a playlist, else the bottom list. */
    void updatePlayerOverlay(boolean isBackground, boolean fromPlaylist);

    /** A seek or play change of the control bar ([isPlaying]: forward / playing). */
    void onPlayStateChanged(boolean isPlaying);
}
