package com.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/** Bytes as text: Byte, KB, MB, GB or TB with two decimals, rounded half up. */
fun Long.toSizeText(): String {
    val unit = 1024.0
    var size = toDouble()
    if (size < unit) return "${this}Byte"
    for (name in listOf("KB", "MB", "GB")) {
        size /= unit
        if (size < unit) return BigDecimal(size.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + name
    }
    return BigDecimal(size / unit).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
}

/** Where the cover of a downloaded vod (by its id) is kept. */
fun taskCoverFile(context: Context, id: String): File =
    File(context.filesDir, "download_cover").apply { mkdirs() }.resolve(id)
