package com.account

import com.c.data.Me
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tencent.mmkv.MMKV

/** The signed-in account kept in MMKV "user": the user (as JSON) and the main API's token. */
object UserState {

    private val mmkv by lazy { MMKV.mmkvWithID("user") }

    private val adapter by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Me::class.java) }

    var user: Me
        get() = mmkv.decodeString("user")?.let { adapter.fromJson(it) } ?: Me()
        set(value) {
            mmkv.encode("user", adapter.toJson(value))
        }

    val userId: String
        get() = user.id

    var token: String
        get() = mmkv.decodeString("token") ?: ""
        set(value) {
            mmkv.encode("token", value)
        }
}
