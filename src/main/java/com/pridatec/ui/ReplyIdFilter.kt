package com.pridatec.ui

import com.solrenix.film.video.data.ArticleCommentItem

/** Matches the list row of the comment with this id. */
class ReplyIdFilter(private val id: String, private val branch: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item as? ArticleCommentItem)?.id == id
}
