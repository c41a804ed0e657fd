package com.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State the article comments screen shares: a non-null [refreshEvent] asks it to load the comments again from the first page. */
class ArticleCommentsProviderVM : ViewModel() {
    val refreshEvent = MutableLiveData<Any?>()
}
