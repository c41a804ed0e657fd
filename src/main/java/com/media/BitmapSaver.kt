package com.media

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writes images the app shares into its cache directory. */
object BitmapSaver {

    /** Saves [bitmap] as the JPEG [fileName] in the cache directory (replacing one of that name) and returns the file. */
    @JvmStatic
    fun save(context: Context, bitmap: Bitmap, fileName: String): File {
        val file = File(context.cacheDir, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }
}
