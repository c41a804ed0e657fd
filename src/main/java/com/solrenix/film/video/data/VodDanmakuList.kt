/*
 * The danmakus of a vod, with one font config shared by the whole batch.
 */
package com.solrenix.film.video.data

data class VodDanmakuList(
    val font: VodDanmakuConfig = VodDanmakuConfig(),
    val contents: List<VodDanmakuItem> = emptyList()
)
