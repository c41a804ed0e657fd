package com.hen.common.data

/**
 * The line SDK's response envelope; success needs code 200 and data.
 */
data class HenNullResult<T>(
    val code: Int = 200,
    val message: String = "",
    val data: T? = null
) {
    val isSuccess: Boolean = code == 200 && data != null
}
