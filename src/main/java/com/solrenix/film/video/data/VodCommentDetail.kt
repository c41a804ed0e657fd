/*
 * A vod comment's detail: the comment, its replies, next and the vod's id.
 */
package com.solrenix.film.video.data

data class VodCommentDetail(
    val comment: VodCommentItem = VodCommentItem(),
    val replies: List<VodCommentReply> = emptyList(),
    val next: String = "",
    val vod: Vod = Vod()
) {
    data class Vod(
        val id: String = ""
    )
}
