package com.gardelia.internal2

import android.content.Context
import androidx.activity.ComponentActivity
import com.ext.findActivity

/** The activity [context] belongs to, unwrapping ContextWrappers; null when there is none (for Java callers). */
fun findActivity(context: Context): ComponentActivity? = context.findActivity()
