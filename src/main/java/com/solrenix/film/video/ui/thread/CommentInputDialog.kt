package com.solrenix.film.video.ui.thread

/** The thread video screen's comment sheet (area 4's thread comment dialog). */
typealias CommentInputDialog = com.ralnerio.ThreadCommentDialog
