package com.copy

/** Told what a copy button put on the clipboard (the contact dialog's email or URL). */
fun interface CopyCallback {
    fun invoke(text: String)
}
