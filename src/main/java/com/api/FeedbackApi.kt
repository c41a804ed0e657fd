package com.api

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The playback feedback of the feedback screen. */
@JvmSuppressWildcards
interface FeedbackApi {
    // The sources name no path for this call; it stands with the vod calls' "vod/..." paths.
    @FormUrlEncoded
    @POST("vod/feedback")
    fun submitFeedback(
        @Field("siteId") siteId: String,
        @Field("vodId") vodId: String,
        @Field("episodeId") episodeId: String,
        @Field("episodeIndex") episodeIndex: String,
        @Field("items") items: String,
        @Field("content") content: String,
    ): Call<XuSimpleNullResult<Boolean>>
}
