// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import com.solrenix.film.stub.server.StubServer.ApiError;
import com.solrenix.film.stub.server.StubServer.Req;
import com.solrenix.film.stub.server.StubServer.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's shelf (com.video.api VodApi, VideoApi, CinemaApi and SubscribeApi): watch history,
 * favourite vods, short videos and cinema rooms, and subscriptions, seeded per user id from data-shelf.json
 * ("shelf..." keys); the rows are built from the catalogue's titles and rooms (data-browse.json) and the short
 * videos (data-video.json).
 * A title page's 收藏 (vod/favor) and 预约 (vod/subscribe) turn the title over in the user's favourites and
 * subscriptions, and its state (vod/vodState) reads them here; so do a short video's 收藏 (video/favor) and a
 * cinema room's (cinema/favor) in theirs, and the video rows and the room's viewers read them here.
 * The watch history also takes each title the user plays, from its play heartbeats ({@link #played}).
 */
final class Shelf {
    private final StubServer srv;
    private final Map<String, Map<String, Object>> vods = new LinkedHashMap<>(), videos = new LinkedHashMap<>(),
            cinemas = new LinkedHashMap<>();
    /** user id -> ids, newest first (histories: vod ids; subscriptions: vod ids). */
    private final Map<String, List<String>> histories, favorVods, favorVideos, favorCinemas, subscriptions;
    /** userId/vodId -> the title as last played (its name and where it was left), over the catalogue's. */
    private final Map<String, Map<String, Object>> played = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    Shelf(StubServer srv) {
        this.srv = srv;
        // The titles are the catalogue's (data-browse.json); each one's shelf facts (label, last play, premiere,
        // subscribers) join a copy of it.
        index("browse_vods", vods);
        ((Map<String, Object>) srv.data.getOrDefault("shelfVodNotes", Map.of())).forEach((id, notes) -> {
            Map<String, Object> v = vods.get(id);
            if (v == null) return;
            v = new LinkedHashMap<>(v);
            v.putAll((Map<String, Object>) notes);
            vods.put(id, v);
        });
        index("video_videos", videos);
        index("browse_rooms", cinemas);
        histories = perUser("shelfHistories");
        favorVods = perUser("shelfFavorVods");
        favorVideos = perUser("shelfFavorVideos");
        favorCinemas = perUser("shelfFavorCinemas");
        subscriptions = perUser("shelfSubscriptions");
    }

    /** A play heartbeat of [userId] (app/playOnlineLog): the title goes to the top of the history, with where it was left. */
    void played(String userId, String vodId, String title, String lastPlay) {
        List<String> ids = histories.computeIfAbsent(userId, k -> new ArrayList<>());
        ids.remove(vodId);
        ids.add(0, vodId);
        Map<String, Object> v = new LinkedHashMap<>(vods.getOrDefault(vodId, Map.of("id", vodId)));
        v.put("title", title);
        v.put("lastPlay", lastPlay);
        played.put(userId + "/" + vodId, v);
    }

    void register(Map<String, Route> r) {
        r.put("vod/histories", q -> {
            List<Object> rows = new ArrayList<>();
            for (String id : ids(histories, q)) {
                Map<String, Object> v = played.getOrDefault(srv.users.current(q).get("id") + "/" + id, vods.get(id));
                if (v != null) rows.add(vod(v));
            }
            int limit = q.param("limit").isEmpty() ? 0 : Integer.parseInt(q.param("limit"));
            return limit > 0 && rows.size() > limit ? new ArrayList<>(rows.subList(0, limit)) : rows;
        });
        // No ids: the whole history goes.
        r.put("vod/removeHistories", q -> remove(ids(histories, q), q.param("vodIds"), true));
        r.put("vod/library", q -> rows(ids(favorVods, q), vods, this::vod));
        r.put("video/library", q -> rows(ids(favorVideos, q), videos, this::video));
        r.put("cinema/library", q -> rows(ids(favorCinemas, q), cinemas, this::cinema));
        r.put("vod/batchUnFavor", q -> remove(ids(favorVods, q), q.param("vodIds"), false));
        r.put("video/batchUnFavor", q -> remove(ids(favorVideos, q), q.param("videoIds"), false));
        r.put("cinema/batchUnFavor", q -> remove(ids(favorCinemas, q), q.param("cinemaIds"), false));
        // Each turns the title over for the user: the new favour, the new subscription state.
        r.put("vod/favor", q -> toggle(ids(favorVods, q), vodId(q)));
        // A video's 收藏 answers true when it turned the favour over (the app then turns its button over).
        r.put("video/favor", q -> {
            toggle(ids(favorVideos, q), known(videos, q.param("videoId"), "视频不存在或已下架"));
            return true;
        });
        r.put("cinema/favor", q -> toggle(ids(favorCinemas, q), known(cinemas, q.param("cinemaId"), "内容不存在")));
        r.put("vod/subscribe", q -> {
            String id = vodId(q);
            boolean on = toggle(ids(subscriptions, q), id);
            Map<String, Object> v = vods.get(id);
            if (v != null) {
                // The title's subscribers count the user in or out.
                v = new LinkedHashMap<>(v);
                long count = str(v, "subscribeCount").isEmpty() ? 0 : Long.parseLong(str(v, "subscribeCount"));
                v.put("subscribeCount", Math.max(0, count + (on ? 1 : -1)));
                vods.put(id, v);
            }
            return subscribeState(id, on);
        });
        r.put("vod/subscriptions", q -> {
            List<Object> hd = new ArrayList<>(), trailer = new ArrayList<>();
            for (String id : ids(subscriptions, q)) {
                Map<String, Object> v = vods.get(id);
                if (v != null) (online(v) ? hd : trailer).add(subscribeItem(v));
            }
            return Json.obj("hd", Json.obj("count", hd.size(), "data", hd), "trailer", Json.obj("count", trailer.size(), "data", trailer));
        });
        // The home tip: the latest subscribed title that is online.
        r.put("message/list/subscribe", q -> {
            for (String id : ids(subscriptions, q)) {
                Map<String, Object> v = vods.get(id);
                if (v != null && online(v)) return Json.obj("title", str(v, "title") + " 已上线", "url", url(v),
                        "subscribeCountText", str(v, "subscribeCount") + "人订阅", "imageStatic", image(v));
            }
            throw ApiError.fail("暂无上线的订阅");
        });
    }

    /** The catalogue title a request names (vodId); an unknown one fails. */
    private String vodId(Req q) {
        if (!vods.containsKey(q.param("vodId"))) throw ApiError.fail("影片不存在或已下架");
        return q.param("vodId");
    }

    /** [id] when [items] has it; an unknown one fails with [message]. */
    private static String known(Map<String, Map<String, Object>> items, String id, String message) {
        if (!items.containsKey(id)) throw ApiError.fail(message);
        return id;
    }

    /** Puts [id] first in [list] when it is not there, else takes it out; true when it is there now. */
    private static boolean toggle(List<String> list, String id) {
        if (list.remove(id)) return false;
        list.add(0, id);
        return true;
    }

    /** The user's favour of title [vodId] (false for a visitor). */
    boolean isFavor(Map<String, Object> user, String vodId) { return holds(favorVods, user, vodId); }

    /** The user's favour of short video [videoId] (false for a visitor). */
    boolean isFavorVideo(Map<String, Object> user, String videoId) { return holds(favorVideos, user, videoId); }

    /** Whether [user]'s list in [perUser] holds [id] (false for a visitor). */
    private static boolean holds(Map<String, List<String>> perUser, Map<String, Object> user, String id) {
        return user != null && perUser.getOrDefault((String) user.get("id"), List.of()).contains(id);
    }

    /** The users who keep cinema room [roomId] among their favourites (the room's viewers). */
    List<String> cinemaFans(String roomId) {
        List<String> out = new ArrayList<>();
        favorCinemas.forEach((user, ids) -> { if (ids.contains(roomId)) out.add(user); });
        return out;
    }

    /** The viewers of cinema room [roomId]: ten, and the users who keep it among their favourites. */
    long viewers(String roomId) { return 10 + cinemaFans(roomId).size(); }

    /**
     * The subscription state of title [vodId] for [user] (a visitor: not subscribed): for a title with a
     * premiere date or one the user subscribed to; null for the others.
     */
    Map<String, Object> subscribeData(Map<String, Object> user, String vodId) {
        boolean on = holds(subscriptions, user, vodId);
        Map<String, Object> v = vods.get(vodId);
        if (v == null || (!on && str(v, "premiereDate").isEmpty())) return null;
        return subscribeState(vodId, on);
    }

    private Map<String, Object> subscribeState(String vodId, boolean on) {
        Map<String, Object> v = vods.getOrDefault(vodId, Map.of());
        return Json.obj("isSubscribe", on, "premiereDate", str(v, "premiereDate"),
                "subscribeCountText", str(v, "subscribeCount").isEmpty() ? "" : str(v, "subscribeCount") + "人预约",
                "subscribeStateText", on ? "已预约" : "预约");
    }

    private Object remove(List<String> list, String ids, boolean emptyMeansAll) {
        if (ids.isEmpty()) {
            if (!emptyMeansAll) throw ApiError.fail("请选择需要删除的数据");
            list.clear();
        } else {
            list.removeAll(new HashSet<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }

    /** The list of the request's user; 401 without one. */
    private List<String> ids(Map<String, List<String>> byUser, Req q) {
        Map<String, Object> u = srv.users.current(q);
        if (u == null) throw ApiError.unauthorized();
        return byUser.computeIfAbsent((String) u.get("id"), k -> new ArrayList<>());
    }

    private interface Row { Object of(Map<String, Object> item); }

    private static List<Object> rows(List<String> ids, Map<String, Map<String, Object>> items, Row row) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) if (items.containsKey(id)) out.add(row.of(items.get(id)));
        return out;
    }

    private Object vod(Map<String, Object> v) {
        Map<String, Object> img = image(v);
        return Json.obj("id", str(v, "id"), "stringId", str(v, "id"), "title", str(v, "title"),
                "imagePath", img.get("imagePath"), "imageGroup", img.get("imageGroup"), "url", url(v),
                "topRightLabel", str(v, "label"), "bottomLabel", str(v, "lastPlay"), "lastPlayTitle", str(v, "lastPlay"),
                "summary", str(v, "summary"));
    }

    private Object video(Map<String, Object> v) {
        return Json.obj("id", str(v, "id"), "title", str(v, "title"), "url", "video/detail?videoId=" + str(v, "id"),
                "imageStatic", Json.obj("id", str(v, "id"), "imagePath", "https://" + srv.host() + "/img/video/" + str(v, "id") + ".png", "imageGroup", ""));
    }

    private Object cinema(Map<String, Object> c) {
        return Json.obj("id", str(c, "id"), "name", str(c, "name"), "currentPlayVodName", str(vods.getOrDefault(str(c, "vodId"), Map.of()), "title"),
                "detailUrl", "cinema?cinemaId=" + str(c, "id"), "isPlaying", true,
                "isShowNum", true, "userNumText2", viewers(str(c, "id")) + "人在看",
                "coverStatic", Json.obj("id", str(c, "id"), "imagePath", "https://" + srv.host() + "/img/cinema/" + str(c, "id") + ".png", "imageGroup", ""));
    }

    private Object subscribeItem(Map<String, Object> v) {
        return Json.obj("id", str(v, "id"), "title", str(v, "title"), "url", url(v), "premiereDate", str(v, "premiereDate"),
                "subscribeCountText", str(v, "subscribeCount") + "人订阅", "isSubscribe", true, "imageStatic", image(v));
    }

    private Map<String, Object> image(Map<String, Object> v) {
        return Json.obj("id", str(v, "id"), "imagePath", "https://" + srv.host() + "/img/vod/" + str(v, "id") + ".png", "imageGroup", "");
    }

    private static String url(Map<String, Object> v) { return "vod/detail?vodId=" + str(v, "id"); }

    /** Online once its premiere date (yyyy-MM-dd) has come. */
    private static boolean online(Map<String, Object> v) {
        return str(v, "premiereDate").compareTo(java.time.LocalDate.now().toString()) <= 0;
    }

    private static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (v instanceof Number && ((Number) v).doubleValue() == ((Number) v).longValue()) return String.valueOf(((Number) v).longValue());
        return v == null ? "" : v.toString();
    }

    @SuppressWarnings("unchecked")
    private void index(String key, Map<String, Map<String, Object>> into) {
        for (Object o : (List<Object>) srv.data.getOrDefault(key, List.of())) {
            Map<String, Object> m = (Map<String, Object>) o;
            into.put(str(m, "id"), m);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, List<String>> perUser(String key) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        ((Map<String, Object>) srv.data.getOrDefault(key, Map.of())).forEach((user, ids) -> {
            List<String> list = new ArrayList<>();
            for (Object id : (List<Object>) ids) list.add(String.valueOf(id));
            out.put(user, list);
        });
        return out;
    }
}
