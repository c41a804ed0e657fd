package com.lannodor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.c.data.TaskGroup
import com.c.data.VodDownloadItem
import com.c.data.toVodDownloadTask
import com.download.downloadGroups
import com.downloads.DownloadUtils
import com.storage.readDownloadItems
import com.google.android.exoplayer2.offline.Download
import com.lanvotro.StateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The download screens' state over the app's downloads (DownloadUtils' manager): the page shown
 * ("DW_GROUP" the finished titles, else the running tasks) with its counts, edit mode
 * ([setEditing] → editModeEvent), countEvent when [loadCounts] has counted, deleteEvent when rows
 * were removed; [queryDownloads] the finished episodes of one title.
 */
class DownloadViewModel(application: Application) : AndroidViewModel(application) {

    val editModeEvent = MutableLiveData<Boolean>()
    val countEvent = StateHolder<Any>()
    val deleteEvent = StateHolder<Any>()

    var loadJob: Job? = null
    var currentPage = "DW_GROUP"
    var downloadedCount = 0
    var taskCount = 0

    @JvmField
    var isEditing = false

    /** The finished-titles page's names: its edit mode, its title count and the count's event. */
    val editMode: Boolean
        get() = isEditing
    var groupCount by ::downloadedCount
    val countChanged get() = countEvent

    fun setEditing(editing: Boolean) {
        isEditing = editing
        editModeEvent.postValue(editing)
    }

    /** Every download in the download manager's index. */
    private fun downloads(): List<Download> {
        DownloadUtils.initDownloadManager(getApplication())
        val list = ArrayList<Download>()
        DownloadUtils.downloadManager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) list.add(cursor.download)
        }
        return list
    }

    /** Counts the finished titles and the tasks not finished nor being removed. */
    fun loadCounts() {
        val all = downloads()
        downloadedCount = all.filter { it.state == Download.STATE_COMPLETED }
            .mapNotNull { it.toVodDownloadTask()?.id }.distinct().size
        taskCount = all.count { it.state != Download.STATE_COMPLETED && it.state != Download.STATE_REMOVING }
        countEvent.postValue(Any())
    }

    /** The downloads not finished nor being removed, with the bytes they have so far. */
    suspend fun queryTasks(): ArrayList<VodDownloadItem> = withContext(Dispatchers.IO) {
        ArrayList(downloads().filter { it.state != Download.STATE_COMPLETED && it.state != Download.STATE_REMOVING }
            .mapNotNull { it.toVodDownloadTask() })
    }

    /** The finished downloads by title (first-seen order): one [TaskGroup] each, its size the sum of its episodes'. */
    suspend fun queryGroups(): ArrayList<TaskGroup> = withContext(Dispatchers.IO) { downloadGroups(getApplication()) }

    suspend fun queryDownloads(groupId: String): ArrayList<VodDownloadItem> = withContext(Dispatchers.IO) {
        ArrayList(readDownloadItems(getApplication(), groupId))
    }
}
