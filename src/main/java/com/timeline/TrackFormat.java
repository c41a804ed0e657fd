package com.timeline;

/** The format of a selected track, as {@link com.talmetec.IntEventConsumer}'s format constructor takes it. */
public final class TrackFormat {
}
