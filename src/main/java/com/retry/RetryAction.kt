package com.retry

import android.view.View
import com.home.vod.VodSubpageFragment

/**
 * Retry click of a failed page; [kind] picks the screen and so what [target] is:
 * 12 a channel sub-page (show loading, reload), 21 a player error view (hide it, then run [action]
 * with the clicked view).
 */
class RetryAction(private val target: Any, private val action: Any?, private val kind: Int) : View.OnClickListener, (View) -> Unit {

    constructor(target: Any, kind: Int) : this(target, null, kind)

    override fun onClick(view: View) = invoke(view)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View) {
        when (kind) {
            12 -> (target as VodSubpageFragment).run {
                getStateController().showLoading()
                reloadData(true)
            }
            else -> {
                (target as View).visibility = View.GONE
                (action as (View) -> Any?).invoke(view)
            }
        }
    }
}
