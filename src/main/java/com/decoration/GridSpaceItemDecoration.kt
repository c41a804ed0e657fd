package com.decoration

/** The grid gap decoration is the same gap decoration that handles grids and lists alike. */
typealias GridSpaceItemDecoration = SpaceItemDecoration
