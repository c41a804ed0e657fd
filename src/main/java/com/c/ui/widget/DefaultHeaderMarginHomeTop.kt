package com.c.ui.widget

import android.content.Context

/** The refresh header of the home pages, whose top bar (search row and tabs) stands higher. */
class DefaultHeaderMarginHomeTop(context: Context) : DefaultHeaderMarginTop(context, 20)
