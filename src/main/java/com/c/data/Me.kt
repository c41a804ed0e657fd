package com.c.data

/**
 * The signed-in user of the main API. bindLogin above 0 means a login account is bound;
 * bindPhone and bindEmail are the bound values, empty when none. Times are epoch milliseconds.
 */
data class Me(
    val id: String = "",
    val nickname: String = "",
    val avatar: String? = null,
    val level: Int = 0,
    val createdAt: Long = 0,
    val inviteCode: String = "",
    val inviteCount: Int = 0,
    val shareUrl: String = "",
    val bindAccount: String = "",
    val bindPhone: String = "",
    val bindEmail: String = "",
    val bindLogin: Int = 0,
    val isRegIn: Boolean = false,
    val isSignedIn: Boolean = false,
    val isLoggedIn: Boolean = false,
    val signInStatus: Int = 0,
    val isVip: Boolean = false,
    val vip: Vip = Vip(),
    val hasAccelerate: Boolean = false,
    val displayExchange: Boolean = false,
    val displayTeenMode: Boolean = false,
    val teenMode: Int = 0,
    val urls: Map<String, String> = emptyMap()
) {
    val isBindPhone: Boolean
        get() = bindPhone.isNotEmpty()

    val isBindEmail: Boolean
        get() = bindEmail.isNotEmpty()

    data class Vip(
        val type: Int = 0,
        val startTime: Long = 0,
        val endTime: Long = 0
    )
}
