package com.listener

/** Told which image (its path or url) was tapped, e.g. a voucher of a trade order. */
interface OnImageClickListener {
    fun onImageClick(path: String)
}
