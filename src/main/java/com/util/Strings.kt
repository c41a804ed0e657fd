package com.util

import android.content.Context

/** The string resource [id] in [context]'s language. */
fun stringOf(context: Context, id: Int): String = context.getString(id)
