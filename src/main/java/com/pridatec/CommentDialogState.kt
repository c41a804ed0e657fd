package com.pridatec

/**
 * What a comment dialog posts to: the content commented on, and for a reply the parent comment and
 * the reply answered ("" for a top-level comment).
 */
data class CommentDialogState(
    val contentId: String = "",
    val parentId: String = "",
    val replyTo: String = ""
)
