package com.reaction

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.lanvotro.DeleteState
import com.lanvotro.LikeState
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.VideoCommentItem

/**
 * The row states of a page of short-video comments shown on [activity] (the rows read them by id,
 * FALSE where none is kept): the comments the user likes, and the user's own, which show their
 * delete button.
 */
fun keepVideoCommentStates(activity: ComponentActivity, items: List<VideoCommentItem>) {
    val states = ViewModelProvider(activity)
    for (item in items) {
        if (item.hasLike) states[LikeCommentState::class.java].setValue(true, item.id)
        if (item.canDeleteX) states[DeleteCommentState::class.java].setValue(true, item.id)
    }
}

/** The same for a page of article comments: their rows read [LikeState] and [DeleteState]. */
fun keepArticleCommentStates(activity: ComponentActivity, items: List<ArticleCommentItem>) {
    val states = ViewModelProvider(activity)
    for (item in items) {
        if (item.hasLike) states[LikeState::class.java].setValue(true, item.id)
        if (item.canDeleteX) states[DeleteState::class.java].setValue(true, item.id)
    }
}
