package com.support

import android.net.Uri
import okio.ByteString.Companion.encodeUtf8

/** Hex keys of addresses, for image caches. */
object HexFormat {

    /** The MD5 of [uri]'s text, as lowercase hex: one stable key per address. */
    @JvmStatic
    fun keyOf(uri: Uri): String = uri.toString().encodeUtf8().md5().hex()
}
