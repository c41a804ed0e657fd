package com.favor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvotro.StateHolder

/**
 * The favourites screen's state shared with its pages: edit mode ([setEditing] → editModeEvent), the
 * page shown by its delete action ("vodDelete", "videoDelete", "cinemaDelete"), whether each page has
 * rows (the pages set them and post itemsEvent).
 */
class FavorViewModel : ViewModel() {

    val editModeEvent = MutableLiveData<Boolean>()
    val itemsEvent = StateHolder<Any>()

    var deleteAction = "vodDelete"
    var hasVodItems = false
    var hasVideoItems = false
    var hasCinemaItems = false

    @JvmField
    var isEditing = false

    fun setEditing(editing: Boolean) {
        isEditing = editing
        editModeEvent.postValue(editing)
    }
}
