package com.mine

/** The "mine" tab (account header and menus) under another name: see [MinePage]. */
typealias AccountFragment = MinePage
