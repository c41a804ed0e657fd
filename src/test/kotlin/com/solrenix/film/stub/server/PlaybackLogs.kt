package com.solrenix.film.stub.server

/** What the stand-in server's playback part logged, by path (vod/loadLog, app/playOnlineLog, vod/downloadLog). */
object PlaybackLogs {

    fun of(server: StubServer, path: String): List<Any> = synchronized(server.playback.logs) {
        server.playback.logs[path]?.toList().orEmpty()
    }
}
