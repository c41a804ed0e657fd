/*
 * Declares trade endpoints for paging orders, reading and editing payout accounts, creating trade
 * orders, and uploading or removing account images. Images are uploaded as multipart and removed
 * by imageId. Account forms refer to images through the repeated imageIds[] field.
 */
package com.evtanix

import okhttp3.MultipartBody
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.ItemAccountImg
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.data.TradeList
import com.solrenix.film.sb.data.TradeOrder
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface TradeApi {

    @GET("trade/orders")
    fun getOrders(@Query("next") next: String): Call<XuSimpleResult<TradeList>>

    @GET("trade/orderDetail")
    fun getOrderDetail(@Query("orderId") orderId: String): Call<XuSimpleResult<TradeOrder>>

    @GET("trade/accounts")
    fun getAccounts(): Call<XuSimpleResult<List<TradeAccount>>>

    @GET("trade/accountDetail")
    fun getAccountDetail(@Query("tradeAccountId") tradeAccountId: String): Call<XuSimpleResult<TradeAccount>>

    /**
     * Takes the same fields as createAccount plus tradeAccountId. Each element of imageIds becomes
     * its own imageIds[] field, so ["a","b"] sends imageIds[]=a&imageIds[]=b, and an empty list
     * sends no imageIds[] field at all.
     */
    @FormUrlEncoded
    @POST("trade/edit/account")
    fun editAccount(
        @Field("tradeAccountId") id: String,
        @Field("securityCode") securityCode: String,
        @Field("type") type: String,
        @Field("cardNum") cardNum: String,
        @Field("cardName") cardName: String,
        @Field("bankName") bankName: String,
        @Field("phone") phone: String,
        @Field("imageIds[]") imageIds: List<String>
    ): Call<XuSimpleNullResult<TradeAccount>>

    /**
     * The amount is a Double written with toString, so 100 goes out as amount=100.0, and values of
     * ten million or more switch to notation like 1.0E7.
     */
    @FormUrlEncoded
    @POST("trade/create")
    fun createOrder(
        @Field("tradeAccountId") id: String,
        @Field("amount") amount: Double,
        @Field("securityCode") securityCode: String
    ): Call<XuSimpleNullResult<TradeOrder>>

    @FormUrlEncoded
    @POST("trade/accountCreate")
    fun createAccount(
        @Field("securityCode") securityCode: String,
        @Field("type") type: String,
        @Field("cardNum") cardNum: String,
        @Field("cardName") cardName: String,
        @Field("bankName") bankName: String,
        @Field("phone") phone: String,
        @Field("imageIds[]") imageIds: List<String>
    ): Call<XuSimpleNullResult<TradeAccount>>

    @FormUrlEncoded
    @POST("trade/remove/accountImage")
    fun removeAccountImage(@Field("imageId") imageId: String): Call<XuSimpleNullResult<Boolean>>

    @Multipart
    @POST("trade/accountImageCreate")
    fun uploadAccountImage(@Part image: MultipartBody.Part): Call<XuSimpleNullResult<ItemAccountImg>>
}
