package com.valdatia

/** The video comment dialog's views under another name: see [com.velvinia.vod.databinding.ListPageBinding]. */
typealias CommentInputBinding = com.velvinia.vod.databinding.ListPageBinding
