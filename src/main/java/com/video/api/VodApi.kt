/*
 * Retrofit interface for vod content: home and channel feeds, topic, ranking, release, timeline,
 * tag, category and block lists, detail and episode data, search, danmaku, history, library, favor
 * and share. Most reads add the X-CDN header with value 1, and those reads use paths ending in
 * .capi. The four POST methods are form-encoded. Methods that return a Call do nothing until
 * executed or enqueued. The suspend ones return the decoded body directly and, as Retrofit does
 * for suspend calls, throw into the calling coroutine on a failed request. Paged lists take a next
 * string as a query parameter.
 */
package com.video.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.SearchItem
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodDanmakuContent
import com.solrenix.film.video.data.VodDanmakuList
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodHotWords
import com.solrenix.film.video.data.VodList
import com.solrenix.film.video.data.VodPageBlocks
import com.solrenix.film.video.data.VodPageSearch
import com.solrenix.film.video.data.VodReleaseHome
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodState
import com.solrenix.film.video.data.VodTimelineList
import com.solrenix.film.video.data.VodTopicHome
import com.solrenix.film.video.data.VodTopicList
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VodApi {

    @GET("vod/search/hotWords")
    fun getHotWords(): Call<XuSimpleResult<VodHotWords>>

    @GET("vod/vodState")
    suspend fun getVodState(@Query("vodId") vodId: String): XuSimpleResult<VodState>

    /**
     * Decodes to the same VodHomeData type as getVodHome and getCopyrightVods.
     */
    @GET("v3/vod/channel/topicListView.capi")
    @Headers("X-CDN: 1")
    fun getChannelTopics(@Query("channelId") channelId: String): Call<XuSimpleResult<VodHomeData>>

    @GET("v2/vod/specialTopic/vods.capi")
    @Headers("X-CDN: 1")
    fun getSpecialTopicVods(
            @Query("specialTopicId") specialTopicId: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodTopicList>>

    /**
     * seek is a Long and episodeIndex an Int; both go into the form body as decimal text, next to
     * the episode id and title.
     */
    @FormUrlEncoded
    @POST("vod/danmaku/post")
    fun postDanmaku(
        @Field("vodId") vodId: String,
        @Field("content") content: String,
        @Field("seek") seek: Long,
        @Field("episodeId") episodeId: String,
        @Field("episodeIndex") episodeIndex: Int,
        @Field("episodeTitle") episodeTitle: String
    ): Call<XuSimpleNullResult<VodDanmakuContent>>

    /**
     * getVodDetail and fetchVodDetail hit the same path with the same header; choose the Call form
     * or the suspend form to suit the caller.
     */
    @GET("v2/vod/detail.capi")
    @Headers("X-CDN: 1")
    fun getVodDetail(@Query("vodId") vodId: String): Call<XuSimpleResult<VodDetail>>

    @GET("v2/vod/detail.capi")
    @Headers("X-CDN: 1")
    suspend fun fetchVodDetail(@Query("vodId") vodId: String): XuSimpleResult<VodDetail>

    @GET("v4/vod/home.capi")
    @Headers("X-CDN: 1")
    fun getVodHome(): Call<XuSimpleResult<VodHomeData>>

    @GET("vod/tag/list.capi")
    @Headers("X-CDN: 1")
    fun getTagVods(
        @Query("tagId") tagId:String,
        @Query("sort") sort:String,
        @Query("next") next:String
    ): Call<XuSimpleResult<VodList>>

    /**
     * limit is sent as decimal text, and the response is a plain list of VodCommon.
     */
    @GET("vod/histories")
    fun getVodHistories(@Query("limit") limit: Int): Call<XuSimpleResult<List<VodCommon>>>

    @GET("v4/vod/copyrightVods.capi")
    @Headers("X-CDN: 1")
    fun getCopyrightVods(@Query("type") type: String): Call<XuSimpleResult<VodHomeData>>

    @GET("v2/vod/specialTopics.capi")
    @Headers("X-CDN: 1")
    fun getSpecialTopics(@Query("next") next: String): Call<XuSimpleResult<VodTopicHome>>

    /**
     * Suspend twin of fetchBlockStreamViews, with the same path, header and three query keys.
     */
    @GET("vod/block/streamViews.capi")
    @Headers("X-CDN: 1")
    suspend fun getBlockStreamViews(
        @Query("blockId") blockId: String,
        @Query("vodId") vodId: String,
        @Query("channelId") channelId: String,
    ): XuSimpleResult<VodPageBlocks>

    /**
     * year is a String, so the caller decides its exact text.
     */
    @GET("vod/releaseVods.capi")
    @Headers("X-CDN: 1")
    fun getReleaseVods(
            @Query("year") year: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodReleaseHome>>

    @GET("vod/netflixNewWatch.capi")
    @Headers("X-CDN: 1")
    fun getNetflixNewWatch(@Query("next") next: String): Call<XuSimpleResult<VodTopicHome>>

    @GET("vod/library")
    fun getVodLibrary(): Call<XuSimpleResult<List<VodCommon>>>

    @FormUrlEncoded
    @POST("vod/favor")
    fun favorVod(
        @Field("vodId") vodId: String,
        @Field("vodChannelId") vodChannelId: String
    ): Call<XuSimpleNullResult<Boolean>>

    @GET("vod/search/suggest")
    fun getSearchSuggest(@Query("k") k: String): Call<XuSimpleResult<List<VodSearchSuggest>>>

    /**
     * The Kotlin parameter name specialTopicId differs from the query key in the annotation; only
     * the annotation key is sent.
     */
    @GET("vod/netflixNewWatch/vods.capi")
    @Headers("X-CDN: 1")
    fun getNetflixTopicVods(
            @Query("netflixTopicId") specialTopicId: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodTopicList>>

    /**
     * seek here is an Int, while postDanmaku sends seek as a Long.
     */
    @GET("vod/danmakus.capi")
    @Headers("X-CDN: 1")
    fun getDanmakus(
            @Query("vodId") vodId: String,
            @Query("episodeIndex") episodeIndex: Int,
            @Query("seek") seek: Int
    ): Call<XuSimpleResult<VodDanmakuList>>

    @Headers("X-CDN: 1")
    @GET("vod/block/streamViews.capi")
    fun fetchBlockStreamViews(
            @Query("blockId") blockId: String,
            @Query("vodId") vodId: String,
            @Query("channelId") channelId: String
    ): Call<XuSimpleResult<VodPageBlocks>>

    /**
     * Decodes to a plain list of SearchItem.
     */
    @GET("vod/search/hotVods.capi")
    @Headers("X-CDN: 1")
    fun getHotVods(): Call<XuSimpleResult<List<SearchItem>>>

    @Headers("X-DEVICE: 1")
    @GET("vod/share")
    fun getVodShare(@Query("vodId") vodId: String): Call<XuSimpleNullResult<String>>

    /**
     * All ids go as one string in the single vodIds field, the same shape batchUnfavorVods uses.
     */
    @FormUrlEncoded
    @POST("vod/removeHistories")
    fun removeHistories(@Field("vodIds") vodIds: String): Call<XuSimpleNullResult<Boolean>>

    @GET("vod/category/list.capi")
    @Headers("X-CDN: 1")
    fun getCategoryVods(
            @Query("categoryId") categoryId: String,
            @Query("sort") sort: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>

    /**
     * vodId, siteId and episodeVodId are all non-null, so each request carries all three keys.
     */
    @GET("v2/vod/episodes.capi")
    @Headers("X-CDN: 1")
    suspend fun getVodEpisodes(
            @Query("vodId") vodId: String,
            @Query("siteId") siteId: String,
            @Query("episodeVodId") episodeVodId: String
    ): XuSimpleResult<List<VodEpisodeItem>>

    /**
     * All seven filters are non-null strings, so every request carries each key, even when a
     * filter string is empty.
     */
    @GET("vod/channel/list.capi")
    @Headers("X-CDN: 1")
    fun getChannelVods(
            @Query("channelId") channelId: String,
            @Query("sort") sort: String,
            @Query("category") category: String,
            @Query("area") area: String,
            @Query("language") language: String,
            @Query("year") year: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>

    @GET("vod/specialTopic/categoryTopics.capi")
    @Headers("X-CDN: 1")
    fun getCategoryTopics(
            @Query("topicCategoryId") topicCategoryId: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodTopicHome>>

    /**
     * The parameter named year carries the rankingId query key.
     */
    @GET("vod/rankingVods.capi")
    @Headers("X-CDN: 1")
    fun getRankingVods(
            @Query("rankingId") year: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>

    /**
     * categoryId and category are separate query keys, and both are always sent.
     */
    @GET("vod/block/list.capi")
    @Headers("X-CDN: 1")
    fun getBlockVods(
            @Query("blockId") blockId: String,
            @Query("categoryId") categoryId: String,
            @Query("category") category: String,
            @Query("vodId") vodId: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>


    /**
     * Same map-to-query shape and X-DEVICE header as the video loadLog, on the vod path.
     */
    @Headers("X-DEVICE: 1")
    @GET("vod/loadLog")
    fun loadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    @GET("vod/timeline.capi")
    @Headers("X-CDN: 1")
    fun getTimeline(@Query("timelineId") timelineId: String,
                    @Query("next") next: String
    ): Call<XuSimpleResult<VodTimelineList>>

    /**
     * The parameter named type is sent under the channelId key.
     */
    @GET("vod/search/query")
    fun searchVods(
            @Query("channelId") type: String,
            @Query("k") k: String,
            @Query("next") next: String
    ): Call<XuSimpleResult<VodPageSearch>>

    /**
     * Same single-string field shape as removeHistories, on the unfavor path.
     */
    @FormUrlEncoded
    @POST("vod/batchUnFavor")
    fun batchUnfavorVods(@Field("vodIds") vodIds: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * The Kotlin name episodeVodId maps to the episodeId query key; the body is a list of
     * PlayUrlItem.
     */
    @GET("vod/episodePlayUrl")
    suspend fun getEpisodePlayUrl(
        @Query("vodId") vodId: String,
        @Query("siteId") siteId: String,
        @Query("episodeId") episodeVodId: String
    ): XuSimpleResult<List<PlayUrlItem>>
}
