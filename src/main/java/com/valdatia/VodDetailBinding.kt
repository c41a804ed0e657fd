package com.valdatia

/** The detail screen's views under another name: see [com.velvinia.vod.databinding.VodDetailBinding]. */
typealias VodDetailBinding = com.velvinia.vod.databinding.VodDetailBinding
