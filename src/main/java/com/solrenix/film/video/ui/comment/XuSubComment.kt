package com.solrenix.film.video.ui.comment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.quanerel.RouteRegistry
import com.solrenix.film.video.data.VodCommentReply

/** The reply a tap on a reply row opens: the comment it is under and the reply itself. */
class XuCommentLargeReplyReply {
    var commentId = ""
    var replyId = ""
}

/** Fills the opened reply from the tapped row's reply. */
object ReplyBeanParser {
    fun parse(reply: VodCommentReply, target: XuCommentLargeReplyReply, context: Context) {
        target.commentId = reply.commentId
        target.replyId = reply.id
    }
}

/** Opens the comment's detail page at the reply (`vod/comment/detail?commentId=&replyId=`). */
object XuSubCommentDialog {
    fun show(reply: XuCommentLargeReplyReply, context: Context) {
        RouteRegistry.route(context, Uri.parse("vod/comment/detail?commentId=${reply.commentId}&replyId=${reply.replyId}"), Bundle())
    }
}
