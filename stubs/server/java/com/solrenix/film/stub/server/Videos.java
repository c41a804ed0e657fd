// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import com.solrenix.film.stub.server.StubServer.ApiError;
import com.solrenix.film.stub.server.StubServer.Req;
import com.solrenix.film.stub.server.StubServer.Route;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Short videos (com.video.api.VideoApi): the video tab's channels (InitData.videoTabs, from
 * data-video.json "video_tabs"), each channel's feed paged after the video id given, a video's detail
 * and its group, likes kept per user (they toggle), the user's favour from the shelf, reports and load logs kept. Videos come from
 * "video_videos", each counted with the comments kept for it; their play URLs point at the small
 * file under /media/.
 */
public final class Videos {
    /** The instance of the last server started, for tests that read what it was sent. */
    public static volatile Videos current;

    private final StubServer srv;
    private final List<Map<String, Object>> videos;
    private final Map<String, Set<String>> likes = new HashMap<>();   // videoId -> user ids
    /** The reports and load logs received, in order. */
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>(), loadLogs = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    Videos(StubServer srv) {
        this.srv = srv;
        videos = (List<Map<String, Object>>) srv.data.getOrDefault("video_videos", new ArrayList<>());
        Object init = srv.data.get("init");
        if (init instanceof Map && srv.data.containsKey("video_tabs")) ((Map<String, Object>) init).put("videoTabs", srv.data.get("video_tabs"));
        current = this;
    }

    void register(Map<String, Route> r) {
        r.put("video/channelHome", q -> {
            int count = q.param("videoCount").isEmpty() ? 10 : Integer.parseInt(q.param("videoCount"));
            String after = q.param("videoId");
            List<Object> page = new ArrayList<>();
            boolean found = after.isEmpty() || after.equals("0");
            for (Map<String, Object> v : videos) {
                if (!String.valueOf(v.get("channelId")).equals(q.param("channelId"))) continue;
                if (found && page.size() < count) page.add(video(v, q));
                if (String.valueOf(v.get("id")).equals(after)) found = true;
            }
            return page;
        });
        r.put("video/detail", q -> video(find(q.param("videoId")), q));
        r.put("video/groupList", q -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> v : videos) if (String.valueOf(v.get("groupId")).equals(q.param("groupId"))) list.add(video(v, q));
            return list;
        });
        r.put("video/like", q -> {
            Map<String, Object> u = srv.users.current(q);
            if (u == null) throw ApiError.fail("请先登录");
            Set<String> by = likes.computeIfAbsent(String.valueOf(find(q.param("videoId")).get("id")), k -> new HashSet<>());
            if (!by.remove(String.valueOf(u.get("id")))) by.add(String.valueOf(u.get("id")));
            return true;
        });
        r.put("video/share", q -> {
            Map<String, Object> v = find(q.param("videoId"));
            return v.get("title") + " https://" + srv.host() + "/page/video-" + v.get("id");
        });
        r.put("video/report", q -> {
            find(q.param("videoId"));
            if (q.param("reason").isEmpty()) throw ApiError.fail("请选择举报原因");
            reports.add(new HashMap<>(q.params));
            return true;
        });
        r.put("video/loadLog", q -> {
            loadLogs.add(new HashMap<>(q.params));
            return true;
        });
    }

    private Map<String, Object> find(String id) {
        for (Map<String, Object> v : videos) if (String.valueOf(v.get("id")).equals(id)) return v;
        throw ApiError.fail("视频不存在或已下架");
    }

    /** A video as com.solrenix.film.video.data.VideoDetail, with the request's user's like. */
    private Object video(Map<String, Object> v, Req q) {
        Map<String, Object> u = srv.users.current(q);
        Set<String> by = likes.getOrDefault(String.valueOf(v.get("id")), Set.of());
        long likeCount = num(v, "likeCount") + by.size(), commentCount = srv.comments.count("video", String.valueOf(v.get("id")));
        Map<String, Object> out = new HashMap<>(v);
        out.put("imageStatic", Json.obj("id", "v" + v.get("id"), "imagePath", "https://" + srv.host() + "/img/video-" + v.get("id") + ".png", "imageGroup", ""));
        out.put("playUrl", Boolean.TRUE.equals(v.get("isAdImage")) ? "" : "https://" + srv.host() + "/media/video-clip.m3u8?video=" + v.get("id"));
        out.put("isLike", u != null && by.contains(String.valueOf(u.get("id"))));
        out.put("isFavor", srv.shelf.isFavorVideo(u, String.valueOf(v.get("id"))));
        out.put("likeCount", likeCount);
        out.put("kLikeCount", String.valueOf(likeCount));
        out.put("commentCount", commentCount);
        out.put("kCommentCount", String.valueOf(commentCount));
        out.put("kFavorCount", String.valueOf(num(v, "favorCount")));
        return out;
    }

    private static long num(Map<String, Object> m, String k) { Object v = m.get(k); return v instanceof Number ? ((Number) v).longValue() : 0; }
}
