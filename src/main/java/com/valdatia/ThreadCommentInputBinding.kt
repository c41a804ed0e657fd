package com.valdatia

/** The thread comment sheet's views under another name: see [com.solrovan.LayoutDialogThreadCommentBinding]. */
typealias ThreadCommentInputBinding = com.solrovan.LayoutDialogThreadCommentBinding
