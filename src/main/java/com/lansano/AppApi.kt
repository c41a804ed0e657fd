/*
 * Declares app-wide endpoints for user info, downloads, the app center, TV login and playback,
 * usage logs, teen mode, rewards and CDN-served config. Calls annotated with X-DEVICE: 1 or X-CDN:
 * 1 send that fixed header on every request. The bodies of init and getMarketingInfo are read
 * without a XuSimple wrapper.
 */
package com.lansano

import com.c.data.Announcement
import com.c.data.AppAccelerate
import com.c.data.AppCenter
import com.c.data.AppDownload
import com.c.data.DownloadLogs
import com.c.data.GameTip
import com.c.data.InitData
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AppApi {

    @GET("user/info")
    fun getUserInfo(): Call<XuSimpleResult<Me>>

    @GET("app/statsClickLog")
    @Headers("X-DEVICE: 1")
    fun reportStatsClick(@Query("statsClickId") statsClickId: String): Call<XuSimpleResult<Boolean>>

    /**
     * All four values are required query parameters, and pkg appears in the URL under the name
     * package.
     */
    @GET("app/download")
    fun getAppDownload(
        @Query("appChannel") appChannel: String,
        @Query("appOs") appOs: String,
        @Query("package") pkg: String,
        @Query("version") version: String
    ): Call<XuSimpleResult<AppDownload>>

    @FormUrlEncoded
    @POST("app/tvQrLogin")
    fun tvQrLogin(@Field("qrData") qrData: String): Call<XuSimpleNullResult<Boolean>>

    @GET("app/tvConnectPlay")
    @Headers("X-DEVICE: 1")
    fun tvConnectPlay(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    @GET("app/center.capi")
    @Headers("X-CDN: 1")
    fun getAppCenter(): Call<XuSimpleResult<List<AppCenter>>>

    @GET("game/tip")
    fun getGameTip(): Call<XuSimpleResult<GameTip>>

    @GET("app/accelerate.capi")
    @Headers("X-CDN: 1")
    fun getAppAccelerate(): Call<XuSimpleResult<AppAccelerate>>

    /**
     * The logs object is serialized by the configured converter into the request body, not
     * form-encoded.
     */
    @Headers("X-DEVICE: 1")
    @POST("vod/downloadLog")
    fun uploadDownloadLogs(@Body logs: DownloadLogs): Call<XuSimpleNullResult<Boolean>>

    @GET("v4/config/appInit.capi")
    @Headers("X-CDN: 1")
    fun init(): Call<InitData>

    /**
     * The status is sent as its decimal string, so 1 becomes status=1, and the response carries a
     * Me rather than a Boolean.
     */
    @FormUrlEncoded
    @POST("user/teenMode")
    fun setTeenMode(@Field("status") status: Int): Call<XuSimpleNullResult<Me>>

    /**
     * Map entries turn into query parameters the same way as in tvConnectPlay.
     */
    @GET("app/playOnlineLog")
    @Headers("X-DEVICE: 1")
    fun reportPlayOnline(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    @GET("game/reward")
    fun claimReward(@Query("taskType") taskType: String): Call<XuSimpleNullResult<Boolean>>

    /** The ad places; a CDN call (config/units also carries userChannel, see HttpInterceptor). */
    @GET("config/units.capi")
    @Headers("X-CDN: 1")
    fun getMarketingInfo(): Call<AppMarketingInfo>

    /** The main screen's announcements (AnnouncementResultCallback merges them into the stored list). */
    @GET("config/notice.capi")
    @Headers("X-CDN: 1")
    fun getAnnouncements(): Call<XuSimpleResult<List<Announcement>>>

}
