/*
 * Holds the popup entries sent with user init data; popups default to an empty list.
 */
package com.solrenix.film.main.data

class UserInit(
    /**
     * 弹窗
     */
    val popups: List<Popup> = emptyList()
) {
    data class Popup(
        val id: Int,
        val type: Int,
        val title: String?,
        val content: String?,
        val image: String?,
        val url: String?
    )
}
