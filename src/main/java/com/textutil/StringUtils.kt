package com.textutil

/** Text checks shared by the list rows. */
object StringUtils {

    /** True when there is no url to open (null or empty). */
    @JvmStatic
    fun isEmptyUrl(url: String?): Boolean = url.isNullOrEmpty()

    /** True when [text] is null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
