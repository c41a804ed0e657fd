/*
 * Starts two StubServers and stores their base urls as the last logic and cache lines. It then
 * sends requests through a client that uses RequestInterceptor. The port each request finally
 * reached shows that a plain request went to the logic line, while one with the X-CDN header went
 * to the cache line.
 */
package com.request

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.app.storage.MmkvStore
import com.solrenix.film.stub.server.StubServer
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestInterceptorTest {

    private val logic: StubServer
    private val cache: StubServer

    init {
        // Called before either server starts.
        StubServer.trustInThisJvm()
        logic = StubServer.start()
        cache = StubServer.start()
    }

    @After
    fun stop() {
        logic.stop()
        cache.stop()
    }

    private val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build()

    /**
     * The response's request is the one left after the interceptor ran, so its port is where the
     * call really went. The 200 check confirms a server answered there.
     */
    private fun portOf(request: Request.Builder) = client.newCall(request.build()).execute().use {
        assertEquals(200, it.code)
        it.request.url.port
    }

    @Test
    fun requestsGoToTheLineInUseAndCdnRequestsToItsCacheHost() {
        // MMKV must be initialized before MmkvStore can store the lines.
        MMKV.initialize(ApplicationProvider.getApplicationContext(), MMKVLogLevel.LevelNone)
        MmkvStore.setLastLogic(logic.baseUrl())
        MmkvStore.setLastCache(cache.baseUrl())

        // The api.line host is never contacted: the interceptor points the request at the stored
        // logic line.
        assertEquals(logic.port(), portOf(Request.Builder().url("https://api.line/heartbeat.check")))
        assertEquals(cache.port(), portOf(Request.Builder().url("https://api.line/v4/config/appInit.capi").header("X-CDN", "1")))
    }
}
