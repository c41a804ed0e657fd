package com.selvirix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvotro.StateHolder
import com.solrenix.film.video.data.ArticleCommentEvent
import com.solrenix.film.video.data.ArticleDetail

/** State an article screen shares with its comment rows. */
class ArticleDetailViewModel : ViewModel() {
    /** The article being shown, once loaded. */
    val detail = MutableLiveData<ArticleDetail>()

    /** The comment the header likes. */
    var commentId = ""

    /** The latest reply target picked in a row; the screen opens the reply input for it. */
    val commentEvent = StateHolder<ArticleCommentEvent>()
}
