package com.solrenix.film.video.ui.detail

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.ItemAdapter
import com.b.rv.itemtype.ItemHolder
import com.c.data.VodLog
import com.c.ui.arch.XuArchActivity
import com.callback.PipCallback
import com.core.ActionCallback
import com.jalnenor.BindingFinder
import com.listeners.PlayerControlHolder
import com.lanvotro.ActivityStateController
import com.listener.AdapterConfig
import com.prinolix.popup.PlaybackState
import com.prinolix.popup.PlayerViewFactory
import com.prinolix.popup.VodPlayerEventHandler
import com.prinolix.popup.VodPlayerStateListener
import com.quavitix.click.ClickDispatcher
import com.quavitix.click.VolumeReceiverObserver
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.widget.component.XuVodControlView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solrenix.film.video.widget.player.XuExoVideoView
import com.toast.ToastUtils
import com.velvinia.vod.databinding.VideoPlayerBinding
import com.video.pip.PipController
import com.video.pip.PlaybackSettings
import com.video.selection.ItemSelectionHandler
import com.viewbinding.ViewBindings
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * The offline player (route vod/player?vodId=…&episodeId=…): plays a downloaded episode, lists the
 * downloaded episodes of the title and leads to its online detail. The views and popups are built
 * lazily by [PlayerViewFactory], one index each; the view model's events go to
 * [VodPlayerEventHandler], one kind each.
 */
class VodPlayerActivity : XuArchActivity(R.layout.activity_vod_player) {

    companion object {
        // A plain marker that the callers read; it carries no state.
        @JvmField val DEFAULT_STATE = 0
    }

    val binding: VideoPlayerBinding by lazy {
        ViewBindings.bind(this, "contentView()", VideoPlayerBinding::class.java)
    }

    /** binding.player once the views are built; Java callers read the field. */
    @JvmField var videoView: XuExoVideoView? = null

    val mVideoView: XuExoVideoView get() = videoView!!

    val viewModel: PlaybackState by viewModels()

    @JvmField val audioManager = lazy(PlayerViewFactory(this, 0))
    val loadingViewLazy = lazy(PlayerViewFactory(this, 1))
    @JvmField val titleView = lazy(PlayerViewFactory(this, 2))
    val prepareViewLazy = lazy(PlayerViewFactory(this, 3))
    @JvmField val completeView = lazy(PlayerViewFactory(this, 4))
    val tipViewLazy = lazy(PlayerViewFactory(this, 5))
    val pageStateLazy = lazy(PlayerViewFactory(this, 6))
    @JvmField val shareView = lazy(PlayerViewFactory(this, 7))
    @JvmField val progressView = lazy(PlayerViewFactory(this, 9))
    @JvmField val resumeView = lazy(PlayerViewFactory(this, 10))
    val controllerLazy = lazy(PlayerViewFactory(this, 11))
    val pipLazy = lazy(PlayerViewFactory(this, 12))
    @JvmField val coverView = lazy(PlayerViewFactory(this, 13))
    @JvmField val errorView = lazy(PlayerViewFactory(this, 14))

    /** The downloaded episodes; a tap switches to the episode. */
    @JvmField val episodeAdapter = ItemAdapter(
        ItemSelectionHandler(this, 13).let { onClick ->
            AdapterConfig(VodEpisodeItem::class.java, R.layout.item_vod_detail_episode) { holder: ItemHolder, item: Any? ->
                val episode = item as VodEpisodeItem
                BindingFinder.find(holder.itemView)?.setVariable(4, episode)
                holder.itemView.isSelected = episode.selected
                holder.itemView.setOnClickListener(ClickDispatcher(onClick, holder, item, 7))
            }
        }
    )

    /** The bottom controls; the chosen speed shows on them. */
    val controlView: XuVodControlView by lazy { XuVodControlView(this) }

    /** The video is landscape (its width exceeds its height): lists open as side popups. */
    @JvmField var fullScreenOnly = false

    // Kotlin callers read the property and Java calls getTipView(); the property's own getter is
    // renamed so both resolve.
    @get:JvmName("tipViewValue")
    val tipView: XuVodTipView get() = tipViewLazy.value as XuVodTipView

    fun getTipView(): XuVodTipView = tipView

    fun getPlayerViewModel(): ActivityStateController = pageStateLazy.value as ActivityStateController

    fun getPipManager(): PipController = pipLazy.value as PipController

    override fun initView() {
        videoView = binding.player
        val controller = controllerLazy.value as VodStandardController
        controlView.setOnControlListener(PlayerControlHolder(this))
        controller.addControlComponent(
            prepareViewLazy.value as IControlComponent, titleView.value as IControlComponent,
            loadingViewLazy.value as IControlComponent, completeView.value as IControlComponent,
            controlView, getTipView()
        )
        mVideoView.setVideoController(controller)
        mVideoView.addOnStateChangeListener(VodPlayerStateListener(this))
        getPipManager().init()
        getPipManager().callback = PipCallback(0, this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.listEpisode.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listEpisode.adapter = episodeAdapter
        binding.btnVod.setOnClickListener { VodPlayerEventHandler(this, 6).invoke(it) }
        binding.btnLocal.setOnClickListener { VodPlayerEventHandler(this, 7).invoke(it) }
        binding.btnReload.setOnClickListener { VodPlayerEventHandler(this, 8).invoke(it) }
        binding.txtRefresh.setOnClickListener { VodPlayerEventHandler(this, 9).invoke(it) }
        binding.btnSetting.setOnClickListener { VodPlayerEventHandler(this, 10).invoke(it) }
        binding.lytEpisodes.setOnClickListener { VodPlayerEventHandler(this, 11).invoke(it) }
        binding.btnPip.setOnClickListener { VodPlayerEventHandler(this, 20).invoke(it) }
        observeModel()
    }

    private fun observeModel() {
        val vm = viewModel
        vm.episodeState.observe(this) { VodPlayerEventHandler(this, 0).invoke(it) }
        vm.urlState.observe(this) { VodPlayerEventHandler(this, 4).invoke(it) }
        vm.episodeStateEvent.observe(this) { VodPlayerEventHandler(this, 1).invoke(it) }
        vm.nextEpisodeEvent.observe(this) { VodPlayerEventHandler(this, 2).invoke(it) }
        vm.errorEvent.observe(this) { VodPlayerEventHandler(this, 3).invoke(it) }
        vm.stateEvent.observe(this) { VodPlayerEventHandler(this, 5).invoke(it) }
        vm.detailEvent.observe(this) { VodPlayerEventHandler(this, 12).invoke(it) }
        vm.retryEvent.observe(this) { vm.loadFromIntent(intent) }
        // The system volume, followed while the player shows: the receiver publishes it, kind 15 keeps it.
        lifecycle.addObserver(VolumeReceiverObserver(this))
        PlaybackSettings.volumeState.observe(this) { if (it != null) VodPlayerEventHandler(this, 15).invoke(it) }
    }

    override fun loadData(refresh: Boolean) {
        viewModel.loadFromIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        saveProgress()
        mVideoView.release()
        viewModel.loadFromIntent(intent)
    }

    override fun onPause() {
        saveProgress()
        super.onPause()
    }

    override fun onDestroy() {
        videoView?.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (videoView?.onBackPressed() != true) super.onBackPressed()
    }

    /** Reports the position of the episode that plays (the play record), as the online player does. */
    fun saveProgress() {
        val view = videoView ?: return
        val duration = (view.duration / 1000L).toInt()
        val position = (view.currentPosition / 1000L).toInt()
        if (duration < 1 || position < 1) return
        val vm = viewModel
        ActionCallback.themeState.post(
            VodLog(
                vm.vodId, vm.startTime, System.currentTimeMillis(), duration, vm.serverIndex, position,
                maxOf(position * 100 / duration, 1), vm.siteId, vm.episodeId, vm.episodeIndex, vm.episodeTitle,
                vm.vodDetail?.channelId ?: "", 0
            )
        )
    }

    /** A tapped episode: the position of the one that played is kept first. */
    fun changeEpisode(item: VodEpisodeItem) {
        saveProgress()
        selectEpisode(item)
    }

    /** Plays [item]'s stored copy, or reports the url error when it has none. */
    fun selectEpisode(item: VodEpisodeItem) {
        val model = viewModel
        model.selectEpisode(item)
        model.episodeSelected.setValue(Any())
        if (item.m3u8Url.isEmpty()) model.errorEvent.setValue("url") else model.playUrlEvent.postValue(item.m3u8Url)
    }

    /** The toolbar over the video shows while the video doesn't play. */
    fun setControlsVisible(visible: Boolean) {
        binding.toolbar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showFailView() {
        binding.lytFail.visibility = View.VISIBLE
    }

    fun hideFailView() {
        binding.lytFail.visibility = View.GONE
    }

    /** The title over the loading video. */
    fun showLoading(title: String) {
        binding.toolbarTitle.text = title
    }

    fun setLoadingVisible(visible: Boolean) {
        if (visible) getPlayerViewModel().showLoading() else getPlayerViewModel().showContent()
    }

    fun enterPipMode() {
        getPipManager().enterPip(fullScreenOnly)
    }

    fun show(message: String) = ToastUtils.show(this, message)
}
