package com.source;

/** What a media source loaded (where from, how long). */
public final class LoadInfo {
}
