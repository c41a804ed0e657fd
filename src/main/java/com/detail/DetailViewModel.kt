package com.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.c.data.XuSimpleNullResult
import com.evtadex.request
import com.lanvotro.StateHolder
import com.service.ServiceLocator
import com.solrenix.film.video.data.ArticleCommentEvent
import com.solrenix.film.video.data.ArticleReplyEvent
import com.video.api.ArticleApi

/** State an article comment screen shares with its reply rows: reply targets and reply actions. */
class DetailViewModel : ViewModel() {
    /** A reply to a comment or to one of its replies was asked for in a row. */
    val commentEvents = StateHolder<ArticleCommentEvent>()

    /** A reply to a reply was asked for in a reply row. */
    val replyEvents = StateHolder<ArticleReplyEvent>()

    fun likeReply(replyId: String, onResult: (XuSimpleNullResult<Boolean>) -> Unit) {
        request(ServiceLocator.get(ArticleApi::class.java).likeReply(replyId), viewModelScope, onResult)
    }

    fun deleteReply(replyId: String, onResult: (XuSimpleNullResult<Boolean>) -> Unit) {
        request(ServiceLocator.get(ArticleApi::class.java).deleteReply(replyId), viewModelScope, onResult)
    }
}
