package com.ralnerio

/** The thread comment sheet under another name: see [CommentDialog]. */
typealias ThreadCommentDialog = CommentDialog
