package com.toast

/** The short toast under the name the download list and the bitrate switch call: see [ToastUtils]. */
object ToastHelper {
    @JvmStatic fun show(host: Any, message: Any?) = ToastUtils.show(host, message)
}
