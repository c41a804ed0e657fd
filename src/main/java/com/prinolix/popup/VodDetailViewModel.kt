package com.prinolix.popup

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.b.rv.itemtype.ItemHolder
import com.calrinia.ActionClickListener
import com.evtadex.request
import com.limit.LimitChecker
import com.listener.AdapterConfig
import com.lorrorix.dialog.BaseDialog
import com.quanerel.RouteRegistry
import com.recycler.setData
import com.service.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.toast.ToastUtils
import com.velvinia.vod.databinding.FragmentVodDetailBinding
import com.video.api.SubscribeApi
import com.video.api.VodApi
import kotlinx.coroutines.launch

/**
 * The detail page of a title (fragment_vod_detail) in the detail screen's pager: it shows the
 * screen's [VodPlayViewModel] (the title, the favour and subscription state) and, with the server's
 * tvConnectPlayDisplay on, points at TV play once (VodStateObserver, [onMobileData]). Tapping the
 * title counts taps: from the 6th it shows "id|title" of the detail, the 10th restores the title
 * (ActionClickListener 5).
 *
 * Below the facts, the title's sources and the current source's episodes (rows that
 * [ItemClickAction] 0 and 1 handle); 全部 opens the [episodeDialog] (VodStateObserver 0), a failed
 * episode list offers a retry (VodStateObserver 1), a source switch closes the [listPopup]
 * (VodStateObserver 2) and a source picked here loads its episodes (VodStateObserver 3). 收藏 and 预约
 * change the title's state through the server and show the state it answers; 分享 opens vod/share.
 */
class VodDetailViewModel : Fragment(R.layout.fragment_vod_detail), GuideDialogOwner {
    /** Taps on the title since the last reset. */
    @JvmField
    var tickCount = 0

    /** The page's binding, which holds the shown detail. */
    lateinit var detailHolder: FragmentVodDetailBinding

    fun getBinding(): FragmentVodDetailBinding = detailHolder

    private val playVm: VodPlayViewModel by activityViewModels()

    fun getPlayViewModel(): VodPlayViewModel = playVm

    /** The site picked last (VodStateObserver 3 switches to another one). */
    @JvmField
    var selectedSiteId: String? = null

    /** The title has subscription data (a premiere to come). */
    @JvmField
    var isSubscribed = false

    @JvmField
    val episodeDialog: Lazy<EpisodeDialog> = lazy {
        EpisodeDialog(requireActivity(), {}, { playVm.refreshPlayUrl() }, { playVm.changeEpisode(it) })
    }

    /** The play sources' popup. */
    @JvmField
    val listPopup: Lazy<SourcePopup> = lazy { SourcePopup(requireActivity()) { ItemClickAction(this, 0).invoke(null, it) } }

    /** The TV-play guide, shown once near the top of the page. */
    override val onMobileData: Lazy<BaseDialog> = lazy {
        BaseDialog(requireContext(), 0).apply {
            setContentView(R.layout.dialog_tv_guide)
            setCanceledOnTouchOutside(true)
        }
    }

    /** The page shows a marketing box above its actions (the guide then sits lower). */
    override val vodAd: Boolean get() = detailHolder.marketingBox.visibility == View.VISIBLE

    /** The title's sources on the page, the current one marked. */
    val sourceAdapter = ItemAdapter(AdapterConfig(VodPlaySourcesItem::class.java, R.layout.item_vod_source_detail, ItemBinder(ItemClickAction(this, 0), 4) as (ItemHolder, Any?) -> Unit))

    /** The current source's episodes on the page, the playing one marked. */
    val episodeAdapter = ItemAdapter(AdapterConfig(VodEpisodeItem::class.java, R.layout.item_vod_detail_episode, ItemBinder(ItemClickAction(this, 1), 4) as (ItemHolder, Any?) -> Unit))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailHolder = FragmentVodDetailBinding.bind(view)
        detailHolder.titleText.setOnClickListener(ActionClickListener(this, detailHolder, 5))
        playVm.detailData.observe(viewLifecycleOwner) { if (it != null) detailHolder.setDetail(it) }
        val stateObserver = VodStateObserver(this, 4)
        playVm.stateFlow.observe(viewLifecycleOwner) { stateObserver.invoke(it) }

        view.findViewById<RecyclerView>(R.id.source_list).adapter = sourceAdapter
        val episodeList = view.findViewById<RecyclerView>(R.id.episode_list)
        episodeList.itemAnimator = null
        episodeList.adapter = episodeAdapter
        val retry = view.findViewById<View>(R.id.txt_episode_retry)
        val showAll = VodStateObserver(this, 0)
        view.findViewById<View>(R.id.btn_episode_all).setOnClickListener { showAll.invoke(it) }
        val reload = VodStateObserver(this, 1)
        retry.setOnClickListener { retry.visibility = View.GONE; reload.invoke(it) }
        val closeList = VodStateObserver(this, 2)
        // A source switched (here, in the player's popups or by the restored last play): the
        // sources are marked anew and the list popup closes.
        playVm.refreshEvent.observe(viewLifecycleOwner) { showSources(); closeList.invoke(it) }
        playVm.detailData.observe(viewLifecycleOwner) { showSources() }
        playVm.episodeData.observe(viewLifecycleOwner) {
            // These are the episodes of the site now picked, which the sources mark.
            selectedSiteId = playVm.siteId
            retry.visibility = View.GONE
            showSources()
            showEpisodes()
        }
        playVm.episodeChangedEvent.observe(viewLifecycleOwner) { showEpisodes() }
        playVm.errorEvent.observe(viewLifecycleOwner) {
            if (it == "episode" && playVm.getEpisodes().isEmpty()) retry.visibility = View.VISIBLE
        }

        detailHolder.btnFavor.setOnClickListener { favor() }
        detailHolder.btnSubscribe.setOnClickListener { subscribe() }
        detailHolder.shareText.setOnClickListener { RouteRegistry.route(it.context, Uri.parse("vod/share?vodId=" + playVm.vodId), null) }
    }

    private fun showSources() {
        sourceAdapter.setData(playVm.getPlaySources())
    }

    private fun showEpisodes() {
        // The playing episode is the open one, which a tap only asks to play again.
        episodeAdapter.setData(playVm.getEpisodes().map { it.copy(open = it.selected) })
        val index = playVm.getEpisodes().indexOfFirst { it.selected }
        if (index >= 0) requireView().findViewById<RecyclerView>(R.id.episode_list).scrollToPosition(index)
        requireView().findViewById<TextView>(R.id.btn_episode_all).text = "全部 " + playVm.getEpisodes().size + "集"
    }

    /** 收藏: the server turns the favour over and answers the new state, which the page shows. */
    private fun favor() {
        request(ServiceLocator.get(VodApi::class.java).favorVod(playVm.vodId, playVm.channelId), viewLifecycleOwner) { result ->
            if (result.isSuccess) playVm.stateFlow.setValue(playVm.stateFlow.value!!.copy(isFavor = result.data == true))
            else ToastUtils.show(requireContext(), result.message)
        }
    }

    /** 预约: the server turns the subscription over and answers the new subscription state. */
    private fun subscribe() {
        request(ServiceLocator.get(SubscribeApi::class.java).subscribe(playVm.vodId, playVm.channelId), viewLifecycleOwner) { result ->
            if (result.isSuccess) playVm.stateFlow.setValue(playVm.stateFlow.value!!.copy(subscribeData = result.data))
            else ToastUtils.show(requireContext(), result.message)
        }
    }

    /** Loads the episodes of the current source again. */
    fun reloadEpisodes() {
        playVm.viewModelScope.launch { playVm.loadEpisodeSuspend() }
    }

    /**
     * A source picked on the page: a banned one shows its tip, one that needs a login asks for it
     * (as the player's source pickers do); else it becomes the current source and its episodes load.
     */
    fun onSourceClick(item: VodPlaySourcesItem) {
        if (item.isBan) {
            ToastUtils.show(requireContext(), item.disableSitesTip)
            return
        }
        val policy = LimitChecker.policyFor(item.needLogin)
        if (!policy.state) {
            LimitChecker.handler.login(policy)
            return
        }
        playVm.sourceChanged(item)
        playVm.refreshEvent.post(Any())
        VodStateObserver(this, 3).invoke(item.siteId)
    }
}
