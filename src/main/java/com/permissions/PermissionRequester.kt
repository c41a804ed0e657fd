package com.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.permission.PermissionChecker

/**
 * Asks for a list of runtime permissions and reports the answer to a [PermissionCallback]:
 * granted ones to onGranted, refused ones to onDenied (with whether the user chose not to be asked
 * again).
 */
class PermissionRequester(private val activity: ComponentActivity) {

    private var permissions: List<String> = emptyList()

    fun setPermissions(permissions: List<String>) {
        this.permissions = permissions
    }

    fun request(callback: PermissionCallback) {
        if (PermissionChecker.isGranted(activity, permissions)) {
            callback.onGranted(ArrayList(permissions))
            return
        }
        val key = "permissions#" + System.identityHashCode(this)
        activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = ArrayList(result.filterValues { it }.keys)
            val denied = ArrayList(result.filterValues { !it }.keys)
            if (denied.isEmpty()) {
                callback.onGranted(granted)
            } else {
                val neverAsk = denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                callback.onDenied(denied, neverAsk)
            }
        }.launch(permissions.toTypedArray())
    }
}
