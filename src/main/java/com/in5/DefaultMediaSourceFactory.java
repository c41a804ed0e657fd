package com.in5;

import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.selriVo.MediaPeriod;
import com.selriVo.MediaSource;
import com.selriVo.MediaSourceFactory;
import com.selriVo.TrackInfo;

/**
 * The factory of a player without DRM support: clear formats need no session, protected formats
 * are refused.
 */
public final class DefaultMediaSourceFactory implements MediaSourceFactory {

    @Override
    public int getFormatSupport(Format format) {
        return format.drmInitData != null ? C.CRYPTO_TYPE_UNSUPPORTED : C.CRYPTO_TYPE_NONE;
    }

    /** Nothing is acquired ahead, so the reference has nothing to release. */
    @Override
    public MediaSource createSource(TrackInfo trackInfo, Format tracks) {
        return () -> { };
    }

    /** A clear format gets no session; a protected one a session that failed and holds nothing. */
    @Override
    public MediaPeriod createPeriod(TrackInfo mediaItem, Format tracks) {
        if (tracks.drmInitData == null) {
            return null;
        }
        return request -> { };
    }

    @Override
    public void prepare() {
    }

    @Override
    public void addListener(Looper playbackLooper, PlayerId listener) {
    }

    @Override
    public void release() {
    }
}
