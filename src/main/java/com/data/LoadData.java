package com.data;

/** The media data a load of a media source concerns. */
public final class LoadData {
}
