/*
 * Retrofit declarations of the thread comment screen's calls. Each method returns a Call that does
 * nothing until it is executed or enqueued.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.ThreadCommentDetail
import com.solrenix.film.video.data.ThreadCommentReply
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The thread comment screen's calls: one comment with its first replies, the next pages of replies, a reply. */
interface ThreadCommentApi {
    /**
     * Both ids go out as query parameters. The single result wraps the comment detail.
     */
    @GET("thread/comment/detail")
    fun show(
        @Query("commentId") commentId: String,
        @Query("replyId") replyId: String
    ): Call<XuSimpleResult<ThreadCommentDetail>>

    /**
     * The next value is sent unchanged. The page wrapper carries the replies of one page.
     */
    @GET("thread/comment/reply/list")
    fun loadMore(
        @Query("commentId") commentId: String,
        @Query("next") next: String
    ): Call<XuSimplePage<ThreadCommentReply>>

    /**
     * Sent as a form POST. The null-allowing result may come back with no reply in it.
     */
    @FormUrlEncoded
    @POST("thread/comment/reply/post")
    fun reply(
        @Field("commentId") commentId: String,
        @Field("replyId") replyId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ThreadCommentReply>>
}
