package com.home.vod

/** The channel page under the name its callbacks use (VodChannelCallback, ScrollHandler 20). */
typealias VodTopicFragment = VodSubpageFragment
