package com.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.c.data.XuSimpleNullResult
import com.evtadex.RouterDelegate
import com.evtadex.request
import com.lanvotro.StateHolder
import com.service.ServiceLocator
import com.solrenix.film.video.data.ThreadReplyEvent
import com.video.api.ThreadApi

/** What the thread reply rows of a screen share: like and delete of a reply, and the reply target a row picked. */
class ReplyViewModel : ViewModel() {
    val replyEvent = StateHolder<ThreadReplyEvent>()

    fun like(replyId: String, onResult: (XuSimpleNullResult<Boolean>) -> Unit): RouterDelegate =
        request(ServiceLocator.get(ThreadApi::class.java).likeReply(replyId), viewModelScope, onResult)

    fun deleteReply(replyId: String, onResult: (XuSimpleNullResult<Boolean>) -> Unit): RouterDelegate =
        request(ServiceLocator.get(ThreadApi::class.java).deleteReply(replyId), viewModelScope, onResult)
}
