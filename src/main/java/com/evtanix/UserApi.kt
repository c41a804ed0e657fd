/*
 * Declares user endpoints for profits, game logs, profile and token login, plus setting the
 * security code, clearing logs and sending a phone code. The paged lists pass the caller's next
 * string unchanged as a query parameter.
 */
package com.evtanix

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.GameLogList
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.data.GameProfitList
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    @GET("user/profits")
    fun getProfits(@Query("next") next: String): Call<XuSimpleResult<GameProfitList>>

    /**
     * Both codes travel as form fields in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("user/setSecurityCode")
    fun setSecurityCode(
        @Field("verifyCode") verifyCode: String,
        @Field("securityCode") securityCode: String
    ): Call<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("user/clearLog")
    fun clearLog(
        @Field("type") type: String,
        @Field("securityCode") securityCode: String
    ): Call<XuSimpleNullResult<Boolean>>

    /**
     * This call exchanges an auth token, sent in the POST body, for a GameMe. Unlike the other
     * POSTs here, which use XuSimpleNullResult, it returns XuSimpleResult.
     */
    @FormUrlEncoded
    @POST("user/loginToken")
    fun loginByToken(@Field("authToken") authToken: String): Call<XuSimpleResult<GameMe>>

    @GET("user/gameLogs")
    fun getGameLogs(@Query("next") next: String): Call<XuSimpleResult<GameLogList>>

    @GET("user/info")
    fun getGameUserInfo(): Call<XuSimpleResult<GameMe>>

    @FormUrlEncoded
    @POST("user/codePhone")
    fun sendPhoneCode(@Field("mapType") mapType: String): Call<XuSimpleNullResult<Boolean>>

}
