package com.decoration

/** The list line ([com.divider.DividerDecoration]) under the names the comment screens import. */
typealias DividerDecoration = com.divider.DividerDecoration

typealias SpacingDecoration = com.divider.DividerDecoration
