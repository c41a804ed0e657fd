package com.divider

/** The list line under the other names the screens import. */
typealias LineDecoration = DividerDecoration

typealias LinearDivider = DividerDecoration

typealias ItemDivider = DividerDecoration
