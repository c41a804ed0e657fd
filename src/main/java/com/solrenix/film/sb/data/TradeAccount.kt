package com.solrenix.film.sb.data

/**
 * A withdrawal account. type is its kind; typeResId the string resource naming the kind, 0 for
 * none. chargeRate is a fraction, fixedChargeAmount a fixed fee, exchangeRate the coin rate.
 */
data class TradeAccount(
    val id: String = "",
    val type: String = "",
    val typeName: String = "",
    val typeResId: Int = 0,
    val hasData: Boolean = false,
    val selectTxt: String = "",
    val chargeRate: Double = 0.0,
    val chargeRateTxt: String = "",
    val fixedChargeAmount: Double = 0.0,
    val exchangeRate: Double = 0.0,
    val canEdit: Boolean = false,
    val editWarningText: String = "",
    val bankName: String = "",
    val cardName: String = "",
    val cardNum: String = "",
    val phone: String? = null,
    val typeAccountTxt: String = "",
    val isSelected: Boolean = false,
    val checked: Boolean = false
)
