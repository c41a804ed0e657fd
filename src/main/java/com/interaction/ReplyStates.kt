package com.interaction

/** The article comment screen's names for the like and delete states of its reply rows. */
typealias ReplyViewModel = com.lanvotro.ReplyLikeState

typealias CommentViewModel = com.lanvotro.ReplyCanDeleteState
