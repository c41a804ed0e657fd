/*
 * Declares the Retrofit routes for comments on a vod item, following the same shape as the video
 * comment routes under the vod path. Comment listing also carries a cinemaId, and posting a
 * comment or a reply sends a seek value with the text. Each method returns an unexecuted Call, and
 * delete and like results arrive wrapped in XuSimpleNullResult.
 */
package com.video.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodCommentDetail
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodCommentList
import com.solrenix.film.video.data.VodCommentReply
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface VodCommentApi {
    /**
     * cinemaId is sent with every listing request as a third query parameter, alongside vodId and
     * next.
     */
    @GET("vod/comments.capi")
    @Headers("X-CDN: 1")
    fun getComments(@Query("vodId") vodId: String, @Query("next") next: String, @Query("cinemaId") cinemaId: String): Call<XuSimpleResult<VodCommentList>>

    /**
     * seek is an Int that Retrofit writes as its decimal text into the form body, next to vodId
     * and content.
     */
    @FormUrlEncoded
    @POST("vod/comment/post")
    fun postComment(
        @Field("vodId") vodId: String,
        @Field("content") content: String,
        @Field("seek") seek: Int
    ): Call<XuSimpleNullResult<VodCommentItem>>

    @FormUrlEncoded
    @POST("vod/comment/delete")
    fun deleteComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("vod/comment/like")
    fun likeComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    @GET("vod/comment/detail")
    fun getDetail(@Query("commentId") commentId: String, @Query("replyId") replyId: String): Call<XuSimpleResult<VodCommentDetail>>

    /**
     * Replies take the same seek field as top-level comments, so both posting paths need a value
     * for it.
     */
    @FormUrlEncoded
    @POST("vod/comment/reply/post")
    fun postReply(
        @Field("commentId") commentId: String, @Field("replyId") replyId: String,
        @Field("content") content: String, @Field("seek") seek: Int
    ): Call<XuSimpleNullResult<VodCommentReply>>

    @FormUrlEncoded
    @POST("vod/comment/reply/delete")
    fun deleteReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>

    @GET("vod/comment/reply/list")
    fun getReplyList(@Query("commentId") commentId: String, @Query("next") next: String): Call<XuSimplePage<VodCommentReply>>

    @FormUrlEncoded
    @POST("vod/comment/reply/like")
    fun likeReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>
}
