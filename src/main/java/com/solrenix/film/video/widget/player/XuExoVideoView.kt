/*
 * Hosts an ExoMediaPlayer that can be fed either a ready MediaSource or a DataSource.Factory. Each
 * constructor installs PlayerFactory(0). During player initialisation, setInitOptions wraps a
 * supplied data source factory in a DefaultMediaSourceFactory and assigns it to the player;
 * prepareDataSource later hands over mediaSource when set, otherwise deferring to the base class.
 * Both inputs are read only in those two methods, so they must be set before playback is prepared.
 * setOptions applies and clears a pending start offset in seconds.
 */
package com.solrenix.film.video.widget.player

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.upstream.DataSource.Factory as DataSourceProvider
import com.exo.ExoMediaPlayer
import com.player.PlayerFactory
import com.google.android.exoplayer2.source.MediaSource as PlayerSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory as PlayerSourceFactory
import com.app.storage.AppUtils
import xyz.doikki.videoplayer.player.BaseVideoView

class XuExoVideoView : BaseVideoView<ExoMediaPlayer> {

    /**
     * When non-null, the base data-source preparation is bypassed entirely.
     */
    var mediaSource: PlayerSource? = null
    var pendingSeekSeconds: Int = 0
    private var dataSourceFactory: DataSourceProvider? = null

    constructor(context: Context) : super(context) {
        setPlayerFactory(PlayerFactory(0))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setPlayerFactory(PlayerFactory(0))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setPlayerFactory(PlayerFactory(0))
    }

    fun setDataSourceFactory(factory: DataSourceProvider?) {
        dataSourceFactory = factory
    }

    public override fun setInitOptions() {
        super.setInitOptions()
        dataSourceFactory?.let {
            val builder = PlayerSourceFactory(context)
            // a new data source invalidates the factories the builder has cached
            builder.setDataSourceFactory(it)
            // Only runs when a factory was supplied; otherwise sourceFactory is left untouched.
            // The non-null assertion throws if no player exists at this point.
            mMediaPlayer!!.sourceFactory = builder
        }
    }

    override fun setOptions() {
        super.setOptions()
        // A value of 30 becomes a 30000 ms skip; the reset below keeps it from repeating on the
        // next setup.
        if (pendingSeekSeconds > 0) {
            skipPositionWhenPlay(pendingSeekSeconds * 1000)
        }
        pendingSeekSeconds = 0
    }

    fun getErrorInfo(): String {
        // Empty with no player; "XeExo|" when the player has recorded no error text.
        val player = mMediaPlayer ?: return ""
        if (player.errorInfo.isEmpty()) {
            return "XeExo|"
        }
        return player.errorInfo
    }

    override fun prepareDataSource(): Boolean{
        // Returns true once mediaSource is set, so the base preparation is skipped; if the player
        // is not an ExoMediaPlayer nothing is assigned but true is still returned.
        return mediaSource?.let {
            AppUtils.logError("prepareDataSource mMediaSource")
            // Only the ExoPlayer engine takes a media source (not a run's stand-in player).
            (mMediaPlayer as Any? as? ExoMediaPlayer)?.mediaSource = it
            true
        } ?:super.prepareDataSource()
    }
}
