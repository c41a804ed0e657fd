package com.solrenix.film.video.ui.detail

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.account.AccountManager
import com.app.storage.AppUtils
import com.settings.SkipSettings
import com.c.data.LimitPolicy
import com.solrenix.film.video.data.VodDanmakuList
import com.c.data.XuSimpleResult
import com.c.ui.arch.XuArchActivity
import com.core.AppConfig
import com.prinolix.popup.VodPlayViewModel as VodDetailViewModel
import com.evtadex.request
import com.jalbelia.SwitchAction
import com.lorrorix.dialog.InviteDialog
import com.prinolix.popup.BitrateDialog
import com.prinolix.popup.BitratePopup
import com.prinolix.popup.DanmakuLoadCallback
import com.prinolix.popup.DetailViewFactory
import com.prinolix.popup.DownloadDialog
import com.c.data.VodDownloadItem
import com.c.data.toVodDownloadTask
import com.downloader.DownloadPreparer
import com.downloads.DownloadUtils
import com.google.android.exoplayer2.offline.Download
import com.policy.VodPolicy
import com.prinolix.popup.HeartbeatCoroutine
import com.prinolix.popup.VodDetailListener
import com.prinolix.popup.VodDetailStateListener
import com.prinolix.popup.VodPlayViewModel
import com.prinolix.popup.VodSettingPopup
import com.prinolix.popup.loadingTimeout
import com.prinolix.popup.mobileDataTipCoroutine
import com.service.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.component.XuAdStartView
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.solrenix.film.video.widget.component.XuVodDanmakuView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodCastView
import com.dlna.DlnaManager
import com.gardelia.CastState
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solrenix.film.video.widget.player.VodVideoView
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrovan.ActivityVodDetailBinding
import com.toast.ToastUtils
import com.video.api.VodApi
import com.video.api.VodCommentApi
import com.video.pip.PipController
import com.video.pip.PlaybackSettings
import com.video.pip.VideoConfig
import com.viewbinding.ViewBindings
import com.property.DohBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * The online VOD screen (route vod/detail?vodId=…): the player on top, the detail and comment tabs
 * below. The views, popups and actions are built lazily by [DetailViewFactory], one index each.
 */
class VodDetailActivity : XuArchActivity(R.layout.activity_vod_detail) {

    companion object {
        // Plain markers that the callers read; they carry no state.
        @JvmField val DEFAULT_STATE = 0
        @JvmField val DETAIL_FLAG = 0
        @JvmField val INITIAL_STATE = 0
        @JvmField val INIT_MARKER = 0
        @JvmField val classFlag = 0
        @JvmField val initFlag = 0
        @JvmField val stability = 0

        /** Whether danmaku follow the player when it seeks (the danmakuSeek setting). */
        @JvmStatic
        fun isDanmakuSeekEnabled(): Boolean = AppConfig.INSTANCE.getDanmakuSeek() == 1
    }

    /** Reply dialog callback: posts a reply to a comment of this title. */
    class DialogHolderCallback(private val activity: VodDetailActivity) : (String, String) -> Unit {
        override fun invoke(content: String, commentId: String) {
            request(
                ServiceLocator.get(VodCommentApi::class.java)
                    .postReply(commentId, "", content, activity.currentSeek()),
                activity
            ) { ToastUtils.show(activity, if (it.isSuccess) "回复成功" else it.message) }
        }
    }

    /** Comment dialog callback: posts a comment on this title at the current position. */
    class UpdateAgentCallback(private val activity: VodDetailActivity) : (String, Int) -> Unit {
        override fun invoke(content: String, score: Int) {
            request(
                ServiceLocator.get(VodCommentApi::class.java)
                    .postComment(activity.vodViewModel.vodId, content, activity.currentSeek()),
                activity
            ) { ToastUtils.show(activity, if (it.isSuccess) "评论成功" else it.message) }
        }
    }

    /** Danmaku dialog closed: resumes the player when the dialog had paused it. */
    class DanmakuDismissCallback(private val activity: VodDetailActivity) : (Boolean) -> Unit {
        override fun invoke(autoShow: Boolean) {
            if (autoShow && !activity.mVideoView.isPlaying) activity.mVideoView.resume()
        }
    }

    /** Danmaku dialog send: posts the text at the current position and shows it at once. */
    class DanmakuSendCallback(private val activity: VodDetailActivity) : (String) -> Unit {
        override fun invoke(text: String) {
            val vm = activity.vodViewModel
            request(
                ServiceLocator.get(VodApi::class.java).postDanmaku(
                    vm.vodId, text, activity.mVideoView.currentPosition / 1000L,
                    vm.episodeId, vm.episodeIndex, vm.episodeTitle
                ),
                activity
            ) {
                if (it.isSuccess) activity.getDanmakuView().sendDanmaku(text)
                else ToastUtils.show(activity, it.message)
            }
        }
    }

    val binding: ActivityVodDetailBinding by lazy {
        ViewBindings.bind(this, "contentView()", ActivityVodDetailBinding::class.java)
    }

    fun requireBinding(): ActivityVodDetailBinding = binding

    /** The player, set in initView (null before); Kotlin code reads it as [mVideoView]. */
    @JvmField var videoView: VodVideoView? = null
    val mVideoView: VodVideoView get() = videoView ?: throw UninitializedPropertyAccessException("mVideoView")

    // Kotlin callers read the property and call getVodViewModel() too; the property's own getter
    // is renamed so both resolve.
    @get:JvmName("vodViewModelValue")
    val vodViewModel: VodPlayViewModel by viewModels()

    fun getVodViewModel(): VodPlayViewModel = vodViewModel

    val viewModel: VodDetailViewModel by viewModels()

    val errorViewLazy = lazy(DetailViewFactory(this, 0))
    val settingPopupLazy = lazy(DetailViewFactory(this, 1))
    val speedPopupLazy = lazy(DetailViewFactory(this, 2))
    val replyDialogLazy = lazy(DetailViewFactory(this, 3))
    val sourcePopupLazy = lazy(DetailViewFactory(this, 4))
    val episodePopupLazy = lazy(DetailViewFactory(this, 5))
    @JvmField val bitratePopupLazy = lazy(DetailViewFactory(this, 6))
    @JvmField val bitrateDialogLazy = lazy(DetailViewFactory(this, 7))
    val controllerLazy = lazy(DetailViewFactory(this, 8))
    val detailDialogLazy = lazy(DetailViewFactory(this, 9))
    val pipLazy = lazy(DetailViewFactory(this, 10))
    val danmakuDialogLazy = lazy(DetailViewFactory(this, 11))
    val pageStateLazy = lazy(DetailViewFactory(this, 12))
    val popupControllerLazy = lazy(DetailViewFactory(this, 13))
    val audioManagerLazy = lazy(DetailViewFactory(this, 14))
    val downloadDialogLazy = lazy(DetailViewFactory(this, 15))
    val loadingViewLazy = lazy(DetailViewFactory(this, 16))
    val titleViewLazy = lazy(DetailViewFactory(this, 17))
    val prepareViewLazy = lazy(DetailViewFactory(this, 18))
    val commentDialogLazy = lazy(DetailViewFactory(this, 19))
    val completeViewLazy = lazy(DetailViewFactory(this, 20))
    val danmakuViewLazy = lazy(DetailViewFactory(this, 22))
    val adPauseViewLazy = lazy(DetailViewFactory(this, 25))
    val adStartViewLazy = lazy(DetailViewFactory(this, 28))

    /** The right-side line popup, used in landscape. */
    val lineWindowPopup: BitrateDialog get() = bitrateDialogLazy.value as BitrateDialog

    /** The bottom line dialog. */
    val lineDialog: BitratePopup get() = bitratePopupLazy.value as BitratePopup

    @get:JvmName("tipViewValue")
    val tipView: XuVodTipView by lazy { XuVodTipView(this) }

    /** Covers the player while the film plays on a TV (its pause, seek and stop reach the TV). */
    val castView: XuVodCastView by lazy { XuVodCastView(this) }

    fun getTipView(): XuVodTipView = tipView

    fun getDanmakuView(): XuVodDanmakuView = danmakuViewLazy.value as XuVodDanmakuView

    fun getPipManager(): PipController = pipLazy.value as PipController

    /** More than one play source to switch to. */
    val hasOtherLines: Boolean get() = vodViewModel.getPlaySources().size > 1

    @JvmField var isLoading = false
    /** The video is landscape (its width exceeds its height). */
    @JvmField var firstPlay = false
    @JvmField var pendingSuccessLog = false
    @JvmField var pendingFailureLog = false
    @JvmField var heartbeatStarted = false
    @JvmField var resumed = false
    @JvmField val seekDanmakuDone: MutableSet<Int> = HashSet()
    @JvmField var lastDanmakuKey = ""
    @JvmField var danmakuLoading = false

    /** The mobile-data tip is still to show for the URL that started last (on its first play). */
    private var mobileTipPending = false
    /** The URL that started last showed a resume or skip tip (the mobile-data tip then waits). */
    private var skipTipShown = false

    private var loadingJob: Job? = null
    private var screenJob: Job? = null

    override fun initView() {
        videoView = binding.player
        val controller = controllerLazy.value as VodStandardController
        val detailListener = VodDetailListener(this)
        val controlView = XuVodControlBitrateView(this)
        controlView.setOnControlListener(detailListener)
        // Each URL that starts (a line picked too) names its line on the controls, whose label opens the lines.
        vodViewModel.playUrlData.observe(this) { url -> if (!url.isNullOrEmpty()) controlView.setBitrateName(vodViewModel.getSelectedUrlName()) }
        controller.addControlComponent(
            prepareViewLazy.value as IControlComponent, titleViewLazy.value as IControlComponent,
            loadingViewLazy.value as IControlComponent, completeViewLazy.value as IControlComponent,
            errorViewLazy.value as IControlComponent, adPauseViewLazy.value as IControlComponent,
            adStartViewLazy.value as IControlComponent, controlView, getDanmakuView(), tipView, castView
        )
        castView.setOnCastClick { castVideo() }
        castView.setOnCastClose { mVideoView.resume() }
        mVideoView.setVideoController(controller)
        mVideoView.addOnStateChangeListener(VodDetailStateListener(this))
        (adStartViewLazy.value as XuAdStartView).adCallback = detailListener
        val errorView = errorViewLazy.value as XuVodErrorView
        // A source that fails: its error view's line button moves on to the next source.
        errorView.setSite { DetailViewFactory(this, 26).invoke() }
        errorView.setBitrateClick { isLandscape -> if (isLandscape) showLines(true) else showLines(false) }
        // Below the player: the title's detail page.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = com.prinolix.popup.VodDetailViewModel()
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, _ -> tab.text = "详情" }.attach()
        getPipManager().init()
        getPipManager().callback = com.callback.PipCallback(1, this)
        binding.btnCast.setOnClickListener { castVideo() }
        binding.btnPip.setOnClickListener { getPipManager().enterPip(firstPlay) }
        binding.btnReload.setOnClickListener { hideFailView(); vodViewModel.refreshPlayUrl() }
        binding.lytDan.setOnClickListener { (danmakuDialogLazy.value as android.app.Dialog).show() }
        findViewById<View>(R.id.btn_download).setOnClickListener { showDownloads() }
        binding.btnSetting.setOnClickListener { (settingPopupLazy.value as VodSettingPopup).showSettings(window.decorView) }
        // The danmaku show as the user left them (the danmakuSelect setting), and follow the play state.
        val danmakuOn = VideoConfig.danmakuSelectDelegate.getValue(VideoConfig.INSTANCE, VideoConfig.delegatedProperties[8]) == true
        getDanmakuView().enable = danmakuOn
        getDanmakuView().visibility = if (danmakuOn) View.VISIBLE else View.GONE
        controlView.barrageToggle.isSelected = danmakuOn
        mVideoView.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                val danmakuView = getDanmakuView()
                danmakuView.isVideoPlaying = playState == BaseVideoView.STATE_PLAYING
                // Prepared before the video played, the danmaku were hidden: they show once it plays.
                if (danmakuView.isVideoPlaying && danmakuView.isPrepared) danmakuView.show()
                // On mobile data, the first play of a URL tells so (after a skip tip has gone).
                if (playState == BaseVideoView.STATE_PLAYING && mobileTipPending) {
                    mobileTipPending = false
                    if (PlayerUtils.getNetworkType(this@VodDetailActivity) == PlayerUtils.NETWORK_MOBILE) {
                        lifecycleScope.launch { mobileDataTipCoroutine(skipTipShown, this@VodDetailActivity) }
                    }
                }
            }
        })
        // The brightness picked in the settings stays for the next titles.
        if (PlaybackSettings.brightness > 0) {
            window.attributes = window.attributes.apply { screenBrightness = PlaybackSettings.brightness / 255f }
        }
        observeModel()
    }

    override fun loadData(refresh: Boolean) {
        vodViewModel.loadFromIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        mVideoView.release()
        vodViewModel.loadFromIntent(intent)
    }

    private fun observeModel() {
        vodViewModel.playUrlData.observe(this) { url ->
            if (url.isNullOrEmpty()) return@observe
            mVideoView.release()
            pendingSuccessLog = true
            pendingFailureLog = true
            seekDanmakuDone.clear()
            skipTipShown = startPosition()
            mobileTipPending = true
            mVideoView.setPlayUrl(url)
            setLoadingTitle(vodViewModel.episodeTitle)
            mVideoView.start()
            // The new URL is handled: a later end of episode may move on again.
            vodViewModel.isSwitching = false
            startLoadingCount()
            if (!heartbeatStarted) lifecycleScope.launch { HeartbeatCoroutine(this@VodDetailActivity).run() }
        }
        // A speed picked in the speed popup plays at once; later videos start at it (the state listener).
        PlaybackSettings.state.observe(this) { speed -> if (speed is Float) mVideoView.setSpeed(speed) }
        // The episodes picked for download, with their play URLs: each goes to the download service.
        vodViewModel.positionData.observe(this) { items ->
            (items as? List<*>)?.forEach { if (it is VodDownloadItem) DownloadPreparer.prepareDownload(0, this, it) }
        }
        // The kept screen scale, and a scale picked in the settings at once.
        PlaybackSettings.scaleState.observe(this) { scale -> if (scale is Int) mVideoView.setScreenScaleType(scale) }
        vodViewModel.detailData.observe(this) { detail ->
            if (detail != null) binding.toolbarTitle.text = detail.title
        }
        vodViewModel.errorEvent.observe(this) { kind ->
            // A failed detail leaves nothing to play; the other kinds offer the lines again.
            if (kind == "detail" || kind == "detail_source") {
                binding.lytFail.visibility = View.VISIBLE
                binding.txtNote.text = "加载失败"
            } else {
                syncWindowState(firstPlay && mVideoView.isFullScreen)
            }
        }
    }

    /**
     * Where the new URL starts: the restored last play once (with its tip), else after the intro
     * when the settings skip it (never on "短剧" channels). True when it skips (with its tip).
     */
    private fun startPosition(): Boolean {
        val last = vodViewModel.lastPlayTime
        vodViewModel.lastPlayTime = 0
        val skipHead = SkipSettings.skipHeadSeconds
        if (last > 0) {
            mVideoView.pendingSeekSeconds = last
            XuVodTipView.show(tipView, "上次观看到%s, 已自动续播".format(AppUtils.formatDuration(last)))
            return true
        } else if (!vodViewModel.channelName.contains("短剧") && skipHead > 0) {
            mVideoView.pendingSeekSeconds = skipHead
            XuVodTipView.show(tipView, "即将为您跳过片头")
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Back from the cast screen with the film playing on a TV: the cast view covers the player.
        if (DlnaManager.casting) {
            castView.setDeviceName(CastState.selectedDeviceName)
            castView.visibility = View.VISIBLE
            if (mVideoView.isPlaying) mVideoView.pause()
        }
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onDestroy() {
        stopLoadingCount()
        screenJob?.cancel()
        if (videoView != null) mVideoView.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (videoView != null && !mVideoView.onBackPressed()) super.onBackPressed()
    }

    private fun currentSeek(): Int = (mVideoView.currentPosition / 1000L).toInt()

    private fun startLoadingCount() {
        stopLoadingCount()
        isLoading = true
        loadingJob = lifecycleScope.launch { loadingTimeout(AppConfig.INSTANCE.getPlayLoadTimeout() * 1000L) }
    }

    fun stopLoadingCount() {
        loadingJob?.cancel()
        loadingJob = null
    }

    fun setLoadingTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    fun hideFailView() {
        binding.lytFail.visibility = View.GONE
    }

    /** Shows or hides the buttons that only make sense while a video plays (PiP, settings). */
    fun updateControlsVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.btnPip.visibility = visibility
        binding.btnSetting.visibility = visibility
    }

    /** Keeps the screen on, and lets it go after playScreenTimeout minutes without a touch. */
    fun restartScreenTimer() {
        screenJob?.cancel()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        screenJob = lifecycleScope.launch {
            delay(AppConfig.INSTANCE.getPlayScreenTimeout() * 60_000L)
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /** After the login dialog: plays on only when the user did log in. */
    fun resumePlayerIfLoggedIn() {
        if (AccountManager.isLoggedIn()) mVideoView.resume()
    }

    fun castVideo() {
        val intent = Intent(this, VodCastActivity::class.java)
        intent.putExtra("url", mVideoView.prepareUrl)
        intent.putExtra("title", vodViewModel.episodeTitle)
        startActivity(intent)
    }

    /** A failed or slow line: offers the lines, as a side popup in landscape full screen. */
    fun syncWindowState(landscapeFullScreen: Boolean) {
        if (vodViewModel.getSelectablePlayUrls().size > 1) {
            showLines(landscapeFullScreen)
        } else {
            binding.lytFail.visibility = View.VISIBLE
        }
    }

    private fun showLines(landscape: Boolean) {
        if (landscape) lineWindowPopup.showBitrates(window.decorView, vodViewModel.getSelectablePlayUrls())
        else lineDialog.showBitrates(vodViewModel.getSelectablePlayUrls())
    }

    fun showBitrateSwitch() {
        showLines(firstPlay && mVideoView.isFullScreen)
    }

    /**
     * The download button: a logged-in user picks episodes of a source that may be downloaded; the
     * ones downloaded already show as such and count towards "select all".
     */
    fun showDownloads() {
        val vm = vodViewModel
        // Downloads ask for a bound login, as a source flagged needLogin does.
        val policy = VodPolicy.checkLimit(1)
        if (!policy.state) {
            handleLimitPolicy(policy)
            return
        }
        if (vm.canDownload != 1) {
            show("当前线路不支持下载，请切换其他线路")
            return
        }
        val done = DownloadUtils.getDownloadTracker(this).downloads.values
            .mapNotNull { (it as Download).toVodDownloadTask() }.filter { it.id == vm.vodId }.map { it.episodeId }
        val episodes = vm.getEpisodes().map { it.copy(isDown = it.id in done, isSelectDown = false) }
        val dialog = downloadDialogLazy.value as DownloadDialog
        dialog.selectedItems.clear()
        dialog.limit = episodes.count { it.isDown }
        dialog.downloadAdapter.submitList(episodes)
        dialog.updateSelectedCount()
        dialog.show()
    }

    /**
     * A limit (login or VIP) stops playback and shows the invite dialog: its confirm button follows
     * the policy's link, its other one leads to redeeming a code (or to logging in first).
     */
    fun handleLimitPolicy(policy: LimitPolicy) {
        mVideoView.pause()
        InviteDialog(this, SwitchAction(policy, this, 10)).show()
    }

    fun setBarrageEnabled(enabled: Boolean, fromUser: Boolean) {
        val danmakuView = getDanmakuView()
        danmakuView.enable = enabled
        danmakuView.visibility = if (enabled) View.VISIBLE else View.GONE
        @Suppress("UNCHECKED_CAST")
        if (fromUser) (VideoConfig.danmakuSelectDelegate as DohBuilder<Boolean>)
            .setValue(VideoConfig.INSTANCE, VideoConfig.delegatedProperties[8], enabled)
        if (enabled) loadDanmaku(mVideoView.currentPosition, true)
    }

    fun playAfterAd() {
        mVideoView.start()
    }

    fun onAdFinished() = playAfterAd()

    /** Loads the danmaku of the minute that holds [timeMs], once per minute and episode. */
    fun loadDanmaku(timeMs: Long, release: Boolean) {
        val window = (timeMs / 60_000L).toInt()
        if (!release && seekDanmakuDone.contains(window)) return
        val vm = vodViewModel
        val key = "${vm.vodId}-${vm.episodeIndex}-$window"
        if (danmakuLoading && key == lastDanmakuKey) return
        lastDanmakuKey = key
        danmakuLoading = true
        @Suppress("UNCHECKED_CAST")
        val handler = request(
            ServiceLocator.get(VodApi::class.java).getDanmakus(vm.vodId, vm.episodeIndex, window * 60),
            this,
            DanmakuLoadCallback(this, release, window) as (XuSimpleResult<VodDanmakuList>) -> Unit
        )
        @Suppress("UNCHECKED_CAST")
        handler.pending.add(SwitchAction(this, key, 9) as () -> Unit)
    }

    fun show(message: String) = ToastUtils.show(this, message)
}
