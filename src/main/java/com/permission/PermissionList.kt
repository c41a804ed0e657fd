package com.permission

/** The permissions to check, as a list. */
object PermissionList {

    @JvmStatic
    fun of(permissions: Array<String>): List<String> = permissions.toList()
}
