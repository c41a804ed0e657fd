package com.exo

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.MediaSource

/**
 * DKPlayer's ExoPlayer engine that keeps the text of its last error, and prepares [mediaSource]
 * when one is given, else builds the source with [sourceFactory] when one is given, else the URL
 * the usual way.
 */
open class ExoMediaPlayer(context: Context) : xyz.doikki.videoplayer.exo.ExoMediaPlayer(context) {
    var errorInfo: String = ""
    var sourceFactory: MediaSource.Factory? = null
    var mediaSource: MediaSource? = null

    override fun setDataSource(path: String?, headers: Map<String, String>?) {
        val source = mediaSource
        val factory = sourceFactory
        when {
            source != null -> mMediaSource = source
            factory != null && path != null -> mMediaSource = factory.createMediaSource(MediaItem.fromUri(path))
            else -> super.setDataSource(path, headers)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        errorInfo = "XeExo|" + error.errorCodeName + "|" + (error.message ?: "")
        super.onPlayerError(error)
    }
}
