package com.media

import android.net.Uri
import android.provider.MediaStore

/** The shared Downloads collection of MediaStore (API 29+), where the account file is kept. */
object ExternalFileUris {

    @JvmStatic
    @JvmName("getContentUri")
    fun contentUri(): Uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
}
