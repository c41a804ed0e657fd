package com.home.vod

/** The channel page (banner and topic blocks) under another name: see [VodSubpageFragment]. */
typealias VodTopicFragment = VodSubpageFragment
