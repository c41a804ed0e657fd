/*
 * Drives scroll-dependent UI for many screens through one RecyclerView.OnScrollListener, where the
 * mode given at construction picks the branch and the type that screenModel is cast to. Mode 0
 * selects a page in a TradeFragment once scrolling settles. Mode 1 refreshes a staggered grid's
 * span layout when idle and toggles a top button while scrolling. Modes 2 to 20 only show or hide
 * a back-to-top button, plus a shadow or filter bar on some screens, depending on whether the list
 * has left its first item.
 */
package com.calrinia

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.b.bk.BKFrameLayout
import com.cinema.CinemaFragment
import com.cinema.CinemaFragment as CinemaListFragment
import com.velvinia.vod.databinding.ActivityHomeBinding
import com.dortara.NetflixNewFragment
import com.dortara.RankListFragment as RankActionFragment
import com.dortara.RankListFragment
import com.dortara.TopicFragment
import com.home.vod.VodSubFragment
import com.home.vod.VodSubpageFragment
import com.home.vod.VodTopicFragment
import com.solrenix.film.video.ui.discover.VodChannelActivity
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import com.solrenix.film.video.ui.discover.VodListGeneralActivity
import com.solrenix.film.video.ui.discover.VodNetflixActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.solrenix.film.video.ui.discover.VodTimelineActivity
import com.solrenix.film.video.ui.discover.VodTopicActivity
import com.solrenix.film.video.ui.discover.VodTopicCateActivity
import com.ralnerio.ThreadFragment

/**
 * screenModel is used only through a cast picked by mode, so a mismatched mode and object throws
 * ClassCastException on the first callback that reaches that branch. Modes outside 0 to 21 match
 * no branch and do nothing.
 */
class ScrollHandler(val screenModel: Any?, val mode: Int) : RecyclerView.OnScrollListener() {
	/**
	 * Only modes 0 and 1 react to state changes. Mode 0 has no onScrolled branch, so it updates
	 * only when a scroll comes to rest.
	 */
	override fun onScrollStateChanged(recyclerView:RecyclerView,newState:Int) {
		when(mode){
			0->{
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					var layoutManager = recyclerView.layoutManager as LinearLayoutManager
					// i is the first item that is even partly visible. i2 is the last item that is
					// fully on screen.
					val i = layoutManager.findFirstVisibleItemPosition()
					val i2 = layoutManager.findLastCompletelyVisibleItemPosition()
					val view_7 = screenModel as TradeFragment
					val number_2 = view_7.pager.pages.size
					// Near the end, the last page may never become the first visible item, so it
					// is chosen once it is fully shown. Example with 5 pages: i=3 and i2=4 selects
					// page 4, while i=2 and i2=4 selects page 2 because 2 < 3.
					if (i >= number_2 - 2 && i2 == number_2 - 1) {
						TradeFragment.selectPage(view_7, number_2 - 1)
					} else {
						TradeFragment.selectPage(view_7, i)
					}
				}

			}
			1->{
				if (newState==RecyclerView.SCROLL_STATE_IDLE) {
					// The manager is read from the fragment's spanLayoutManager rather than from
					// recyclerView, and it must be a StaggeredGridLayoutManager or the cast
					// throws.
					var layoutManager = (screenModel as ThreadFragment).spanLayoutManager.value as StaggeredGridLayoutManager
					// reset the span lookup, then lay out again
					layoutManager.invalidateSpanAssignments()
					layoutManager.requestLayout()
				}

			}
		}
	}

	/**
	 * Runs on every scroll step. dx and dy are ignored: each branch works out visibility again
	 * from the current position, so repeated calls give the same result for the same position.
	 */
	override fun onScrolled(recyclerView:RecyclerView,dx:Int,dy:Int) {
		when(mode){
			1->{
				val view_3 = screenModel as ThreadFragment
				var layoutManager = view_3.binding.list.layoutManager as StaggeredGridLayoutManager
				val i = layoutManager.spanCount
				// Passing null lets the manager allocate an array with one first-visible position
				// per span, spanCount entries in all.
				val intArray = layoutManager.findFirstVisibleItemPositions(null)
				// smallest first-visible position over all spans
				val number_3 = if (i == 0) {
					null
				} else {
					var number_4 = intArray[0]
					val n = i - 1
					// Index 0 seeds the minimum, so the loop starts at 1. With one span, n is 0
					// and the loop is skipped. Example: [4, 2, 7] gives 2.
					if (1 <= n) {
						var i4 = 1
						while (true) {
							val number_5 = intArray[i4]
							if (number_4 > number_5) {
								number_4 = number_5
							}
							if (i4 == n) {
								break
							}
							i4++
						}
					}
					number_4
				}
				// A span count of 0 gives null, which becomes -1 and so counts as scrolled.
				val i5 = number_3 ?: -1
				// Only a minimum of exactly 0 hides the button. A span with no item reports -1
				// (RecyclerView.NO_POSITION), which keeps the button shown.
				val b = if (i5 == 0) false else true
				// 0 and 8 are View.VISIBLE and View.GONE.
				view_3.binding.topButton.setVisibility(if (b) 0 else 8)
			}
			2->{
				val view_5 = screenModel as VodChannelActivity
				var layoutManager = view_5.binding.recyclerView.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				// Modes 2 to 20 share this test. Controls appear once the first visible item is
				// past position 0, and an empty list, which reports -1, also counts as scrolled.
				val b = if (i != 0) true else false
				// The shadow and the top button switch together, so both appear or hide at the
				// same point.
				view_5.binding.shadow.setVisibility(if (b) 0 else 8)
				view_5.binding.btnTop.setVisibility(if (b) 0 else 8)
			}
			3->{
				val view_6 = screenModel as VodListBlockActivity
				var layoutManager = view_6.binding.blockRecycler.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val b = if (i != 0) true else false
				view_6.binding.topButton.setVisibility(if (b) 0 else 8)
			}
			4->{
				val view_7 = screenModel as VodListCategoryActivity
				var layoutManager = view_7.binding.list.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				// The filter bar needs both a scroll past the first item and non-empty filter
				// text. At the top of the list it stays hidden whatever the text is.
				val b = i != 0 && view_7.binding.filterText.getText().length > 0
				view_7.binding.filterBar.setVisibility(if (b) 0 else 8)
				// The top button in this mode ignores the filter text.
				val b2 = if (i != 0) true else false
				view_7.binding.topButton.setVisibility(if (b2) 0 else 8)
			}
			5->{
				val view_8 = screenModel as VodListGeneralActivity
				var layoutManager = view_8.binding.list.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val b = if (i != 0) true else false
				view_8.binding.topButton.setVisibility(if (b) 0 else 8)
			}
			6->{
				val view = screenModel as VodNetflixActivity
				var layoutManager = view.binding.recyclerView.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val textView = view.binding.btnTop
				val b = if (i != 0) true else false
				textView.setVisibility(if (b) 0 else 8)
			}
			7->{
				val view = screenModel as VodSearchActivity
				var layoutManager = view.binding.topicList.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val frameLayout = view.binding.btnTop
				val b = if (i != 0) true else false
				frameLayout.setVisibility(if (b) 0 else 8)
			}
			8->{
				val view_2 = screenModel as VodTimelineActivity
				var layoutManager = view_2.binding.list.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val b = if (i != 0) true else false
				view_2.binding.topButton.setVisibility(if (b) 0 else 8)
			}
			9->{
				val view = screenModel as VodTopicActivity
				var layoutManager = view.binding.recyclerView.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val frameLayout = view.binding.btnTop
				val b = if (i != 0) true else false
				frameLayout.setVisibility(if (b) 0 else 8)
			}
			10->{
				val view = screenModel as VodTopicCateActivity
				var layoutManager = view.binding.list.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val b = if (i != 0) true else false
				view.binding.topButton.setVisibility(if (b) 0 else 8)
			}
			11->{
				val view = screenModel as CinemaFragment
				var layoutManager = view.binding.list.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val b = if (i != 0) true else false
				view.binding.topButton.setVisibility(if (b) 0 else 8)
			}
			12->{
				val view = screenModel as CinemaListFragment
				var layoutManager = view.binding.list.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val b = if (i != 0) true else false
				view.binding.topButton.setVisibility(if (b) 0 else 8)
			}
			13->{
				val view = screenModel as NetflixNewFragment
				var layoutManager = view.binding.recyclerView.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val b = if (i != 0) true else false
				view.binding.topButton.setVisibility(if (b) 0 else 8)
			}
			14->{
				val view = screenModel as TopicFragment
				var layoutManager = view.getBinding().list.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val b = if (i != 0) true else false
				view.getBinding().btnTop.setVisibility(if (b) 0 else 8)
			}
			15->{
				val view = screenModel as RankListFragment
				var layoutManager = view.binding.list.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val b = if (i != 0) true else false
				view.binding.topButton.setVisibility(if (b) 0 else 8)
			}
			16->{
				val view = screenModel as RankActionFragment
				var layoutManager = view.binding.list.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val b = if (i != 0) true else false
				view.binding.topButton.setVisibility(if (b) 0 else 8)
			}
			17->{
				val view = screenModel as VodSubpageFragment
				// Modes 17, 18 and 20 reach the list and button through getters and .value rather
				// than through a binding, but they apply the same position rule.
				var layoutManager = view.getRecyclerList().layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val textView = view.btnTop.value
				val b = if (i != 0) true else false
				textView.setVisibility(if (b) 0 else 8)
			}
			18->{
				val frameLayout = screenModel as VodSubFragment
				var layoutManager = frameLayout.recyclerList.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val textView = frameLayout.topButton.value
				val b = if (i != 0) true else false
				textView.setVisibility(if (b) 0 else 8)
			}
			19->{
				// Mode 19 expects the view binding itself, not a screen object, so the caller must
				// pass the ActivityHomeBinding.
				val view_4 = screenModel as ActivityHomeBinding
				var layoutManager = view_4.list.layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val textView = view_4.topButton
				val b = if (i != 0) true else false
				textView.setVisibility(if (b) 0 else 8)
			}
			20->{
				val view = screenModel as VodTopicFragment
				var layoutManager = view.getRecyclerList().layoutManager as LinearLayoutManager
				val i = layoutManager.findFirstVisibleItemPosition()
				val textView = view.btnTop.value
				val b = if (i != 0) true else false
				textView.setVisibility(if (b) 0 else 8)
			}
			21->{
				// kind 21: RecyclerView FastScroller internal, done by the library itself
			}

		}

	}

}
