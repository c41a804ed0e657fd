package com.cynoza

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.annotation.RequiresApi

/** Registering the app's own broadcast receivers across API levels. */
object ReceiverRegistrar {

    /** API 33+: the receiver takes only the app's own broadcasts. */
    @RequiresApi(33)
    @JvmStatic
    fun registerApi33(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    @JvmStatic
    fun registerApi26(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter)
    }
}
