package com.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.service.ServiceLocator
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import com.video.api.VodApi
import kotlinx.coroutines.launch

/**
 * The watch history screen's data: the history rows (set by the screen's request) and the
 * recommendation blocks under them (GET vod/block/streamViews.capi of a block id). scrollOnRefresh:
 * a pull-to-refresh only scrolls the list back up instead of reloading.
 */
class HistoryViewModel : ViewModel() {

    val historyList = MutableLiveData<List<VodCommon>>()
    val recommendBlocks = MutableLiveData<VodPageBlocks>()

    @JvmField
    var scrollOnRefresh = false

    fun loadRecommend(blockId: String) {
        viewModelScope.launch {
            val result = try {
                ServiceLocator.get(VodApi::class.java).getBlockStreamViews(blockId, "", "")
            } catch (e: Exception) {
                null
            }
            if (result != null && result.isSuccess) recommendBlocks.value = result.data
        }
    }
}
