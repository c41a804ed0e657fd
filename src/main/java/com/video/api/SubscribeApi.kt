/*
 * Retrofit endpoints for subscriptions. subscribe posts a vod id and a channel id as form fields
 * and returns a Call that the caller executes or enqueues. The two reads are suspend functions
 * that return the decoded body directly.
 */
package com.video.api

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.data.HomeSubscribe
import com.solrenix.film.video.data.SubscribeList
import com.solrenix.film.video.data.SubscribeState
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SubscribeApi {
    @FormUrlEncoded
    @POST("vod/subscribe")
    fun subscribe(
        @Field("vodId") vodId: String,
        @Field("vodChannelId") vodChannelId: String
    ): Call<XuSimpleNullResult<SubscribeState>>

    @GET("vod/subscriptions")
    suspend fun getSubscriptions(): XuSimpleNullResult<SubscribeList>

    @GET("message/list/subscribe")
    suspend fun getSubscribeMessages(): XuSimpleNullResult<HomeSubscribe>
}
