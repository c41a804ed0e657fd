package com.barstyle

/** How a system bar shows: [DEFAULT] is the bar shown as the system draws it. */
enum class BarStyle {
    DEFAULT
}
