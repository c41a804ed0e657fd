package com.solrenix.film.video.ui.comment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.c.data.XuSimpleNullResult
import com.evtadex.request
import com.ext.findActivity
import com.service.ServiceLocator
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodCommentReply
import com.video.api.VodCommentApi

/** Likes (or unlikes) this comment; [success] gets the answer, whose data is the new like state. */
fun VodCommentItem.tryLike(context: Context, success: (XuSimpleNullResult<Boolean>) -> Unit) {
    request(ServiceLocator.create(VodCommentApi::class.java).likeComment(id), context.findActivity() as LifecycleOwner, success)
}

/** Likes (or unlikes) this reply; [success] gets the answer, whose data is the new like state. */
fun VodCommentReply.tryLike(context: Context, success: (XuSimpleNullResult<Boolean>) -> Unit) {
    request(ServiceLocator.create(VodCommentApi::class.java).likeReply(id), context.findActivity() as LifecycleOwner, success)
}

/** Deletes this reply; [success] gets the answer. */
fun VodCommentReply.tryDel(context: Context, success: (XuSimpleNullResult<Boolean>) -> Unit) {
    request(ServiceLocator.create(VodCommentApi::class.java).deleteReply(id), context.findActivity() as LifecycleOwner, success)
}
