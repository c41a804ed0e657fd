/*
 * Declares the Retrofit routes for comments on a video, keyed by videoId, and for replies under
 * each comment. Only getComments hits a .capi path with the X-CDN header; the other reads and all
 * form-encoded writes go to plain video/comment routes. Each method returns an unexecuted Call,
 * and only getReplyList returns the paged XuSimplePage wrapper instead of a result holding a list
 * object.
 */
package com.video.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VideoCommentDetail
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.data.VideoCommentList
import com.solrenix.film.video.data.VideoCommentReply
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoCommentApi {

    @GET("video/comments.capi")
    @Headers("X-CDN: 1")
    fun getComments(
        @Query("videoId") videoId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VideoCommentList>>

    @FormUrlEncoded
    @POST("video/comment/post")
    fun postComment(@Field("videoId") videoId: String, @Field("content") content: String): Call<XuSimpleNullResult<VideoCommentItem>>

    @FormUrlEncoded
    @POST("video/comment/delete")
    fun deleteComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("video/comment/like")
    fun likeComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * Both ids are non-null strings and are always sent as query parameters, even when a caller
     * has only a comment id.
     */
    @GET("video/comment/detail")
    fun getDetail(@Query("commentId") commentId: String, @Query("replyId") replyId: String): Call<XuSimpleResult<VideoCommentDetail>>

    /**
     * A reply sends its parent commentId and a replyId as separate form fields alongside the text.
     */
    @FormUrlEncoded
    @POST("video/comment/reply/post")
    fun postReply(@Field("commentId") commentId: String, @Field("replyId") replyId: String,
                  @Field("content") content: String): Call<XuSimpleNullResult<VideoCommentReply>>

    @FormUrlEncoded
    @POST("video/comment/reply/delete")
    fun deleteReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>

    @GET("video/comment/reply/list")
    fun getReplyList(@Query("commentId") commentId: String, @Query("next") next: String): Call<XuSimplePage<VideoCommentReply>>

    @FormUrlEncoded
    @POST("video/comment/reply/like")
    fun likeReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>
}
