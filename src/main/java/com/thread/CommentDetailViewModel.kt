package com.thread

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenix.film.video.data.ThreadCommentEvent

/** State a thread comment screen shares with its rows: the comment the header likes and the reply target picked in a row. */
class CommentDetailViewModel : ViewModel() {
    var threadId = ""

    /** The comment the thread comment screen shows, and the reply it was opened at (empty: none). */
    var commentId = ""

    var replyId = ""

    /** Set by the rows when the comment and its replies must be loaded again. */
    val show = MutableLiveData<Boolean>()

    val dispatcher = ReplyTargets()

    /** [dispatcher] under the name the thread comments screen observes it by. */
    val liveCommentContent get() = dispatcher

    /** The latest reply target; observers of the screen open the reply input for it. */
    class ReplyTargets : MutableLiveData<ThreadCommentEvent>() {
        fun dispatch(event: ThreadCommentEvent) {
            value = event
        }
    }
}
