package com.solrenix.film.video.ui.review

/** The video comments screen's reply sheet: submitting hands the text and the reply id to the callback. */
typealias CommentFooterView = com.lorrorix.dialog.DialogHolder
