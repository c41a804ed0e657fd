package com.solrenix.film.video.ui.thread

/** The thread comment screen's reply sheet: submitting hands the text and the reply id to the callback. */
typealias ReplyDialog = com.lorrorix.dialog.DialogHolder
