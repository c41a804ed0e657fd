package com.pages

/** A list page whose retry reloads the list from its first page. */
interface RefreshListPage {
    fun refresh(isRefresh: Boolean)
}
