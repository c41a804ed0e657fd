/*
 * Declares payment endpoints for listing goods and pay types, creating a payment, checking order
 * status and paging past orders. getOrderStatus suspends and returns the body itself, while the
 * others return Calls.
 */
package com.evtanix

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.Goods
import com.solrenix.film.sb.data.PayInfo
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.data.PayOrderList
import com.solrenix.film.sb.data.PayType
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayApi {

    @GET("pay/goods")
    fun getGoods(): Call<XuSimpleResult<Goods>>

    @GET("pay/payTypes")
    fun getPayTypes(@Query("itemId") itemId: Int): Call<XuSimpleResult<List<PayType>>>

    /**
     * The itemId is sent as a form field converted with toString, so 5 goes out as itemId=5.
     */
    @FormUrlEncoded
    @POST("pay/create")
    fun createPayment(
        @Field("itemId") itemId: Int,
        @Field("payType") payType: String
    ): Call<XuSimpleNullResult<PayInfo>>

    /**
     * As a suspend function it throws on a non-2xx response, and the nullable type lets an empty
     * body come back as null.
     */
    @GET("pay/orderStatus")
    suspend fun getOrderStatus(@Query("orderId") orderId: String): XuSimpleNullResult<PayOrder>?

    @GET("pay/orders")
    fun getPayOrders(@Query("next") next: String): Call<XuSimpleResult<PayOrderList>>

}
