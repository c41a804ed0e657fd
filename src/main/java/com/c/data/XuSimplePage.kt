/*
 * Response wrapper around a SimplePage payload; success depends only on a code of 200, since data
 * cannot be null.
 */
package com.c.data

import androidx.annotation.Keep
import com.a.jet.data.SimplePage

@Keep
data class XuSimplePage<T>(
    val code: Int = 200,
    val message: String = "",
    val action: TipAction? = null,
    val data: SimplePage<T>
) {
    val isSuccess: Boolean = code == 200
}
