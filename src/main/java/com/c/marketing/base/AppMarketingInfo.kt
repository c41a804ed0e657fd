package com.c.marketing.base

/** The ad places the server configures (getMarketingInfo), also kept as JSON under "appMarketing". */
data class AppMarketingInfo(
    val code: Int = 200,
    val message: String = "",
    val data: List<AdPlaceInfo> = emptyList()
)
