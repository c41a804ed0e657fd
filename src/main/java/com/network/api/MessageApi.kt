/*
 * Declares Retrofit endpoints for the message centre: two paged listings, an unread count and two
 * read-marking posts. Each method returns an unexecuted Call that the caller must execute or
 * enqueue. The listings take their paging value as a query parameter, while the read posts send a
 * whole object as the request body through the configured converter. @JvmSuppressWildcards keeps
 * the generic return types free of wildcards in the JVM signatures that Retrofit inspects.
 */
package com.network.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.solrenix.film.user.data.MsgCount
import com.solrenix.film.user.data.MsgInteractiveItem
import com.solrenix.film.user.data.MsgRead
import com.solrenix.film.user.data.MsgReadType
import com.solrenix.film.user.data.MsgSystemItem
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 消息接口
 */
@JvmSuppressWildcards
interface MessageApi {
    /**
     * next is sent unchanged as the next query parameter, and the reply is an XuSimplePage of
     * interactive items.
     */
    @GET("message/list/interactive")
    fun getInteractiveMessages(
        @Query("next") next: String,
    ): Call<XuSimplePage<MsgInteractiveItem>>

    /**
     * Has the same request and page shape as the interactive listing but reads the system path and
     * yields system items.
     */
    @GET("message/list/system")
    fun getSystemMessages(
        @Query("next") next: String,
    ): Call<XuSimplePage<MsgSystemItem>>

    // 未读消息数
    @GET("message/unreadCount")
    fun getUnreadCount(): Call<XuSimpleResult<MsgCount>>

    // 标记已读
    @POST("message/read")
    fun markRead(@Body reads: MsgRead): Call<XuSimpleNullResult<Boolean>>

    // 标记已读(根据消息类型)
    @POST("message/readAll")
    fun markAllRead(@Body type: MsgReadType): Call<XuSimpleNullResult<Boolean>>
}
