@file:JvmName("ViewExtensions")

package com.extensions

import android.content.Context
import androidx.activity.ComponentActivity
import com.ext.findActivity as activityOf

/** The activity [context] belongs to, unwrapping ContextWrappers; null when there is none (for Java callers). */
@Suppress("UNCHECKED_CAST")
fun <T : ComponentActivity> findActivity(context: Context): T? = context.activityOf() as T?

/** Clicks on [view] within [interval] ms of the last handled one are ignored (for Java callers). */
fun setThrottledClick(view: android.view.View, interval: Long, block: (android.view.View) -> Any?) =
    com.bellavo.ClickUtils.setDebouncedClick(view, interval, block)
