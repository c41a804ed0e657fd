package com.decoration

/** The vod comment screen's name for the list line ([com.divider.DividerDecoration]). */
typealias SpacingDecoration = com.divider.DividerDecoration
