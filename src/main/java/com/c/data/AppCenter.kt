package com.c.data

/**
 * One section of the app center: a header and its apps.
 */
data class AppCenter(
    val header: Header = Header(),
    val items: List<AppCenterItem> = emptyList()
)
