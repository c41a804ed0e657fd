package com.utils

import android.net.Uri
import android.widget.TextView

/** The value of the query parameter [key] of this uri string; "" when it has none. */
fun String.queryValue(key: String): String = Uri.parse(this).getQueryParameter(key) ?: ""

/** The text the view holds, as a String. */
fun TextView.textContent(): String = text?.toString() ?: ""
