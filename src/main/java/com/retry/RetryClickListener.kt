package com.retry

import android.view.View
import com.cinema.CinemaFragment

/** The cinema list's retry (kind 3): loading shows and the first page is asked for again. */
class RetryClickListener(private val fragment: CinemaFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.showLoading()
        fragment.loadData(true)
    }
}
