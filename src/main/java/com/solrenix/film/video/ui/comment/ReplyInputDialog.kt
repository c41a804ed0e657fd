package com.solrenix.film.video.ui.comment

/** The vod comments screen's reply sheet: submitting hands the text and the reply id to the callback. */
typealias ReplyInputDialog = com.dialog.ReplyDialog
