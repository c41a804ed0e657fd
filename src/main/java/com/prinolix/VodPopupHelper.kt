package com.prinolix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.calrinia.ActionClickListener
import com.solrenix.film.video.R
import com.velvinia.vod.databinding.FragmentVodDetailBinding

/**
 * The detail page of a title (fragment_vod_detail). Tapping the title counts taps: from the 6th
 * it shows "id|title" of the detail, the 10th restores the title (ActionClickListener 5).
 */
class VodPopupHelper : Fragment(R.layout.fragment_vod_detail) {
    /** Taps on the title since the last reset. */
    @JvmField
    var tickCount = 0

    /** The page's binding, which holds the shown detail. */
    lateinit var detailHolder: FragmentVodDetailBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailHolder = FragmentVodDetailBinding.bind(view)
        detailHolder.titleText.setOnClickListener(ActionClickListener(this, detailHolder, 5))
    }
}
