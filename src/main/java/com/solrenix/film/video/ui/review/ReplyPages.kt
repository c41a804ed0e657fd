package com.solrenix.film.video.ui.review

import com.c.data.XuListResult
import com.c.data.XuSimplePage
import com.solrenix.film.video.data.VideoCommentReply

/** A later page of replies as a list result with its cursor. */
internal fun XuSimplePage<VideoCommentReply>.toListResult() =
    XuListResult(code, message, data.items, data.next, data.next.isNotEmpty(), action)
