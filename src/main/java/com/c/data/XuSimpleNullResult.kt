/*
 * Generic response wrapper that counts as successful only when the code is 200 and data is
 * non-null.
 */
package com.c.data

import androidx.annotation.Keep

@Keep
data class XuSimpleNullResult<T>(
    val code: Int = 200,
    val message: String = "",
    val data: T? = null,
    val action: TipAction? = null
) {
    val isSuccess: Boolean = code == 200 && data != null
}
