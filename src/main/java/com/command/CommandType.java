package com.command;

/**
 * The cast commands the screen registers with the DLNA manager, keyed by name.
 */
public enum CommandType {
    CAST,
    PLAY,
    PAUSE,
    STOP,
    SEEK_TO
}
