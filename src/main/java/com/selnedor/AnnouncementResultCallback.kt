/*
 * Routes the result of a request according to kind. Kind 0 saves the returned user, then registers
 * when no token is stored or the user id is at most 1. Kind 1 hands marketing data to
 * AdItemParser. Any other kind merges the fetched announcements into
 * AnnouncementStore.INSTANCE.noticeList, the same list that NoticeRefreshTask later reads to pick
 * and count displays.
 */
package com.selnedor

import com.account.AccountManager
import com.ads.AdItemParser
import com.app.storage.AnnouncementStore
import com.app.storage.AppUtils
import com.compare.AnnouncementComparator
import com.c.data.Announcement
import com.c.data.AnnouncementList
import com.c.data.Me
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import com.jalbelia.UserStore

class AnnouncementResultCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val result = o as XuSimpleResult<Any>
                if (result.isSuccess) {
                    val user = result.data as Me
                    AccountManager.saveUser(user)
                    // Runs only after the user is saved, and only when the stored mToken is blank
                    // or userId() is 1 or lower.
                    if ((UserStore.storage().get("mToken", "", null) as String).isBlank() || UserStore.userId() <= 1) {
                        AppUtils.registerUser()
                    }
                }
                return
            }

            1 -> {
                val result = o as AppMarketingInfo
                AdItemParser.parse(result)
                AppUtils.logError("ad it=${result.data.size}")
                return
            }

            else -> {
                val result = o as XuSimpleResult<Any>
                if (result.isSuccess) {
                    AppUtils.logError("announcement it=${(result.data as List<*>).size}")
                    val announcements = result.data as List<Announcement>
                    // An empty server list replaces the stored notices with an empty
                    // AnnouncementList, dropping any local display history.
                    if (announcements.isEmpty()) {
                        AnnouncementStore.INSTANCE.noticeList = AnnouncementList()
                        return
                    }
                    // These ids are used further down to drop stored entries that the server no
                    // longer returns.
                    val incomingIds = announcements.map { it.id }
                    val now = System.currentTimeMillis()
                    val existingList = AnnouncementStore.INSTANCE.noticeList.list
                    // The id list is built from the stored list before any additions, so an index
                    // found in it also points at the same entry in mergedList.
                    val existingIds = existingList.map { it.id }.toMutableList()
                    val mergedList = existingList.toMutableList()
                    announcements.forEach { new ->
                        if (existingIds.contains(new.id)) {
                            val index = existingIds.indexOf(new.id)
                            if (index >= 0) {
                                // copy overwrites only the server-supplied fields, so displayTotal
                                // and lastDisplayAt keep their stored values and the local display
                                // history survives a refresh.
                                mergedList[index] = mergedList[index].copy(
                                    title = new.title,
                                    subTitle = new.subTitle,
                                    content = new.content,
                                    linkUrl = new.linkUrl,
                                    imageGroup = new.imageGroup,
                                    imagePath = new.imagePath,
                                    startTime = new.startTime,
                                    endTime = new.endTime,
                                    intervalHour = new.intervalHour,
                                    displayCount = new.displayCount
                                )
                                AppUtils.logError("notice update $index-> ${new.id}")
                            } else {
                                AppUtils.logError("notice fail add $index->${new.id}")
                                mergedList.add(new)
                            }
                        } else {
                            // Ids not seen before are appended with the server's own values.
                            mergedList.add(new)
                        }
                    }
                    // An endTime of 0 means no end, and a displayCount of 0 means unlimited.
                    // Example: with displayCount 3, a displayTotal of 4 removes the item, while a
                    // displayTotal of 3 keeps it.
                    val cleanedList = mergedList.filterNot { item ->
                        val expired =
                            item.endTime in 1..<now || item.displayCount > 0 && item.displayTotal > item.displayCount
                        expired || item.id !in incomingIds
                    }
                    // The store always receives the filtered list sorted with
                    // AnnouncementComparator(5).
                    val updatedList = cleanedList.sortedWith(AnnouncementComparator(5))
                    AnnouncementStore.INSTANCE.noticeList = AnnouncementList(updatedList)
                }
            }
        }
    }
}
