package com.floatview

import android.app.Activity
import android.net.Uri
import android.view.View
import com.app.ClickRouter
import com.c.marketing.base.ItemInfo
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.quanerel.RouteRegistry
import com.solrenix.film.main.R

/**
 * Sets up the main screen's floating game window for the marketing [item]: the picture opens
 * [linkUrl], the close button hides the window (ClickRouter 1 posts "MAIN_GAME" false).
 */
class FloatInvokeView(
    private val item: ItemInfo,
    private val kind: Int,
    private val activity: Activity,
    private val linkUrl: String
) : OnInvokeView {
    override fun invoke(view: View) {
        view.findViewById<View>(R.id.img_game).setOnClickListener {
            if (linkUrl.isNotEmpty()) {
                RouteRegistry.route(activity, Uri.parse(linkUrl), null)
            }
        }
        view.findViewById<View>(R.id.btn_close).setOnClickListener(ClickRouter(1))
    }
}
