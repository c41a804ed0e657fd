/*
 * Handles a tap on one chip in the channel screen's filter rows, with caseIndex choosing the row:
 * 0 is year, 1 area, 2 language, 3 category, and any other value sort. Each branch reads the
 * tapped TagTab from p1 and ignores p0. It stores the chip's id as the row's current filter,
 * rewrites the row adapter so only chips with that id are selected, then refreshes the summary and
 * reloads the first page. Tapping a chip that is already selected does nothing, so no duplicate
 * reload is made. All the state lives on the activity, and the handler keeps none of its own.
 */
package com.velvinia.vod.ui

import com.c.data.TagTab
import com.solrenix.film.video.ui.discover.VodChannelActivity

class TagTabSelectHandler(
    private val activity: VodChannelActivity,
    private val caseIndex: Int
) : Function2<Any?, Any?, Any?> {
    public final override fun invoke(p0: Any?, p1: Any?): Any? {
            when (caseIndex) {
                0 -> {
                    val tab = p1 as TagTab
                    if (!tab.isSelected ) {
                        activity.currentYear = tab.id
                        // i tracks the position of item, so the replacement and the change notice
                        // reach the same row.
                        var i = 0
                        for(item in activity.yearAdapter.items ) {
                            item as TagTab
                            if (item.id == tab.id) {
                                // The display name stays empty when the chosen id is empty;
                                // otherwise the matching item's name is stored, so a chip with id
                                // 2021 and name 2021 sets yearName to 2021.
                                activity.yearName = if (tab.id.isEmpty()) "" else item.name
                                // Items are replaced by index with a copy rather than added or
                                // removed, so the list keeps its size during the loop. If several
                                // items share the id, all of them become selected and the name
                                // comes from the last one.
                                activity.yearAdapter.items[i] = item.copy(isSelected = true)
                                activity.yearAdapter.notifyItemChanged(i)
                            } else if (item.isSelected ) {
                                activity.yearAdapter.items[i] = item.copy(isSelected = false)
                                activity.yearAdapter.notifyItemChanged(i)
                            }
                            i++
                        }
                        // The summary is refreshed only after all fields are updated, and then
                        // loadData(true) restarts the list from the first page with the new
                        // filter.
                        activity.updateSummary()
                        activity.loadData(true)
                        
                    }
                    
                }
                
                // Same steps as case 0, applied to the area row through currentArea, areaName and
                // areaAdapter.
                1 -> {
                    val tab = p1 as TagTab
                    if (!tab.isSelected ) {
                        activity.currentArea = tab.id
                        var i = 0
                        for(item in activity.areaAdapter.items ) {
                            item as TagTab
                            if (item.id == tab.id) {
                                activity.areaName = if (tab.id.isEmpty()) "" else item.name
                                activity.areaAdapter.items[i] = item.copy(isSelected = true)
                                activity.areaAdapter.notifyItemChanged(i)
                            } else if (item.isSelected ) {
                                activity.areaAdapter.items[i] = item.copy(isSelected = false)
                                activity.areaAdapter.notifyItemChanged(i)
                            }
                            i++
                        }
                        activity.updateSummary()
                        activity.loadData(true)
                        
                    }
                    
                }
                
                // Language row, with the same steps through currentLanguage, languageName and
                // languageAdapter.
                2 -> {
                    val tab = p1 as TagTab
                    if (!tab.isSelected ) {
                        activity.currentLanguage = tab.id
                        var i = 0
                        for(item in activity.languageAdapter.items ) {
                            item as TagTab
                            if (item.id == tab.id) {
                                activity.languageName = if (tab.id.isEmpty()) "" else item.name
                                activity.languageAdapter.items[i] = item.copy(isSelected = true)
                                activity.languageAdapter.notifyItemChanged(i)
                            } else if (item.isSelected ) {
                                activity.languageAdapter.items[i] = item.copy(isSelected = false)
                                activity.languageAdapter.notifyItemChanged(i)
                            }
                            i++
                        }
                        activity.updateSummary()
                        activity.loadData(true)
                        
                    }
                    
                }
                
                // Category row, with the same steps through currentCategory, categoryName and
                // categoryAdapter.
                3 -> {
                    val tab = p1 as TagTab
                    if (!tab.isSelected ) {
                        activity.currentCategory = tab.id
                        var i = 0
                        for(item in activity.categoryAdapter.items ) {
                            item as TagTab
                            if (item.id == tab.id) {
                                activity.categoryName = if (tab.id.isEmpty()) "" else item.name
                                activity.categoryAdapter.items[i] = item.copy(isSelected = true)
                                activity.categoryAdapter.notifyItemChanged(i)
                            } else if (item.isSelected ) {
                                activity.categoryAdapter.items[i] = item.copy(isSelected = false)
                                activity.categoryAdapter.notifyItemChanged(i)
                            }
                            i++
                        }
                        activity.updateSummary()
                        activity.loadData(true)
                        
                    }
                    
                }
                
                else -> {
                    // Every index above 3 lands here and drives the sort row, storing the id in
                    // sortId and the label in sortName.
                    val tab = p1 as TagTab
                    if (!tab.isSelected ) {
                        activity.sortId = tab.id
                        var i = 0
                        for(item in activity.sortAdapter.items ) {
                            item as TagTab
                            if (item.id == tab.id) {
                                activity.sortName = if (tab.id.isEmpty()) "" else item.name
                                activity.sortAdapter.items[i] = item.copy(isSelected = true)
                                activity.sortAdapter.notifyItemChanged(i)
                            } else if (item.isSelected ) {
                                activity.sortAdapter.items[i] = item.copy(isSelected = false)
                                activity.sortAdapter.notifyItemChanged(i)
                            }
                            i++
                        }
                        activity.updateSummary()
                        activity.loadData(true)
                        
                    }
                    
                }
                
            }
            // The callback returns Unit whether or not anything changed.
            return Unit
    }
}
