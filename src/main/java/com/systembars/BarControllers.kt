package com.systembars

import android.app.Activity
import android.view.Window

/** The bar helpers under the names the article list calls them by. */
fun statusBarController(activity: Activity) = SystemBars.statusBar(activity)

fun navigationBarController(activity: Activity) = SystemBars.navigationBar(activity)

fun drawBehindStatusBar(window: Window, behind: Boolean) = setFullscreenLayout(window, behind)

fun drawBehindNavigationBar(window: Window, behind: Boolean) = setNavigationFullscreenLayout(window, behind)
