// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import com.solrenix.film.stub.server.StubServer.ApiError;
import com.solrenix.film.stub.server.StubServer.Raw;
import com.solrenix.film.stub.server.StubServer.Route;

import java.util.Map;

/**
 * Casting's media host: "cast/jump?to=<file>" is a play link that answers 302 with the absolute
 * address of that file under /media/ (an entry url that the cast screen resolves before it sends the
 * address to a TV, as it does a single-entry m3u8).
 */
final class Cast {
    private final StubServer srv;

    Cast(StubServer srv) {
        this.srv = srv;
    }

    void register(Map<String, Route> r) {
        r.put("cast/jump", q -> {
            String to = q.param("to");
            if (to.isEmpty() || to.contains("/") || to.contains("..")) throw new ApiError(404, 404, "文件不存在");
            return new Raw(302, "text/plain", new byte[0]).header("Location", srv.baseUrl() + "media/" + to);
        });
    }
}
