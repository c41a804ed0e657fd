package com.c.ui.arch

/** The status bar set up as [XuArchActivity.initStatusBar] does, under the names some screens call. */
fun XuArchActivity.setupStatusBar() = initStatusBar()

fun XuArchActivity.setupToolbar() = initStatusBar()
