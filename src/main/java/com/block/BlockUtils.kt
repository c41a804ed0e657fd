package com.block

import com.c.data.VodListItem
import com.solrenix.film.video.data.Vod1
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHot1
import com.solrenix.film.video.data.VodNetflix
import com.solrenix.film.video.data.VodRank
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.data.VodSection2
import com.solrenix.film.video.data.VodSection3
import com.solrenix.film.video.data.VodSection4
import com.solrenix.film.video.data.VodSection5

/** Lookups over the blocks of a home or channel page. */
object BlockUtils {

    /** The first block that is, or lists, the vod [id]; null when the page doesn't show it. */
    @JvmStatic
    fun findBlock(id: String, blocks: List<VodListItem>): VodListItem? = blocks.firstOrNull { block ->
        val vods: List<Any> = when (block) {
            is Vod1 -> listOf(block)
            is VodSection -> block.list
            is VodSection2 -> block.list
            is VodSection3 -> block.list
            is VodSection4 -> block.list
            is VodSection5 -> block.list
            is VodRank -> block.list
            is VodHot1 -> block.list
            is VodNetflix -> block.list
            else -> emptyList()
        }
        vods.any { (it is Vod1 && it.id == id) || (it is VodCommon && it.id == id) }
    }
}
