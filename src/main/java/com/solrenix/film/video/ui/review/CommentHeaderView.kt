package com.solrenix.film.video.ui.review

/** The video comments screen's post-comment sheet: submitting hands the text and the star score to the callback. */
typealias CommentHeaderView = com.dialog.CommentDialog
