/*
 * Decides whether the app can reach one of its lines. It first checks the active network's
 * capabilities and returns false before any ping when no usable network is found. Otherwise it
 * pings every URL from LineManager.getLineUrls through DomainPinger. A non-null result has its url
 * stored through LineManager.updateLastLine and yields true.
 */
package com.jalbelia

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import com.hen.common.data.HenPingResult

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun networkPing(): Boolean {
    val connectivityManager = com.app.AppGlobals.requireApplication().applicationContext
        .getSystemService(ConnectivityManager::class.java)

    // 检查网络连接状态
    var isNetworkAvailable = false
    if (connectivityManager != null) {
        val sdkInt = Build.VERSION.SDK_INT
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) and
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            // Reached only for a network that has internet capability and is validated. The else
            // branch runs only for a VPN that is neither Wi-Fi nor cellular, and such a network
            // counts as available only below Android Q, when the deprecated NetworkInfo reports it
            // connected.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            ) {
                isNetworkAvailable = true
            } else if (sdkInt < Build.VERSION_CODES.Q) {
                @Suppress("DEPRECATION")
                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetwork != null) {
                    @Suppress("DEPRECATION")
                    isNetworkAvailable = activeNetwork.isConnected
                }
            }
        }
    }

    if (!isNetworkAvailable) {
        return false
    }
    val checkUrl = LineManager.getLineUrls()

    com.app.storage.AppUtils.logError("eLine ======>>>>>> checkUrlList ${checkUrl.size}")
    return if (checkUrl.isNotEmpty()) {
        // pingAll runs inside coroutineScope, so this call returns only after every coroutine
        // started in that scope has finished.
        val pingResult: HenPingResult? = suspendCoroutineUninterceptedOrReturn { continuation ->
            (suspend { kotlinx.coroutines.coroutineScope { DomainPinger(checkUrl).pingAll(this) } } as (kotlin.coroutines.Continuation<HenPingResult?>) -> Any?)(continuation)
        }
        if (pingResult != null) {
            LineManager.updateLastLine(pingResult.url)
            true
        } else {
            false
        }
    } else {
        false
    }
}
