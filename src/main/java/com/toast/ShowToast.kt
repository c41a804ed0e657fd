package com.toast

/** A short toast of [message] (text or string resource) from [host]. */
fun showToast(host: Any, message: Any?) = ToastUtils.show(host, message)
