/*
 * Runs one step on a MainActivity, chosen by kind. Steps 0 and 2 stamp entryTime2, and step 1 does
 * nothing until one of them has run. Step 1 filters AnnouncementStore's notice list, takes the
 * single top item, and stores it back with lastDisplayAt and displayTotal updated. It then passes
 * the item to the activity and posts 1 to resultLiveData. The remaining step refreshes the login
 * state and sends two requests, whose results AnnouncementResultCallback writes into the same
 * store.
 */
package com.selnedor

import com.lansano.AppApi
import com.app.storage.AnnouncementStore
import com.app.storage.AppUtils
import com.compare.AnnouncementComparator
import com.c.data.Announcement
import com.c.data.AnnouncementList
import com.service.ServiceLocator
import com.evtadex.request
import com.solrenix.film.main.ui.MainActivity
import com.timeutil.format
import java.util.Date
import java.util.TimeZone

/**
 * Runs one step selected by kind: 0 and 2 record the entry time once, 1 picks and marks an
 * announcement, any other value checks login and requests marketing info and the announcements.
 */
class NoticeRefreshTask(
    private val activity: MainActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The guard lets only the first call set entryTime2, so later calls never move it.
                if (activity.entryTime2 < 1) {
                    activity.entryTime2 = System.currentTimeMillis()
                }
            }

            1 -> {
                if (activity.entryTime2 > 0 && System.currentTimeMillis() > 480000) {
                    // A single timestamp is used for the start and end checks, the interval check
                    // and the new lastDisplayAt, so all of them agree.
                    val refreshTime = System.currentTimeMillis()
                    val localList = AnnouncementStore.INSTANCE.noticeList.list
                    if (localList.isNotEmpty()) {
                        // Picks the next announcement to show, or null when none is due
                        fun List<Announcement>.processAnnouncements(): List<Announcement>? {
                            val now = refreshTime

                            val validAnnouncements = filter { ann ->
                                when {
                                    // A startTime of 0 disables the start check. Otherwise the
                                    // item stays hidden until now reaches it.
                                    ann.startTime > 0 && now < ann.startTime -> {
                                        AppUtils.logError("notice get - filter startTime | ${ann.id}  | startTime=${Date(ann.startTime).format("yyyy-MM-dd HH:mm:ss", TimeZone.getDefault())}")
                                        false
                                    }
                                    // An endTime of 0 means the item never expires. Otherwise it
                                    // is dropped once endTime is earlier than now.
                                    ann.endTime in 1..<now -> {
                                        AppUtils.logError("notice get - filter endTime | ${ann.id}  | endTime=${Date(ann.endTime).format("yyyy-MM-dd HH:mm:ss", TimeZone.getDefault())}")
                                        false
                                    }
                                    ann.displayCount > 0 && ann.displayTotal > ann.displayCount -> {
                                        AppUtils.logError("notice get - filter startTime | ${ann.id}  | total ${ann.displayTotal} > " + ann.displayCount.toString())
                                        false
                                    }
                                    // Example: with intervalHour 2 the gap is 7,200,000 ms, so an
                                    // item last shown at 10:00 is skipped until 12:00. An
                                    // intervalHour of 0 turns the check off.
                                    ann.intervalHour > 0 && (refreshTime - ann.lastDisplayAt) < (ann.intervalHour * 3600 * 1000) -> {
                                        AppUtils.logError("notice get - filter intervalHour | ${ann.id} | ${ann.intervalHour} -> lastDisplayAt=${Date(ann.lastDisplayAt).format("yyyy-MM-dd HH:mm:ss", TimeZone.getDefault())}")
                                        false
                                    }
                                    else -> true
                                }
                            }.sortedWith(AnnouncementComparator(6))

                            return if (validAnnouncements.isEmpty()) {
                                AppUtils.logError("notice get - filter empty | localList ${this@processAnnouncements.size}")
                                null
                            } else {
                                // After sorting with AnnouncementComparator(6), only the first
                                // item is returned as the one to show.
                                validAnnouncements.take(1)
                            }
                        }

                        val processedItems = localList.processAnnouncements()
                        if (processedItems != null) {

                            val updatedItems = processedItems.map { announcement ->
                                announcement.copy(
                                    lastDisplayAt = refreshTime,
                                    displayTotal = announcement.displayTotal + 1
                                )
                            }

                            // The picked item is removed by equality, and its updated copy is
                            // appended at the end, so the stored order is not re-sorted here.
                            val remainingItems = localList - processedItems
                            val list = (remainingItems + updatedItems)
                            AnnouncementStore.INSTANCE.noticeList = AnnouncementList(list)

                            // tabItems receives the item as it was picked, before the copy with
                            // the raised counter was made.
                            activity.tabItems = processedItems
                            // postValue lets the activity observe the change without this code
                            // needing to run on the main thread.
                            activity.resultLiveData.postValue(1)
                        }

                    } else {
                        AppUtils.logError("notice get - localList empty")
                    }
                }
            }

            2 -> {
                if (activity.entryTime2 < 1) {
                    activity.entryTime2 = System.currentTimeMillis()
                }
            }

            else -> {
                // The login check runs first, then both requests are sent without waiting on each
                // other.
                activity.checkLoginState()

                // AnnouncementResultCallback(1) parses the marketing data into ads.
                request(
                    ServiceLocator.get(AppApi::class.java).getMarketingInfo(),
                    activity,
                    AnnouncementResultCallback(1)
                )
                // AnnouncementResultCallback(2) takes the merge branch and rewrites the stored
                // notice list.
                request(
                    ServiceLocator.get(AppApi::class.java).getAnnouncements(),
                    activity,
                    AnnouncementResultCallback(2)
                )
            }
        }
    }
}
