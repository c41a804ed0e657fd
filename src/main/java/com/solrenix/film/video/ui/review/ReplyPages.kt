package com.solrenix.film.video.ui.review

import com.c.data.XuListResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VideoCommentDetail
import com.solrenix.film.video.data.VideoCommentReply

/** The first page of replies the comment-detail answer carries, as a list result with its cursor. */
internal fun XuSimpleResult<VideoCommentDetail>.toListResult() =
    XuListResult(code, message, data?.replies, data?.next, !data?.next.isNullOrEmpty(), action)

/** A later page of replies as a list result with its cursor. */
internal fun XuSimplePage<VideoCommentReply>.toListResult() =
    XuListResult(code, message, data.items, data.next, data.next.isNotEmpty(), action)
