/*
 * Declares the Retrofit routes for cinemas: the library, paged home listing, favouriting, detail,
 * online status and load logging. Most methods return a Call to execute later. getDetail and
 * getOnline are suspend functions that return the parsed body directly and throw on HTTP or
 * network failure.
 */
package com.video.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.CinemaCommon
import com.solrenix.film.video.data.CinemaDetail
import com.solrenix.film.video.data.CinemaOnline
import com.solrenix.film.video.data.CinemasList
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CinemaApi {
    @GET("cinema/library")
    fun getLibrary(): Call<XuSimpleResult<List<CinemaCommon>>>

    @GET("cinema/home")
    fun getHome(@Query("next") next: String): Call<XuSimpleResult<CinemasList>>

    /** A page of the cinema list ([getHome] under the name the list screen calls). */
    @GET("cinema/home")
    fun getCinemaList(@Query("next") next: String): Call<XuSimpleResult<CinemasList>>

    @FormUrlEncoded
    @POST("cinema/favor")
    fun favorCinema(@Field("cinemaId") cinemaId: String): Call<XuSimpleNullResult<Boolean>>

    @GET("cinema/detail")
    suspend fun getDetail(@Query("cinemaId") cinemaId: String): XuSimpleResult<CinemaDetail>

    @FormUrlEncoded
    @POST("cinema/online")
    suspend fun getOnline(@Field("cinemaId") cinemaId: String): XuSimpleResult<CinemaOnline>

    /**
     * Every map entry becomes its own query parameter, and only this route carries the X-DEVICE
     * header.
     */
    @GET("cinema/loadLog")
    @Headers("X-DEVICE: 1")
    fun sendLoadLog(@QueryMap params: Map<String, Any>): Call<XuSimpleNullResult<Boolean>>

    /**
     * All ids go in one form field, so the caller must join them into a single string before the
     * call.
     */
    @FormUrlEncoded
    @POST("cinema/batchUnFavor")
    fun batchUnfavor(@Field("cinemaIds") cinemaIds: String): Call<XuSimpleNullResult<Boolean>>
}
