package com.toast

import android.app.Application

/** How toasts are shown: through [ToastUtils], one at a time, on the application set in [app]. */
class ToastStrategy {
    var app: Application? = null
}
