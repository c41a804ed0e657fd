package com.hen.common.data

/**
 * The line SDK's response envelope; success needs code 200 and data.
 */
@kotlinx.serialization.Serializable
data class HenNullResult<T>(
    val code: Int = 200,
    val message: String = "",
    val data: T? = null
) {
    @kotlinx.serialization.Transient
    val isSuccess: Boolean = code == 200 && data != null
}
