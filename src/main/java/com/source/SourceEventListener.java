package com.source;

import com.data.LoadData;

import java.io.IOException;

/** Told of the loads of a media source. */
public interface SourceEventListener {
    void onLoadError(int windowIndex, PlaybackState state, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);
}
