package com.jalbelia

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the game client: every request that goes out on the network, follow-ups
 * included, carries the call's identity headers [names] (as the call's request set them).
 */
class HeaderInterceptor(private val names: Array<String>, private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.call().request()
        val builder = chain.request().newBuilder()
        for (name in names) {
            original.header(name)?.let { builder.header(name, it) }
        }
        return chain.proceed(builder.build())
    }
}
