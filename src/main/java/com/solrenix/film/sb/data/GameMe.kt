package com.solrenix.film.sb.data

/**
 * The user of the game API. Amounts come with their display texts. The visitor is
 * GameMe("", "[visitor]").
 */
data class GameMe @JvmOverloads constructor(
    val id: String,
    val nickname: String,
    val balance: Double = 0.0,
    val balanceText: String = "",
    val canTradeAmount: Double = 0.0,
    val canTradeAmountText: String = "",
    val validBetAmount: Double = 0.0,
    val validBetAmountText: String = "",
    val isSetSecurityCode: Boolean = false,
    val avatar: String = "",
    val bindPhone: String = "",
    val createdAt: Long = 0,
    val level: Int = 0,
    val isEwallet: Boolean = false
)
