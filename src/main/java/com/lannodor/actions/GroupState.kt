package com.lannodor.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.c.data.TaskGroup

/** The finished downloads by title, as RunDownloadFlow posts them. */
class GroupState : ViewModel() {
    val groups = MutableLiveData<List<TaskGroup>>()
}
