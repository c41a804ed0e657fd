package com.solrenix.film.video.ui.comment

/** The vod comments screen's post-comment sheet: submitting hands the text and the star score to the callback. */
typealias CommentInputDialog = com.dialog.CommentDialog
