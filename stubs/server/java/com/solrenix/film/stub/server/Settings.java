// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import com.solrenix.film.stub.server.StubServer.ApiError;
import com.solrenix.film.stub.server.StubServer.Req;
import com.solrenix.film.stub.server.StubServer.Route;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings screens' calls: the teen mode a signed-in user sets (user/teenMode, kept per user and
 * shown in user/info) and the feedback the feedback screen posts (vod/feedback, kept in order).
 */
final class Settings {
    private final StubServer srv;
    private final Map<String, Integer> teenModes = new HashMap<>();     // user id -> 1 on, 2 off
    final List<Map<String, Object>> feedbacks = new ArrayList<>();

    Settings(StubServer srv) { this.srv = srv; }

    void register(Map<String, Route> r) {
        Route info = r.get("user/info");
        r.put("user/info", q -> {
            Map<String, Object> u = srv.users.current(q);
            return u == null ? info.handle(q) : me(u);
        });
        r.put("user/teenMode", q -> {
            Map<String, Object> u = srv.users.current(q);
            if (u == null) throw ApiError.unauthorized();
            int status = "1".equals(q.param("status")) ? 1 : "2".equals(q.param("status")) ? 2 : 0;
            if (status == 0) throw ApiError.fail("参数错误");
            teenModes.put((String) u.get("id"), status);
            return me(u);
        });
        r.put("vod/feedback", q -> {
            if (q.param("items").isEmpty() && q.param("content").isEmpty()) throw ApiError.fail("请选择问题或填写内容");
            feedbacks.add(Json.obj("siteId", q.param("siteId"), "vodId", q.param("vodId"), "episodeId", q.param("episodeId"),
                    "episodeIndex", q.param("episodeIndex"), "items", q.param("items"), "content", q.param("content")));
            return true;
        });
    }

    /** The user's Me with the teen mode they set (1 on; else off). */
    private Map<String, Object> me(Map<String, Object> u) {
        Map<String, Object> me = srv.users.me(u);
        me.put("teenMode", teenModes.getOrDefault((String) u.get("id"), 2) == 1 ? 1 : 0);
        return me;
    }
}
