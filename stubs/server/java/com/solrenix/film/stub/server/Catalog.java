// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import com.solrenix.film.stub.server.StubServer.ApiError;
import com.solrenix.film.stub.server.StubServer.Req;
import com.solrenix.film.stub.server.StubServer.Route;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The vod catalogue of the browsing screens (com.video.api.VodApi's lists, search, home, topics and
 * rankings; the home subscribe tip of SubscribeApi; CinemaApi's rooms), over data-browse.json: titles
 * "browse_vods" with channel, category, area, language, year and hits; the home, channel and netflix
 * pages are blocks of those titles. Lists page by their cursor (the offset of the next page).
 */
final class Catalog {
    static final int PAGE = 6;

    private final StubServer srv;
    private final List<Map<String, Object>> vods;
    private final Map<String, List<String>> searches = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    Catalog(StubServer srv) {
        this.srv = srv;
        this.vods = (List<Map<String, Object>>) srv.data.getOrDefault("browse_vods", List.of());
    }

    void register(Map<String, Route> r) {
        r.put("v4/vod/home.capi", q -> page(map("browse_home")));
        r.put("v4/vod/copyrightVods.capi", q -> page(map("browse_" + q.param("type"))));
        r.put("v3/vod/channel/topicListView.capi", q -> channelPage(channel(q.param("channelId"))));
        r.put("vod/channel/list.capi", q -> {
            Map<String, Object> c = channel(q.param("channelId"));
            return vodList(filter(v -> num(v, "channelId") == num(c, "id")
                    && matches(v, "category", q.param("category")) && matches(v, "area", q.param("area"))
                    && matches(v, "language", q.param("language")) && matches(v, "year", q.param("year")),
                    q.param("sort")), q.param("next"));
        });
        r.put("vod/category/list.capi", q -> {
            List<Object> categories = new ArrayList<>(List.of(Json.obj("id", "0", "name", "全部")));
            for (Object c : list(srv.data.get("browse_channels"))) categories.add(Json.obj("id", str(obj(c), "id"), "name", obj(c).get("name")));
            Map<String, Object> p = vodList(filter(v -> matches(v, "channelId", q.param("categoryId")), sort(q.param("sort"))), q.param("next"));
            return filters(p, "category", q.param("categoryId"), "categories", categories, q.param("sort"));
        });
        r.put("vod/tag/list.capi", q -> filters(vodList(filter(v -> list(v.get("tags")).contains(q.param("tagId")), sort(q.param("sort"))),
                q.param("next")), "tag", q.param("tagId"), "tags", list(srv.data.get("browse_tags")), q.param("sort")));
        r.put("vod/block/list.capi", q -> {
            Map<String, Object> b = byId("browse_blocks", q.param("blockId"));
            return vodList(ids(b.get("ids")), q.param("next"));
        });
        // The blocks shown under the watch history (blockId 10006).
        r.put("vod/block/streamViews.capi", q -> Json.obj("blocks", page(byId("browse_stream_views", q.param("blockId"))).get("blocks")));
        r.put("vod/search/hotWords", q -> {
            List<Object> words = new ArrayList<>();
            for (Object w : list(srv.data.get("browse_hot_words"))) words.add(Json.obj("text", w, "url", "vod/search?k=" + w));
            return Json.obj("keywords", words, "showRefresh", false);
        });
        r.put("vod/search/hotVods.capi", q -> {
            List<Object> blocks = new ArrayList<>();
            for (Map<String, Object> c : channels())
                blocks.add(Json.obj("title", c.get("name") + "热搜", "items", commons(take(filter(
                        v -> num(v, "channelId") == num(c, "id"), "hits"), 0, 10))));
            return blocks;
        });
        r.put("vod/search/suggest", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : search(q.param("k"), ""))
                out.add(Json.obj("id", v.get("id"), "text", v.get("title"), "url", "vod/detail?vodId=" + v.get("id"),
                        "channelName", channelName(v), "vodGeneralText", general(v), "imageStatic", image(v)));
            return take(out, 0, 8);
        });
        r.put("vod/search/query", q -> {
            String k = q.param("k");
            if (k.isEmpty()) throw ApiError.fail("请输入搜索内容");
            searches.computeIfAbsent(k, x -> new ArrayList<>()).add(q.param("channelId"));
            Map<String, Object> p = vodList(search(k, q.param("channelId")), q.param("next"));
            List<Object> tabs = new ArrayList<>();
            tabs.add(Json.obj("id", "0", "name", "全部", "isSelected", q.param("channelId").isEmpty() || q.param("channelId").equals("0")));
            for (Map<String, Object> c : channels())
                if (!search(k, String.valueOf(num(c, "id"))).isEmpty())
                    tabs.add(Json.obj("id", String.valueOf(num(c, "id")), "name", c.get("name"),
                            "isSelected", q.param("channelId").equals(String.valueOf(num(c, "id")))));
            p.put("tabs", tabs);
            return p;
        });
        r.put("v2/vod/specialTopics.capi", q -> topicHome(list(srv.data.get("browse_topics")), "VodTopic2", q.param("next")));
        r.put("vod/specialTopic/categoryTopics.capi", q -> {
            List<Object> in = new ArrayList<>();
            for (Object t : list(srv.data.get("browse_topics")))
                if (str(obj(t), "categoryId").equals(q.param("topicCategoryId"))) in.add(t);
            return topicHome(in, "VodTopic2", q.param("next"));
        });
        r.put("v2/vod/specialTopic/vods.capi", q -> topicVods(byId("browse_topics", q.param("specialTopicId")), q.param("next")));
        r.put("vod/netflixNewWatch.capi", q -> topicHome(list(srv.data.get("browse_netflix_topics")), "VodTopic", q.param("next")));
        r.put("vod/netflixNewWatch/vods.capi", q -> topicVods(byId("browse_netflix_topics", q.param("netflixTopicId")), q.param("next")));
        r.put("vod/timeline.capi", q -> {
            List<Object> rows = new ArrayList<>();
            for (Object s : list(byId("browse_timelines", q.param("timelineId")).get("sections")))
                rows.add(Json.obj("title", obj(s).get("title"), "items", commons(ids(obj(s).get("ids")))));
            return paged(rows, q.param("next"));
        });
        r.put("vod/releaseVods.capi", q -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> v : filter(v -> inYears(num(v, "year"), q.param("year"), newestYear()), "new")) {
                Map<String, Object> c = common(v);
                c.put("type", "Vod2");
                rows.add(c);
            }
            return paged(rows, q.param("next"));
        });
        r.put("vod/rankingVods.capi", q -> {
            Map<String, Object> k = byId("browse_rankings", q.param("rankingId"));
            List<Map<String, Object>> ranked = filter(v -> num(v, "channelId") == num(k, "channelId"), "hits");
            Map<String, Object> p = vodList(ranked, q.param("next"));
            int i = offset(q.param("next"));
            for (Object o : list(p.get("items"))) {
                obj(o).put("rankIndex", ++i);
                obj(o).put("rankText", String.valueOf(i));
            }
            return p;
        });
        r.put("cinema/home", q -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : list(srv.data.get("browse_rooms"))) rows.add(room(obj(o)));
            return paged(rows, q.param("next"));
        });
        r.put("cinema/detail", q -> {
            Map<String, Object> room = byId("browse_rooms", q.param("cinemaId"));
            List<Object> urls = new ArrayList<>();
            boolean first = true;
            for (Object s : list(room.get("sources"))) {
                urls.add(Json.obj("id", obj(s).get("id"), "name", obj(s).get("name"), "url", obj(s).get("url"), "selected", first));
                first = false;
            }
            return Json.obj("id", room.get("id"), "name", room.get("name"), "playUrls", urls, "currentPlayVod", playVod(room),
                    "isPlaying", true);
        });
        r.put("cinema/online", q -> {
            Map<String, Object> room = byId("browse_rooms", q.param("cinemaId"));
            // The viewers: the users who keep the room among their favourites, as avatars.
            List<Object> avatars = new ArrayList<>();
            for (String user : srv.shelf.cinemaFans(str(room, "id"))) avatars.add(Json.obj("avatar", "https://" + srv.host() + "/img/avatar" + user + ".png"));
            return Json.obj("id", room.get("id"), "currentPlayVod", playVod(room), "onlineCount", viewers(room),
                    "viewers", avatars, "viewersText", viewers(room) + "人在看");
        });
        r.put("cinema/loadLog", q -> true);
    }

    /** The channels a search asked for, one entry per search of each keyword ("" = all channels). */
    List<String> searches(String keyword) { synchronized (srv) { return new ArrayList<>(searches.getOrDefault(keyword, List.of())); } }

    /** A page of blocks (home, netflix): each block's "ids" become its vods. */
    private Map<String, Object> page(Map<String, Object> def) {
        if (def.isEmpty()) throw ApiError.fail("页面不存在");
        List<Object> blocks = new ArrayList<>();
        for (Object b : list(def.get("blocks"))) {
            Map<String, Object> block = new LinkedHashMap<>(obj(b));
            List<Map<String, Object>> in = ids(block.remove("ids"));
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> v : in) items.add("VodSection".equals(block.get("type")) ? vod1(v) : common(v));
            block.put("list", items);
            blocks.add(block);
        }
        List<Object> banners = new ArrayList<>();
        for (Object b : list(def.get("banners"))) {
            Map<String, Object> banner = new LinkedHashMap<>(obj(b));
            banner.put("imageStatic", Json.obj("id", "", "imagePath", "banner/" + banners.size() + ".png", "imageGroup", "vod"));
            banners.add(banner);
        }
        return Json.obj("blocks", blocks, "banners", banners.isEmpty() ? null : Json.obj("data", banners));
    }

    /** A channel page: its most watched titles as the banner, then one block a category. */
    private Map<String, Object> channelPage(Map<String, Object> c) {
        List<Map<String, Object>> in = filter(v -> num(v, "channelId") == num(c, "id"), "hits");
        List<Object> blocks = new ArrayList<>(), banners = new ArrayList<>();
        for (Map<String, Object> v : take(in, 0, 3))
            banners.add(Json.obj("title", v.get("title"), "summary", v.get("summary"), "url", "vod/detail?vodId=" + v.get("id"),
                    "imageStatic", image(v)));
        Map<String, List<Object>> byCategory = new LinkedHashMap<>();
        for (Map<String, Object> v : in) byCategory.computeIfAbsent(str(v, "category"), x -> new ArrayList<>()).add(vod1(v));
        byCategory.forEach((category, items) -> blocks.add(Json.obj("type", "VodSection", "cols", 3L,
                "header", Json.obj("title", category, "url", "channel/list?channelId=" + num(c, "id") + "&category=" + category,
                        "actionUrl", ""), "list", items)));
        return Json.obj("blocks", blocks, "banners", Json.obj("data", banners));
    }

    private Map<String, Object> topicHome(List<Object> topics, String type, String next) {
        List<Object> rows = new ArrayList<>();
        for (Object o : topics) {
            Map<String, Object> t = obj(o);
            String link = ("VodTopic".equals(type) ? "vod/netflix?netflixTopicId=" : "vod/topic?specialTopicId=") + t.get("id");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> v : take(ids(t.get("ids")), 0, 3)) { Map<String, Object> c = common(v); c.put("type", "Vod2"); items.add(c); }
            Map<String, Object> row = Json.obj("type", type, "cols", 3L, "header", Json.obj("title", t.get("title"), "url", link,
                    "actionUrl", link));
            row.put("VodTopic".equals(type) ? "dataMoreList" : "data", items);
            if ("VodTopic".equals(type)) row.put("descText", t.get("summary"));
            rows.add(row);
        }
        return paged(rows, next);
    }

    private Map<String, Object> topicVods(Map<String, Object> t, String next) {
        List<Map<String, Object>> in = ids(t.get("ids"));
        Map<String, Object> p = vodList(in, next);
        p.put("topic", Json.obj("title", t.get("title"), "cover", "https://" + srv.host() + "/img/topic" + t.get("id") + ".png",
                "summary", t.get("summary"), "totalText", "共" + in.size() + "部"));
        p.put("style", 0L);
        return p;
    }

    private Map<String, Object> room(Map<String, Object> room) {
        Map<String, Object> v = vod(str(room, "vodId"));
        return Json.obj("id", room.get("id"), "name", room.get("name"), "coverStatic", image(v), "currentPlayVodName", v.get("title"),
                "detailUrl", "cinema?cinemaId=" + room.get("id"), "isPlaying", true, "isShowNum", true,
                "userNumText2", viewers(room) + "人在看");
    }

    private Map<String, Object> playVod(Map<String, Object> room) {
        Map<String, Object> v = vod(str(room, "vodId"));
        return Json.obj("id", v.get("id"), "title", v.get("title"), "actorsText", v.get("actors"), "imageStatic", image(v),
                "url", "vod/detail?vodId=" + v.get("id"));
    }

    private long viewers(Map<String, Object> room) { return srv.shelf.viewers(str(room, "id")); }

    // ---- titles ----

    private List<Map<String, Object>> search(String k, String channelId) {
        if (k.isEmpty()) return List.of();
        return filter(v -> (str(v, "title").contains(k) || str(v, "actors").contains(k))
                && (channelId.isEmpty() || channelId.equals("0") || String.valueOf(num(v, "channelId")).equals(channelId)), "hits");
    }

    private List<Map<String, Object>> filter(Predicate<Map<String, Object>> p, String sort) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : vods) if (p.test(v)) out.add(v);
        Comparator<Map<String, Object>> by = "hits".equals(sort) ? Comparator.comparingLong(v -> -num(v, "hits"))
                : "score".equals(sort) ? Comparator.comparingDouble(v -> -((Number) v.get("score")).doubleValue())
                : "new".equals(sort) ? Comparator.comparingLong(v -> -num(v, "createdAt")) : null;
        if (by != null) out.sort(by);
        return out;
    }

    private long newestYear() { return vods.stream().mapToLong(v -> num(v, "year")).max().orElse(0); }

    /** A release year choice: "2021-2023" (a range), "9999" (upcoming: the catalogue's newest year) or one year. */
    private static boolean inYears(long year, String choice, long newest) {
        if (choice.isEmpty()) return true;
        if (choice.equals("9999")) return year >= newest;
        String[] range = choice.split("-");
        try { return year >= Long.parseLong(range[0]) && year <= Long.parseLong(range[range.length - 1]); }
        catch (NumberFormatException e) { throw ApiError.fail("参数错误"); }
    }

    private static boolean matches(Map<String, Object> v, String field, String wanted) {
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(String.valueOf(v.get(field)));
    }

    /** A sort choice: "0" or none is the default, most watched first. */
    private static String sort(String sort) { return sort.isEmpty() || sort.equals("0") ? "hits" : sort; }

    /** A list page with its filter rows: the choices of [kind] with the chosen one, and the sorts with the chosen one. */
    private static Map<String, Object> filters(Map<String, Object> p, String kind, String chosen, String kinds, List<Object> choices, String sort) {
        p.put(kind, chosen.isEmpty() ? "0" : chosen);
        p.put(kinds, choices);
        p.put("sort", sort(sort));
        p.put("sorts", List.of(Json.obj("id", "hits", "name", "最热"), Json.obj("id", "score", "name", "高分"), Json.obj("id", "new", "name", "最新")));
        return p;
    }

    private Map<String, Object> vodList(List<Map<String, Object>> in, String next) {
        Map<String, Object> p = paged(commons(in), next);
        p.put("style", 0L);
        return p;
    }

    private static Map<String, Object> paged(List<?> rows, String next) {
        int from = offset(next), to = Math.min(rows.size(), from + PAGE);
        return Json.obj("items", new ArrayList<>(take(rows, from, to - from)), "next", to < rows.size() ? String.valueOf(to) : "");
    }

    private static int offset(String next) {
        try { return next.isEmpty() ? 0 : Math.max(0, Integer.parseInt(next)); } catch (NumberFormatException e) { throw ApiError.fail("参数错误"); }
    }

    private static <T> List<T> take(List<T> in, int from, int n) {
        return from >= in.size() ? List.of() : in.subList(from, Math.min(in.size(), from + n));
    }

    private List<Object> commons(List<Map<String, Object>> in) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : in) out.add(common(v));
        return out;
    }

    /** A title as com.solrenix.film.video.data.VodCommon. */
    private Map<String, Object> common(Map<String, Object> v) {
        return Json.obj("id", v.get("id"), "title", v.get("title"), "imagePath", "vod/" + v.get("id") + ".png", "imageGroup", "vod",
                "url", "vod/detail?vodId=" + v.get("id"), "topRightLabel", String.valueOf(v.get("score")), "bottomLabel", v.get("year") + "",
                "summary", v.get("summary"), "createdAt", v.get("createdAt"), "actorsText", v.get("actors"), "vodGeneralText", general(v),
                "hitsText", num(v, "hits") + "次播放");
    }

    /** A title as the section card Vod1. */
    private Map<String, Object> vod1(Map<String, Object> v) {
        Map<String, Object> c = common(v);
        c.put("type", "Vod1");
        c.put("channelId", num(v, "channelId"));
        c.put("channelName", channelName(v));
        return c;
    }

    private Map<String, Object> image(Map<String, Object> v) { return Json.obj("id", v.get("id"), "imagePath", "vod/" + v.get("id") + ".png", "imageGroup", "vod"); }

    private String general(Map<String, Object> v) { return v.get("year") + " · " + v.get("area") + " · " + v.get("category"); }

    private String channelName(Map<String, Object> v) { return str(channel(String.valueOf(num(v, "channelId"))), "name"); }

    private Map<String, Object> vod(String id) {
        for (Map<String, Object> v : vods) if (str(v, "id").equals(id)) return v;
        throw ApiError.fail("影片不存在");
    }

    private List<Map<String, Object>> ids(Object ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : list(ids)) out.add(vod(String.valueOf(id)));
        return out;
    }

    /** A channel by its number or its tab key ("movie"). */
    private Map<String, Object> channel(String id) {
        for (Map<String, Object> c : channels()) if (String.valueOf(num(c, "id")).equals(id) || str(c, "key").equals(id)) return c;
        throw ApiError.fail("频道不存在");
    }

    private List<Map<String, Object>> channels() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(srv.data.get("browse_channels"))) out.add(obj(o));
        return out;
    }

    private Map<String, Object> byId(String key, String id) {
        for (Object o : list(srv.data.get(key))) if (str(obj(o), "id").equals(id)) return obj(o);
        throw ApiError.fail("内容不存在");
    }

    private Map<String, Object> map(String key) { Object o = srv.data.get(key); return o == null ? Map.of() : obj(o); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Object o) { return (Map<String, Object>) o; }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) { return o == null ? List.of() : (List<Object>) o; }

    private static String str(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? "" : v.toString(); }

    private static long num(Map<String, Object> m, String k) { Object v = m.get(k); return v instanceof Number ? ((Number) v).longValue() : 0; }
}
