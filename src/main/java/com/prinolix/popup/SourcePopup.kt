package com.prinolix.popup

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.adapter.ItemAdapter
import com.adapter.TypedRows
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.velvinia.vod.databinding.ListContainerBinding

/**
 * Side popup of the full-screen player listing the play sources; a pick that passes the source's
 * ban and login checks goes to [callback].
 */
class SourcePopup(activity: FragmentActivity, val callback: (VodPlaySourcesItem) -> Unit) : TimedPopupWindow(activity) {

    val binding by lazy { SourceItemFactory(this, 0).invoke() as ListContainerBinding }

    val adapter by lazy { SourceItemFactory(this, 1).invoke() as ItemAdapter }

    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_vod_source, null)
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
    }

    fun sourceAdapter() = TypedRows<VodPlaySourcesItem>(adapter)
}
