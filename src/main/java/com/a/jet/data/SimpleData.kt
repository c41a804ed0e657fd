package com.a.jet.data

import com.c.data.TipAction

/**
 * The response envelope; success needs code 200 and data.
 */
data class SimpleData<T>(
    val code: Int = 200,
    val message: String = "",
    val data: T? = null,
    val action: TipAction? = null
) {
    val isSuccess: Boolean = code == 200 && data != null
}
