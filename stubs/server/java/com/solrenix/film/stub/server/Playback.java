// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import com.solrenix.film.stub.server.StubServer.ApiError;
import com.solrenix.film.stub.server.StubServer.Req;
import com.solrenix.film.stub.server.StubServer.Route;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Video detail and playback (com.video.api.VodApi, the play logs of com.lansano.AppApi): titles from
 * data-play.json "play_titles", each source's episodes built from its episode count with play URLs of
 * the files under /media/, the detail's facts from the title's catalogue entry; the user's last play
 * (VodState.lastPlay) kept from the play heartbeats, the favour and subscription from the user's shelf;
 * danmakus listed by the minute asked for and stored when posted; load, play and download logs kept; the play
 * heartbeats also keep the user's watch history (Shelf).
 * A "slow" source's first line is on a host that takes connections and never answers (a line too
 * busy to serve), so its players wait until they give up.
 */
public final class Playback {
    private static final Map<StubServer, Playback> BY_SERVER = new WeakHashMap<>();
    private final StubServer srv;
    private ServerSocket busyLine;
    private final List<Socket> held = new ArrayList<>();
    private final Map<String, Map<String, Object>> lastPlays = new HashMap<>();   // userId/vodId -> lastPlay
    private final List<Map<String, Object>> danmakus = new ArrayList<>();
    /** The logs received, by path (vod/loadLog, app/playOnlineLog, vod/downloadLog). */
    final Map<String, List<Object>> logs = new HashMap<>();

    @SuppressWarnings("unchecked")
    Playback(StubServer srv) {
        this.srv = srv;
        for (Object o : (List<Object>) srv.data.getOrDefault("play_danmakus", List.of())) danmakus.add((Map<String, Object>) o);
        for (Object o : (List<Object>) srv.data.getOrDefault("play_lastPlays", List.of())) {
            Map<String, Object> p = new HashMap<>((Map<String, Object>) o);
            lastPlays.put(p.remove("userId") + "/" + p.remove("vodId"), p);
        }
        synchronized (BY_SERVER) { BY_SERVER.put(srv, this); }
    }

    public static Playback of(StubServer srv) { synchronized (BY_SERVER) { return BY_SERVER.get(srv); } }

    /** The logs received on [path] (vod/loadLog, app/playOnlineLog, vod/downloadLog), oldest first. */
    public synchronized List<Object> logs(String path) {
        return new ArrayList<>(logs.getOrDefault(path, List.of()));
    }

    /** The busy line's address: a socket that takes connections and holds them unanswered. */
    private synchronized String busyHost() {
        if (busyLine == null) {
            try {
                busyLine = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Thread t = new Thread(() -> {
                while (true) {
                    try {
                        Socket s = busyLine.accept();
                        synchronized (held) { held.add(s); }
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "stub-busy-line");
            t.setDaemon(true);
            t.start();
        }
        return "127.0.0.1:" + busyLine.getLocalPort();
    }

    void register(Map<String, Route> r) {
        r.put("v2/vod/detail.capi", q -> detail(title(q.param("vodId"))));
        r.put("vod/vodState", this::state);
        r.put("v2/vod/episodes.capi", q -> episodes(title(q.param("vodId")), source(title(q.param("vodId")), q.param("siteId")), false));
        r.put("vod/episodePlayUrl", q -> {
            Map<String, Object> t = title(q.param("vodId")), s = source(t, q.param("siteId"));
            int index = Integer.parseInt(q.param("episodeId").replaceAll(".*-", ""));
            if (index < 1 || index > num(s, "episodes")) throw ApiError.fail("剧集不存在");
            return playUrls(t, s, index);
        });
        r.put("vod/danmakus.capi", this::danmakus);
        r.put("vod/danmaku/post", q -> {
            if (srv.users.current(q) == null) throw ApiError.fail("请先登录");
            if (q.param("content").isEmpty()) throw ApiError.fail("请输入弹幕内容");
            Map<String, Object> d = Json.obj("vodId", q.param("vodId"), "episodeIndex", Long.parseLong(q.param("episodeIndex")),
                    "type", 1L, "c", q.param("content"), "t", Long.parseLong(q.param("seek")) * 1000);
            danmakus.add(d);
            return Json.obj("type", 1L, "c", d.get("c"), "t", d.get("t"));
        });
        r.put("vod/loadLog", q -> log(q, q.params));
        r.put("vod/downloadLog", q -> log(q, q.json));
        r.put("app/playOnlineLog", q -> {
            Map<String, Object> u = srv.users.current(q);
            if (u != null && !q.param("vodId").isEmpty()) {
                lastPlays.put(u.get("id") + "/" + q.param("vodId"), Json.obj(
                    "siteId", q.param("siteId"), "episodeId", q.param("episodeId"),
                    "episodeIndex", Long.parseLong(q.param("episodeIndex")), "playTime", Long.parseLong(q.param("position"))));
                // The heartbeat keeps the user's watch history: the title, and the episode or the time it is at.
                Map<String, Object> t = title(q.param("vodId"));
                long at = Long.parseLong(q.param("position"));
                srv.shelf.played(String.valueOf(u.get("id")), q.param("vodId"), String.valueOf(t.get("title")),
                        num(source(t, q.param("siteId")), "episodes") > 1 ? "看到" + q.param("episodeTitle")
                                : String.format("看到 %02d:%02d:%02d", at / 3600, at / 60 % 60, at % 60));
            }
            return log(q, q.params);
        });
    }

    private synchronized Object log(Req q, Object entry) {
        logs.computeIfAbsent(q.path, k -> new ArrayList<>()).add(entry instanceof Map ? new HashMap<>((Map<?, ?>) entry) : entry);
        return true;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> title(String vodId) {
        for (Object o : (List<Object>) srv.data.getOrDefault("play_titles", List.of())) {
            Map<String, Object> t = (Map<String, Object>) o;
            if (String.valueOf(t.get("id")).equals(vodId)) return t;
        }
        throw ApiError.fail("影片不存在或已下架");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> sources(Map<String, Object> t) {
        return (List<Map<String, Object>>) (List<?>) t.getOrDefault("sources", List.of());
    }

    private static Map<String, Object> source(Map<String, Object> t, String siteId) {
        for (Map<String, Object> s : sources(t)) if (s.get("siteId").equals(siteId)) return s;
        throw ApiError.fail("播放源不存在");
    }

    private Object detail(Map<String, Object> t) {
        List<Object> sources = new ArrayList<>();
        boolean first = true;
        for (Map<String, Object> s : sources(t)) {
            sources.add(Json.obj("siteId", s.get("siteId"), "name", s.get("name"), "tag", s.getOrDefault("tag", ""),
                    "needLogin", num(s, "needLogin"), "canDownload", num(s, "canDownload"),
                    "redirect", Boolean.TRUE.equals(s.get("redirect")), "episodeVodId", t.get("id") + "-" + s.get("siteId"),
                    "selected", first, "list", first ? episodes(t, s, true) : List.of()));
            first = false;
        }
        Map<String, Object> d = Json.obj("id", String.valueOf(t.get("id")), "title", t.get("title"), "channelId", String.valueOf(t.get("channelId")),
                "channelName", t.get("channelName"), "imageStatic", Json.obj("id", "p" + t.get("id"),
                        "imagePath", "https://" + srv.host() + "/img/poster-" + t.get("id") + ".png", "imageGroup", "play"), "playSources", sources);
        d.putAll(facts(t));
        return d;
    }

    /**
     * The facts of the 详情 tab, from the title's catalogue entry (data-browse.json "browse_vods", the same
     * title by id): score, type, year, area, language, director, actors, duration, release, tag names and
     * summary; the update from the first source's episodes, the desc (简介) written from the facts.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> facts(Map<String, Object> t) {
        Map<String, Object> v = null;
        for (Object o : (List<Object>) srv.data.getOrDefault("browse_vods", List.of()))
            if (String.valueOf(((Map<String, Object>) o).get("id")).equals(String.valueOf(t.get("id")))) v = (Map<String, Object>) o;
        if (v == null) return Map.of();
        List<Object> tags = new ArrayList<>();
        for (Object id : (List<Object>) v.getOrDefault("tags", List.of()))
            for (Object o : (List<Object>) srv.data.getOrDefault("browse_tags", List.of()))
                if (String.valueOf(((Map<String, Object>) o).get("id")).equals(String.valueOf(id))) tags.add(((Map<String, Object>) o).get("name"));
        long episodes = sources(t).isEmpty() ? 0 : num(sources(t).get(0), "episodes");
        String year = text(v, "year"), type = text(v, "category");
        return Json.obj("score", text(v, "score"), "type", type, "year", year, "area", text(v, "area"),
                "language", text(v, "language"), "director", text(v, "director"), "actor", text(v, "actors"),
                "duration", text(v, "duration"), "release", text(v, "release"), "update", episodes > 1 ? "全" + episodes + "集" : "",
                "tags", tags, "summary", text(v, "summary"),
                "desc", "《" + t.get("title") + "》是" + year + "年的" + text(v, "area") + type + "作品，由" + text(v, "director")
                        + "执导，" + text(v, "actors").replace(" ", "、") + "主演。");
    }

    /** A catalogue value as text ("" when the title has none). */
    private static String text(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? "" : v.toString();
    }

    /** The episodes of a source; a redirect source's come without play URLs (vod/episodePlayUrl gives them). */
    private List<Object> episodes(Map<String, Object> t, Map<String, Object> s, boolean fromDetail) {
        List<Object> list = new ArrayList<>();
        long n = num(s, "episodes");
        for (int i = 1; i <= n; i++) {
            boolean redirect = Boolean.TRUE.equals(s.get("redirect"));
            list.add(Json.obj("id", t.get("id") + "-" + s.get("siteId") + "-" + i, "vodId", String.valueOf(t.get("id")),
                    "episodeVodId", t.get("id") + "-" + s.get("siteId"), "index", (long) i,
                    "title", n == 1 ? "正片" : "第" + i + "集", "siteId", s.get("siteId"), "siteName", s.get("name"),
                    "m3u8Url", redirect ? "" : url(t, s, i, "720"), "open", i == 1,
                    "playUrls", redirect ? List.of() : playUrls(t, s, i)));
        }
        return list;
    }

    private List<Object> playUrls(Map<String, Object> t, Map<String, Object> s, int index) {
        return List.of(Json.obj("url", url(t, s, index, "720"), "name", "高清"),
                Json.obj("url", url(t, s, index, "480"), "name", "流畅"));
    }

    private String url(Map<String, Object> t, Map<String, Object> s, int index, String quality) {
        // A "broken" source names a file the server doesn't have: its players fail.
        String file = Boolean.TRUE.equals(s.get("broken")) ? "/media/gone-" : "/media/play-";
        if (Boolean.TRUE.equals(s.get("slow")) && quality.equals("720")) return "http://" + busyHost() + file + quality
                + ".m3u8?vod=" + t.get("id") + "&site=" + s.get("siteId") + "&ep=" + index;
        String path = file + quality + ".m3u8";
        // A source that names a file of its own (a small progressive one) plays and downloads that file.
        if (s.containsKey("file")) path = "/media/" + s.get("file");
        return "https://" + srv.host() + path + "?vod=" + t.get("id") + "&site=" + s.get("siteId") + "&ep=" + index;
    }

    private Object state(Req q) {
        Map<String, Object> t = title(q.param("vodId"));
        Map<String, Object> u = srv.users.current(q);
        Map<String, Object> last = u == null ? null : lastPlays.get(u.get("id") + "/" + t.get("id"));
        return Json.obj("lastPlay", last == null ? Json.obj("siteId", "", "episodeId", "", "episodeIndex", 0L, "playTime", 0L) : last,
                "disableSites", t.getOrDefault("disableSites", List.of()),
                "disableSitesTip", t.containsKey("disableSites") ? "仅限中国大陆地区播放" : "",
                "isFavor", srv.shelf.isFavor(u, String.valueOf(t.get("id"))), "subscribeData", srv.shelf.subscribeData(u, String.valueOf(t.get("id"))));
    }

    /** The danmakus of the title's episode in the minute that starts at seek (seconds). */
    private Object danmakus(Req q) {
        long from = Long.parseLong(q.param("seek")) * 1000;
        List<Object> contents = new ArrayList<>();
        for (Map<String, Object> d : danmakus) {
            long t = num(d, "t");
            if (q.param("vodId").equals(d.get("vodId")) && q.param("episodeIndex").equals(String.valueOf(d.get("episodeIndex")))
                    && t >= from && t < from + 60_000) contents.add(Json.obj("type", d.get("type"), "c", d.get("c"), "t", t));
        }
        return Json.obj("font", Json.obj("hexColor", "#FFFFFF", "size", 16L), "contents", contents);
    }

    private static long num(Map<String, Object> m, String k) { Object v = m.get(k); return v instanceof Number ? ((Number) v).longValue() : 0; }
}
