/*
 * Calls LaunchGlobalAction.launchIdle() each time the system reports a default network as
 * available, once init has registered the callback.
 */
package com.lannolin.launch

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableSharedFlow

/** 网络监听：网络每次恢复可用时向 dispatcher 发送一次信号，页面用 RepeatOnStartedAction 重新加载 */
object RouterRegistry {

    /**
     * With default arguments there is no replay, so a collector sees only values emitted after it
     * starts collecting.
     */
    val dispatcher = MutableSharedFlow<Any>()

    fun init(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                LaunchGlobalAction.launchIdle()
            }
        })
    }
}
