// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import com.solrenix.film.stub.server.StubServer.ApiError;
import com.solrenix.film.stub.server.StubServer.Req;
import com.solrenix.film.stub.server.StubServer.Route;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings screens' calls: the teen mode a signed-in user sets (user/teenMode, kept per user and
 * shown in user/info), the feedback the feedback screen posts (vod/feedback, kept in order) and the
 * update check (app/download: the seed's settings_release, a package in media/ with its SHA-256, when
 * it is newer than the asked version; empty links when not).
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
        r.put("app/download", q -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> release = (Map<String, Object>) srv.data.get("settings_release");
            if (release == null || compare((String) release.get("version"), q.param("version")) <= 0) {
                return Json.obj("url", "", "webUrl", "");
            }
            String file = (String) release.get("file");
            return Json.obj("url", srv.baseUrl() + "media/" + file, "webUrl", release.get("webUrl"),
                    "hash", sha256(new File(StubServer.dir(), "media/" + file)), "updateContent", release.get("updateContent"));
        });
    }

    /** Compares dotted versions part by part as numbers ("1.10" is newer than "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, n = i < y.length ? parse(y[i]) : 0;
            if (p != n) return Integer.compare(p, n);
        }
        return 0;
    }

    private static int parse(String part) {
        try { return Integer.parseInt(part.replaceAll("\\D.*", "")); } catch (NumberFormatException e) { return 0; }
    }

    private static String sha256(File f) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(f.toPath()))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException("package " + f + " unreadable", e);
        }
    }

    /** The user's Me with the teen mode they set (1 on; else off). */
    private Map<String, Object> me(Map<String, Object> u) {
        Map<String, Object> me = srv.users.me(u);
        me.put("teenMode", teenModes.getOrDefault((String) u.get("id"), 2) == 1 ? 1 : 0);
        return me;
    }
}
