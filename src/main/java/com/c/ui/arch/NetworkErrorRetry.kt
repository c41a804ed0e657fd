package com.c.ui.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dialog.RetryDialog
import com.gallenia.DialogProviderTask
import java.util.WeakHashMap

private val retryDialogs = WeakHashMap<XuArchActivity, RetryDialog>()

/**
 * The activity's side of BaseDialogFragment.setLineRetry: after a failed request offers the stored
 * lines in the activity's retry dialog (one per activity, built by DialogProviderTask kind 0); the
 * line picked goes to [callback] through lineCallback. Nothing happens while the dialog already shows.
 */
fun XuArchActivity.showNetworkError(callback: Function1<Any?, Unit>?) {
    // The dialog holds its activity, so the entry is dropped when the activity is destroyed.
    if (!retryDialogs.containsKey(this)) lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) retryDialogs.remove(this)
    })
    val dialog = retryDialogs.getOrPut(this) { DialogProviderTask(this, 0).invoke() as RetryDialog }
    if (isFinishing || dialog.isShowing) return
    lineCallback = callback
    dialog.showSafely()
}
