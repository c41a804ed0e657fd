package com.solrenix.film.testing

import android.content.Context
import com.solrenix.film.stub.server.StubServer
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/** The stand-in backend, started once per JVM, and the setting that points the app at it. */
object Backend {

    val server: StubServer by lazy {
        StubServer.trustInThisJvm()
        StubServer.start()
    }

    /**
     * Writes the app's stored line as the app keeps it (the keys that LineRepository.applyLine and
     * the line list use) with the stand-in server as its logic and cache host, and marks the first
     * launch as done.
     */
    fun storeLine(context: Context) {
        val host = server.host()
        MMKV.initialize(context, MMKVLogLevel.LevelNone)
        MMKV.mmkvWithID("domains").apply {
            encode("lineList", """{"list":[{"id":"local","name":"本机线路","logic":"$host","cache":"$host"}]}""")
            encode("lastLineId", "local")
            encode("lastLogic", "https://$host")
            encode("lastCache", "https://$host")
        }
        MMKV.defaultMMKV().encode("isFirstLaunch", false)
    }
}
