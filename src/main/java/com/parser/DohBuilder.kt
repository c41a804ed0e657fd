package com.parser

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * The danmaku view's parser. The player's danmakus come from the server page by page and are
 * added one by one, so there is nothing to parse up front: the view starts with an empty track.
 */
class DohBuilder(private val kind: Int, private val fromFile: Boolean) : BaseDanmakuParser() {
    override fun parse(): IDanmakus = Danmakus()
}
