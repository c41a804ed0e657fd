/*
 * Shows toasts through show, which resolves a Context from the host and turns a resource id or
 * other object into text. It displays the toast on the main thread after cancelling the one kept
 * in current. Every other function here forwards to show with the short default duration.
 */
package com.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * The app's toasts, one at a time: a new toast cancels the one still showing. [host] is a Context,
 * Fragment or View; [message] a string resource id or any text.
 */
object ToastUtils {

    private var current: Toast? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * A Fragment must be attached (requireContext throws otherwise); any other host type throws
     * IllegalArgumentException.
     */
    private fun contextOf(host: Any): Context = when (host) {
        is Context -> host
        is Fragment -> host.requireContext()
        is View -> host.context
        else -> throw IllegalArgumentException("No context in $host")
    }

    @JvmStatic
    @JvmOverloads
    fun show(host: Any, message: Any?, duration: Int = Toast.LENGTH_SHORT) {
        // The application context is preferred; only when it is null is the host's own context
        // used.
        val context = contextOf(host).applicationContext ?: contextOf(host)
        // An Int is always a resource id, so 5 shows that string, not "5"; a null message shows
        // nothing.
        val text: CharSequence = if (message is Int) context.getString(message) else message?.toString() ?: return
        val action = Runnable {
            current?.cancel()
            current = Toast.makeText(context, text, duration).apply { show() }
        }
        // Off the main thread the action is posted to a lazily built main-looper handler, so
        // current is only touched on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }

    @JvmStatic fun showToast(host: Any, message: Any?) = show(host, message)
    @JvmStatic fun showToastRes(host: Any, message: Int) = show(host, message)
    @JvmStatic fun showRes(host: Any, message: Int) = show(host, message)
    @JvmStatic fun showText(host: Any, message: Any?) = show(host, message)
    @JvmStatic fun showMessage(host: Any, message: Any?) = show(host, message)
    @JvmStatic fun showFragmentToast(host: Any, message: Any?) = show(host, message)
    @JvmStatic fun showFragmentToastRes(host: Any, message: Int) = show(host, message)
    @JvmStatic fun showViewToast(host: Any, message: Any?) = show(host, message)
    @JvmStatic fun showViewToastRes(host: Any, message: Int) = show(host, message)
    @JvmStatic fun showFromView(host: Any, message: Any?) = show(host, message)
    @JvmStatic fun showIn(host: Any, message: Any?) = show(host, message)
    @JvmStatic fun toast(host: Any, message: Any?) = show(host, message)
}

/** Toast from an Activity, Fragment, View or Context receiver. */
fun Any.showToast(message: Any?) = ToastUtils.show(this, message)

@JvmName("toastFrom")
fun Any.toast(message: Any?) = ToastUtils.show(this, message)

fun toast(host: Any, message: Any?) = ToastUtils.show(host, message)

fun toastRes(host: Any, message: Int) = ToastUtils.show(host, message)
