/*
 * Declares the Retrofit routes for articles and their two-level comment threads: article lists and
 * details, top-level comments, and replies under a comment. Reads are GETs with query parameters
 * and writes are form-encoded POSTs. Each method returns an unexecuted Call, which the caller must
 * execute or enqueue once. Article reads return XuSimpleResult, writes return XuSimpleNullResult,
 * and only the reply list comes back as XuSimplePage.
 */
package com.video.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.ArticleCommentDetail
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.ArticleCommentList
import com.solrenix.film.video.data.ArticleCommentReply
import com.solrenix.film.video.data.ArticleCommon
import com.solrenix.film.video.data.ArticleDetail
import com.solrenix.film.video.data.ArticleList
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ArticleApi {

    /**
     * Only the three .capi reads carry the static X-CDN header; the other GET routes here are sent
     * without it.
     */
    @GET("article/home.capi")
    @Headers("X-CDN: 1")
    fun getHomeArticles(@Query("next") next: String): Call<XuSimpleResult<ArticleList>>

    @GET("article/detail.capi")
    @Headers("X-CDN: 1")
    fun getArticleDetail(@Query("articleId") articleId: String): Call<XuSimpleResult<ArticleDetail>>

    @GET("article/comments.capi")
    @Headers("X-CDN: 1")
    fun getComments(@Query("articleId") articleId: String, @Query("next") next: String): Call<XuSimpleResult<ArticleCommentList>>

    @FormUrlEncoded
    @POST("article/comment/post")
    fun postComment(@Field("articleId") articleId: String, @Field("content") content: String): Call<XuSimpleNullResult<ArticleCommentItem>>

    @FormUrlEncoded
    @POST("article/comment/delete")
    fun deleteComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("article/comment/like")
    fun likeComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * Both ids are non-null strings, so a replyId query parameter is always sent, even when a
     * caller has only a comment in view.
     */
    @GET("article/comment/detail")
    fun getCommentDetail(@Query("commentId") commentId: String, @Query("replyId") replyId: String): Call<XuSimpleResult<ArticleCommentDetail>>

    @FormUrlEncoded
    @POST("article/comment/reply/post")
    fun postReply(@Field("commentId") commentId: String, @Field("replyId") replyId: String,
                  @Field("content") content: String): Call<XuSimpleNullResult<ArticleCommentReply>>

    @FormUrlEncoded
    @POST("article/comment/reply/delete")
    fun deleteReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>

    @GET("article/comment/reply/list")
    fun getReplyList(@Query("commentId") commentId: String, @Query("next") next: String): Call<XuSimplePage<ArticleCommentReply>>

    @FormUrlEncoded
    @POST("article/comment/reply/like")
    fun likeReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * getMovieReviews and getRecommendations request the same path with the same parameter, so
     * both return the same data and differ only in the name used at call sites.
     */
    @GET("article/movieReviews")
    fun getMovieReviews(@Query("articleId") articleId: String): Call<XuSimpleResult<List<ArticleCommon>>>

    @GET("article/movieReviews")
    fun getRecommendations(@Query("articleId") articleId: String): Call<XuSimpleResult<List<ArticleCommon>>>

    /**
     * addComment posts to the same route with the same fields as postComment, and replyComment
     * below does the same for postReply, so either name builds an identical request.
     */
    @FormUrlEncoded
    @POST("article/comment/post")
    fun addComment(@Field("articleId") articleId: String, @Field("content") content: String): Call<XuSimpleNullResult<ArticleCommentItem>>

    @FormUrlEncoded
    @POST("article/comment/reply/post")
    fun replyComment(@Field("commentId") commentId: String, @Field("replyId") replyId: String,
                     @Field("content") content: String): Call<XuSimpleNullResult<ArticleCommentReply>>

}
