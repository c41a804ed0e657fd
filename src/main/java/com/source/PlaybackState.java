package com.source;

/** The period of a media source an event concerns. */
public final class PlaybackState {
}
