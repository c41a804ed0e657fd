package com.cinema

import android.view.View
import androidx.lifecycle.viewModelScope
import com.solrenix.film.video.ui.live.CinemaActivity
import com.statusview.LoadStatusHelper
import kotlinx.coroutines.launch

/** The cinema screen's retry and back clicks: 0 the page's retry, 1 the comments' retry, 2 back. */
class CinemaClickListener(private val activity: CinemaActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (activity.pageLoadStatusLazy.value as LoadStatusHelper).showLoading()
                val vm = activity.cinemaViewModel
                vm.viewModelScope.launch(block = CinemaDetailJob(vm, null))
            }
            1 -> {
                activity.commentLoadStatus.showLoading()
                activity.loadComments(true)
            }
            else -> activity.onBackPressed()
        }
    }
}
