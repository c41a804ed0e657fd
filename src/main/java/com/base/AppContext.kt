package com.base

import android.content.Context
import com.account.AppContextHolder

/** The application context, set by the startup "device" task. */
fun appContext(): Context = AppContextHolder.application!!
