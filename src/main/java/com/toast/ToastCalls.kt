package com.toast

/** Shows [message] (a string or a string resource) as a toast over [host]. */
fun showToast(host: Any, message: Any?) = ToastUtils.show(host, message)
