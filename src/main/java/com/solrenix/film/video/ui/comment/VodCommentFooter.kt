package com.solrenix.film.video.ui.comment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.c.data.XuSimpleResult
import com.quanerel.RouteRegistry
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentDetail

/**
 * The vod comment screen's row above the comment: once the comment has loaded, a tap on it opens
 * the vod the comment is about (`vod/detail?vodId=`); hidden when the answer names no vod.
 */
class VodCommentFooter(private val activity: VodCommentDetailActivity) {

    fun bind(result: XuSimpleResult<VodCommentDetail>) {
        val row = activity.findViewById<TextView>(R.id.vod_title)
        val vodId = result.data?.vod?.id.orEmpty()
        row.visibility = if (vodId.isEmpty()) View.GONE else View.VISIBLE
        row.setOnClickListener {
            RouteRegistry.route(activity, Uri.parse("vod/detail?vodId=$vodId"), Bundle())
        }
    }
}
