package com.gardelia.internal2

import android.content.Context
import androidx.activity.ComponentActivity
import com.ext.findActivity

/** The activity [context] belongs to, unwrapping ContextWrappers; null when there is none (for Java callers). */
@Suppress("UNCHECKED_CAST")
fun <T : ComponentActivity> findActivity(context: Context): T? = context.findActivity() as T?
