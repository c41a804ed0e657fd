@file:JvmName("ViewExtensions")

package com.extensions

import android.content.Context
import androidx.activity.ComponentActivity
import com.ext.findActivity as activityOf

/** The activity [context] belongs to, unwrapping ContextWrappers; null when there is none (for Java callers). */
fun findActivity(context: Context): ComponentActivity? = context.activityOf()
