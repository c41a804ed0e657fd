package com.pages

/** A page whose retry reloads it from the first page. */
interface RefreshPage {
    fun refresh(isRefresh: Boolean)
}
