package com.solvefen

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Process
import androidx.core.content.FileProvider
import java.io.File

/** Hands a downloaded apk to the system installer; keeps whether updates download on Wi-Fi only. */
object ApkInstaller {
    @JvmStatic
    var wifiOnly = false

    private var context: Context? = null

    @JvmStatic
    fun setWifiOnly(context: Context, isWifiOnly: Boolean) {
        this.context = context.applicationContext
        wifiOnly = isWifiOnly
    }

    /** True while a connected Wi-Fi network is active. */
    @Suppress("DEPRECATION")
    fun isOnWifi(): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val info = manager.activeNetworkInfo
        return info?.isConnected == true && info.type == ConnectivityManager.TYPE_WIFI
    }

    /** Opens the installer for [apk]; with [exit] the app's process ends after handing it over. */
    @JvmStatic
    fun install(context: Context, apk: File, exit: Boolean) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
        if (exit) {
            Process.killProcess(Process.myPid())
        }
    }
}
