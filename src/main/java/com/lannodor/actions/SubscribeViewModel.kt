package com.lannodor.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvotro.StateHolder
import com.solrenix.film.video.data.SubscribeItem
import kotlinx.coroutines.launch

/**
 * The user's subscriptions, shared by the subscribe screen and its pages: the titles already
 * online (hd) and those still to come (trailer), with their counts. loadData fetches them
 * (LoadSubscribeList); loadFailed fires when that fails.
 */
class SubscribeViewModel : ViewModel() {

    /** The counts of the online and the upcoming titles (onlineCount / upcomingCount to the tab titles). */
    @JvmField var onlineCount = 0
    @JvmField var upcomingCount = 0
    var hdCount: Int
        get() = onlineCount
        set(value) { onlineCount = value }
    var trailerCount: Int
        get() = upcomingCount
        set(value) { upcomingCount = value }

    val hdList = StateHolder<List<SubscribeItem>>()
    val trailerList = StateHolder<List<SubscribeItem>>()

    val loadFailed = StateHolder<Any>()

    /** A page asks the screen to load again. */
    @JvmField val refreshEvent = StateHolder<Any>()

    /** The online list: it arrives when a load succeeds. */
    val state: LiveData<List<SubscribeItem>> get() = hdList
    val subscribeList: LiveData<List<SubscribeItem>> get() = hdList

    fun loadData() {
        viewModelScope.launch(block = LoadSubscribeList(this))
    }

    fun load() = loadData()

    fun reload() = loadData()
}
