package com.welmetro

/** The vod comment screen's name for a Boolean passed to it ([com.extra.IntentExtra]). */
typealias FlagDelegate = com.extra.IntentExtra<Boolean>
