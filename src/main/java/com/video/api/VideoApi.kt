/*
 * Retrofit interface for video items: detail, channel home and group lists, library, share text,
 * like, favor, unfavor and report actions, plus a load log upload. Every method returns a Call
 * that the caller executes or enqueues. Writes are form-encoded POSTs and reads are GETs.
 */
package com.video.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VideoCommon
import com.solrenix.film.video.data.VideoDetail
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoApi {

    /**
     * All ids travel as one string in the single videoIds form field.
     */
    @FormUrlEncoded
    @POST("video/batchUnFavor")
    fun batchUnfavorVideos(@Field("videoIds") videoIds: String): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("video/like")
    fun likeVideo(
        @Field("videoId") videoId: String,
        @Field("videoChannelId") videoChannelId: String
    ): Call<XuSimpleNullResult<Boolean>>

    @GET("video/channelHome")
    fun getChannelHome(
        @Query("channelId") channelId: String,
        @Query("videoId") videoId: String,
        @Query("videoCount") videoCount: String
    ): Call<XuSimpleResult<List<VideoDetail>>>

    @GET("video/detail")
    fun getVideoDetail(
        @Query("videoId") videoId: String
    ): Call<XuSimpleResult<VideoDetail>>

    /**
     * The X-DEVICE header with value 1 is added to this request and to loadLog.
     */
    @Headers("X-DEVICE: 1")
    @GET("video/share")
    fun getVideoShare(
        @Query("videoId") videoId: String,
        @Query("videoChannelId") videoChannelId: String
    ): Call<XuSimpleNullResult<String>>

    @GET("video/library")
    fun getVideoLibrary(): Call<XuSimpleResult<List<VideoCommon>>>

    @FormUrlEncoded
    @POST("video/favor")
    fun favorVideo(
        @Field("videoId") videoId: String,
        @Field("videoChannelId") videoChannelId: String
    ): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("video/report")
    fun reportVideo(
        @Field("videoId") videoId: String,
        @Field("videoChannelId") videoChannelId: String,
        @Field("reason") reason: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<Boolean>>

    /**
     * groupId is an Int and is sent as its decimal text.
     */
    @GET("video/groupList")
    fun getGroupVideos(
        @Query("groupId") groupId: Int,
        @Query("videoChannelId") videoChannelId: String
    ): Call<XuSimpleResult<List<VideoDetail>>>

    /**
     * Each map entry becomes its own query parameter. JvmSuppressWildcards makes the Java
     * signature Map<String, Object> rather than a wildcard type.
     */
    @Headers("X-DEVICE: 1")
    @GET("video/loadLog")
    fun loadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>
}
