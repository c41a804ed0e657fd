package com.prinolix.popup

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.adapter.ItemAdapter
import com.adapter.TypedRows
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.velvinia.vod.databinding.TitledListBinding

/**
 * Side popup of the full-screen player listing the episodes; a pick marks it open, closes the popup
 * and goes to [callback]. Touches keep it from auto-dismissing.
 */
class ListPopup(
    activity: FragmentActivity,
    val onDismiss: () -> Unit,
    val callback: (VodEpisodeItem) -> Unit
) : TimedPopupWindow(activity) {

    @JvmField
    val bindingLazy = lazy(EpisodePopupFactory(this, 0))

    val adapter by lazy { EpisodePopupFactory(this, 1).invoke() as ItemAdapter }

    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_vod_episode, null)
        val binding = bindingLazy.value as TitledListBinding
        binding.rootLayout.setOnTouchListener(DismissTouchListener(this, 0))
        binding.list.setOnTouchListener(DismissTouchListener(this, 1))
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
        setOnDismissListener { onDismiss() }
    }

    fun episodeAdapter() = TypedRows<VodEpisodeItem>(adapter)
}
