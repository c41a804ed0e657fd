package com.lannodor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.c.data.XuSimpleNullResult
import com.evtadex.request
import com.lanvotro.StateHolder
import com.service.ServiceLocator
import com.video.api.VodApi
import androidx.lifecycle.viewModelScope

/**
 * Removing watch history (POST vod/removeHistories, the vod ids comma-joined): [delete] the picked
 * titles, [clear] the whole history (no ids). deleteResult / clearResult fire when the server took
 * it; editMode: whether the list shows its check boxes.
 */
class ShelfViewModel : ViewModel() {

    val deleteResult = StateHolder<Any>()
    val clearResult = StateHolder<Any>()
    val editMode = MutableLiveData(false)

    fun delete(ids: Collection<String>) = remove(ids.joinToString(","), deleteResult)

    fun clear() = remove("", clearResult)

    private fun remove(vodIds: String, done: StateHolder<Any>) {
        request(ServiceLocator.get(VodApi::class.java).removeHistories(vodIds), viewModelScope) { result: XuSimpleNullResult<Boolean> ->
            if (result.isSuccess) done.post(Any())
        }
    }
}
