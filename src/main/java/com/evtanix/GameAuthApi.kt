/*
 * Requests an auth token for one user through a single Retrofit GET, with userId sent as a query
 * parameter.
 */
package com.evtanix

import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.BaseMe
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GameAuthApi {
    @GET("game/authToken")
    fun getAuthToken(@Query("userId") userId: String): Call<XuSimpleResult<BaseMe>>
}
