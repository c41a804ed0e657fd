package com.tip

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.c.data.TipAction
import com.ext.findActivity
import com.quanerel.RouteRegistry
import com.toast.ToastUtils

/**
 * Shows a server tip: the toast types as a toast, "alert" as a dialog with one button and "confirm"
 * with two; a button opens its url. isClosePage closes the page after the tip (dialogs: on a button).
 * [host] is an Activity, Fragment, View or Context.
 */
object TipActionHandler {

    @JvmStatic
    fun handle(host: Any, action: TipAction) {
        val context = when (host) {
            is Context -> host
            is Fragment -> host.context ?: return
            is View -> host.context
            else -> return
        }
        val activity = context as? Activity ?: context.findActivity()
        when (action.type) {
            TipAction.TIP_ALERT, TipAction.TIP_CONFIRM -> {
                if (activity == null || activity.isFinishing) return
                val builder = AlertDialog.Builder(activity)
                    .setMessage(action.message)
                    .setCancelable(false)
                    .setPositiveButton(action.okName) { _, _ -> close(activity, action, action.okUrl) }
                if (action.type == TipAction.TIP_CONFIRM) {
                    builder.setNegativeButton(action.cancelName) { _, _ -> close(activity, action, action.cancelUrl) }
                }
                builder.show()
            }
            else -> {
                if (action.message.isNotEmpty()) ToastUtils.show(context, action.message)
                if (action.isClosePage) activity?.finish()
            }
        }
    }

    @JvmStatic
    fun handleTip(host: Any, action: TipAction) = handle(host, action)

    @JvmStatic
    fun handleInFragment(fragment: Fragment, action: TipAction) = handle(fragment, action)

    private fun close(activity: Activity, action: TipAction, url: String) {
        if (url.isNotEmpty()) RouteRegistry.route(activity, Uri.parse(url), null)
        if (action.isClosePage) activity.finish()
    }
}

/** Shows [action] from [host] (see [TipActionHandler]). */
fun handleTip(host: Any, action: TipAction) = TipActionHandler.handle(host, action)

/** Shows [action] from this Activity, Fragment or View. */
@JvmName("handleTipFrom")
fun Any.handleTip(action: TipAction) = TipActionHandler.handle(this, action)

fun Any.showTipAction(action: TipAction) = TipActionHandler.handle(this, action)
