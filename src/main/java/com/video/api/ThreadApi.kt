/*
 * Retrofit interface for threads: a home feed filtered by tagId, article and clip details,
 * comments, replies, likes and deletions. Reads use GET with query parameters and writes use
 * form-encoded POST fields. Every method returns a Call that does nothing until the caller
 * executes or enqueues it. Several methods share a path and signature under different names, so
 * they send identical requests, and a change to one path has to be repeated on its aliases. List
 * reads take a next string as a query parameter.
 */
package com.video.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.ThreadCommentDetail
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadCommentList
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.ThreadDetail
import com.solrenix.film.video.data.ThreadList
import com.solrenix.film.video.data.ThreadVideoDetail
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ThreadApi {

    /**
     * Sends the X-CDN header with value 1, as do the article detail, thread comments and clip
     * detail reads below; seed goes out as decimal text.
     */
    @Headers("X-CDN: 1")
    @GET("thread/home.capi")
    fun getThreadHome(
        @Query("tagId") tagId: String,
        @Query("seed") seed: Int,
        @Query("next") next: String
    ): Call<XuSimpleResult<ThreadList>>

    // 删除评论
    @FormUrlEncoded
    @POST("thread/comment/delete")
    fun deleteComment(
        @Field("commentId") commentId: String
    ): Call<XuSimpleNullResult<Boolean>>


    /**
     * Both values are non-null Kotlin strings, so every request carries both keys, even when a
     * string is empty.
     */
    @GET("thread/comment/detail")
    fun getCommentDetail(
        @Query("commentId") commentId: String,
        @Query("replyId") replyId: String
    ): Call<XuSimpleResult<ThreadCommentDetail>>

    @Headers("X-CDN: 1")
    @GET("thread/articleDetail.capi")
    fun getThreadDetail(@Query("threadId") threadId: String): Call<XuSimpleResult<ThreadDetail>>

    @Headers("X-CDN: 1")
    @GET("thread/comments.capi")
    fun getThreadComments(
        @Query("threadId") threadId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<ThreadCommentList>>

    /**
     * Same path and form fields as postThreadComment, so the two send the same request.
     */
    @FormUrlEncoded
    @POST("thread/comment/post")
    fun postComment(
        @Field("threadId") threadId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ThreadCommentItem>>

    /** [postComment] under the thread comments screen's name. */
    @FormUrlEncoded
    @POST("thread/comment/post")
    fun postThreadComment(
        @Field("threadId") threadId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ThreadCommentItem>>

    /**
     * Takes both a comment id and a reply id; replyComment and reply send the identical request.
     */
    @FormUrlEncoded
    @POST("thread/comment/reply/post")
    fun postReply(
        @Field("commentId") commentId: String,
        @Field("replyId") replyId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ThreadCommentReply>>

    @FormUrlEncoded
    @POST("thread/comment/like")
    fun likeComment(
        @Field("commentId") commentId: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 回复点赞
    @FormUrlEncoded
    @POST("thread/comment/reply/like")
    fun likeReply(
        @Field("replyId") replyId: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 删除回复
    @FormUrlEncoded
    @POST("thread/comment/reply/delete")
    fun deleteReply(
        @Field("replyId") replyId: String
    ): Call<XuSimpleNullResult<Boolean>>

    /**
     * The only list here that decodes into XuSimplePage rather than XuSimpleResult.
     */
    @GET("thread/comment/reply/list")
    fun getReplyList(
        @Query("commentId") commentId: String,
        @Query("next") next: String
    ): Call<XuSimplePage<ThreadCommentReply>>

    /** The thread video screen's name for [postReply]. */
    @FormUrlEncoded
    @POST("thread/comment/reply/post")
    fun replyComment(
        @Field("commentId") commentId: String,
        @Field("replyId") replyId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ThreadCommentReply>>

    /** The names the thread article screen calls: [getThreadDetail], [getThreadComments], [postReply]. */
    @Headers("X-CDN: 1")
    @GET("thread/articleDetail.capi")
    fun getDetail(@Query("threadId") threadId: String): Call<XuSimpleResult<ThreadDetail>>

    /**
     * Alias of getThreadComments, with the same path, header and query keys.
     */
    @Headers("X-CDN: 1")
    @GET("thread/comments.capi")
    fun getComments(
        @Query("threadId") threadId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<ThreadCommentList>>

    @FormUrlEncoded
    @POST("thread/comment/reply/post")
    fun reply(
        @Field("commentId") commentId: String,
        @Field("replyId") replyId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ThreadCommentReply>>

    /**
     * Clip detail has its own path but takes the same threadId key as the article detail.
     */
    @Headers("X-CDN: 1")
    @GET("thread/clipDetail.capi")
    fun getThreadVideoDetail(@Query("threadId") threadId: String): Call<XuSimpleResult<ThreadVideoDetail>>
}
