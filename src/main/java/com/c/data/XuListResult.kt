package com.c.data

/**
 * A result carrying one page of a list: the items, the cursor of the next page and whether there
 * is one.
 */
data class XuListResult<T>(
    val code: Int = 200,
    val message: String = "",
    val data: List<T>? = null,
    val cursor: String? = null,
    val hasMore: Boolean = false,
    val action: TipAction? = null
) {
    val isSuccess: Boolean = code == 200
}
