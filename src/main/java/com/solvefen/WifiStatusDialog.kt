/*
 * Dialog that hides the view with id android.R.id.icon while the active network is a connected
 * Wi-Fi network, and shows it otherwise.
 */
package com.solvefen

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView

class WifiStatusDialog(context: Context) : Dialog(context) {

    fun refreshWifiIndicator() {
        // Nothing happens if the view is not found, for example before content is set.
        findViewById<TextView>(android.R.id.icon)?.run {
            val connectivityManager = context.applicationContext.run {
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }
            val activeInfo = connectivityManager.activeNetworkInfo
            // With no active network, the result is false, so the indicator is shown.
            val isWifiActive = activeInfo?.isConnected == true
                    && activeInfo.type == ConnectivityManager.TYPE_WIFI
            visibility = if (isWifiActive) View.GONE else View.VISIBLE
        }
    }
}
