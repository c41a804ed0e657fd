package com.prinolix.popup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.calrinia.ActionClickListener
import com.lorrorix.dialog.BaseDialog
import com.solrenix.film.video.R
import com.velvinia.vod.databinding.FragmentVodDetailBinding
import kotlinx.coroutines.launch

/**
 * The detail page of a title (fragment_vod_detail) in the detail screen's pager: it shows the
 * screen's [VodPlayViewModel] (the title, the favour and subscription state) and, with the server's
 * tvConnectPlayDisplay on, points at TV play once (VodStateObserver, [onMobileData]). Tapping the
 * title counts taps: from the 6th it shows "id|title" of the detail, the 10th restores the title
 * (ActionClickListener 5).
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailHolder = FragmentVodDetailBinding.bind(view)
        detailHolder.titleText.setOnClickListener(ActionClickListener(this, detailHolder, 5))
        playVm.detailData.observe(viewLifecycleOwner) { if (it != null) detailHolder.setDetail(it) }
        val stateObserver = VodStateObserver(this, 4)
        playVm.stateFlow.observe(viewLifecycleOwner) { stateObserver.invoke(it) }
    }

    /** Loads the episodes of the current source again. */
    fun reloadEpisodes() {
        playVm.viewModelScope.launch { playVm.loadEpisodeSuspend() }
    }

    fun onSourceClick(item: com.solrenix.film.video.data.VodPlaySourcesItem) {
        playVm.changeSource(item)
    }
}
