package com.toast

/** Shows [message] (a string or a string resource) as a toast over [host]. */
fun showToast(host: Any, message: Any?) = ToastUtils.show(host, message)

/** Shows [message] (a string or a string resource) as a toast over this context. */
fun android.content.Context.showMessage(message: Any?) = ToastUtils.show(this, message)
