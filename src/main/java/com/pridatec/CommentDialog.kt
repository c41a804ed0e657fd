package com.pridatec

/** The video comment dialog under another name: see [com.pridatec.ui.CommentDialog]. */
typealias CommentDialog = com.pridatec.ui.CommentDialog
