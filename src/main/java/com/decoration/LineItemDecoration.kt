package com.decoration

/** The video comment screen's name for the list line ([com.divider.DividerDecoration]). */
typealias LineItemDecoration = com.divider.DividerDecoration
