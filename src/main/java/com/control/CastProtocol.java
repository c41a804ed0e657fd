package com.control;

/**
 * The renderer actions a cast session keeps a result listener for.
 */
public enum CastProtocol {
    CAST,
    PLAY,
    PAUSE,
    STOP,
    SEEK_TO
}
