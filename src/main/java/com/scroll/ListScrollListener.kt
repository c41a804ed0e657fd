package com.scroll

/** The list screens' scroll listener (back-to-top button by screen kind) is [com.calrinia.ScrollHandler]. */
typealias ListScrollListener = com.calrinia.ScrollHandler
