package com.span

/** How a link span is drawn: its text colour (-1 keeps the paint's colour), never underlined. */
class LinkStyle(@JvmField val color: Int)
