package com.priledor

/** The article comment header's name for its own layout parameters. */
typealias ViewLayoutParams = androidx.appcompat.widget.LinearLayoutCompat.LayoutParams
