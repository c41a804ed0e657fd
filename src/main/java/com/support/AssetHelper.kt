package com.support

import com.account.ActivityCallbacks
import java.io.File
import java.io.InputStream

/** The article page's html, css and js: a downloaded copy under files/www wins over the bundled asset. */
object AssetHelper {

    /** The whole stream as UTF-8 text; the stream is closed. */
    @JvmStatic
    fun readStream(input: InputStream): String = input.use { it.readBytes().toString(Charsets.UTF_8) }

    /** The path of the downloaded copy of [name] (files/www/[name]); it may not exist. */
    @JvmStatic
    fun resolveAssetPath(name: String): String =
        File(File(ActivityCallbacks.getContext().filesDir, "www"), name).absolutePath
}
