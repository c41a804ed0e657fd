/*
 * Generic response wrapper whose payload can be reassigned after construction.
 */
package com.c.data

import androidx.annotation.Keep

@Keep
data class XuSimpleResult<T>(
    val code: Int = 200,
    val message: String = "",
    var data: T,
    val action: TipAction? = null
) {
    /**
     * Computed once at construction, so reassigning data later does not change it.
     */
    val isSuccess: Boolean = code == 200 && data != null
}
