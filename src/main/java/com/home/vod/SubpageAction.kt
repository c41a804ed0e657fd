package com.home.vod

/** What a home page runs when its subscribe tip can't show (the tip's failure action). */
typealias SubpageAction = () -> Unit
