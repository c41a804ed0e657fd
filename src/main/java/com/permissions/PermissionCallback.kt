package com.permissions

/** Answer of a runtime-permission request made through [PermissionRequester]. */
interface PermissionCallback {
    fun onGranted(permissions: java.util.ArrayList<String>)

    fun onDenied(permissions: java.util.ArrayList<String>, neverAsk: Boolean)
}
