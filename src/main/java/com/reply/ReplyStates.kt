package com.reply

/** The thread comment screen's names for the like and delete states of its reply rows. */
typealias ReplyLikeViewModel = com.thread.binding.ReplyViewLikeBinder

typealias CommentLikeViewModel = com.thread.binding.ReplyViewCanDeleteBinder
