// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import com.solrenix.film.stub.server.StubServer.ApiError;
import com.solrenix.film.stub.server.StubServer.Bare;
import com.solrenix.film.stub.server.StubServer.Req;
import com.solrenix.film.stub.server.StubServer.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Articles, threads with their clips, and the comments and replies of the four kinds of page
 * (com.video.api ArticleApi, VodCommentApi, VideoCommentApi, ThreadApi), from data-comments.json.
 * Comments and replies are kept with their author; likes are kept per user and toggle. Lists page by
 * "next" (the offset of the next page, "" after the last). Posting needs a login and a bound phone.
 */
final class Comments {
    private static final int PAGE = 10, SHOWN_REPLIES = 2;
    /** The page kinds, each with the parameter naming what a comment belongs to. */
    private static final String[][] KINDS = {{"article", "articleId"}, {"vod", "vodId"}, {"video", "videoId"}, {"thread", "threadId"}};

    private final StubServer srv;
    private final List<Map<String, Object>> articles, threads, clips, comments = new ArrayList<>();
    private long nextId = 900001;

    @SuppressWarnings("unchecked")
    Comments(StubServer srv) {
        this.srv = srv;
        articles = (List<Map<String, Object>>) srv.data.getOrDefault("comments_articles", new ArrayList<>());
        threads = (List<Map<String, Object>>) srv.data.getOrDefault("comments_threads", new ArrayList<>());
        clips = (List<Map<String, Object>>) srv.data.getOrDefault("comments_clips", new ArrayList<>());
        for (Object o : (List<Object>) srv.data.getOrDefault("comments_comments", List.of())) {
            Map<String, Object> c = (Map<String, Object>) o;
            c.put("likes", new LinkedHashSet<>((List<Object>) c.getOrDefault("likes", List.of())));
            List<Object> replies = (List<Object>) c.computeIfAbsent("replies", k -> new ArrayList<>());
            for (Object r : replies) {
                Map<String, Object> m = (Map<String, Object>) r;
                m.put("likes", new LinkedHashSet<>((List<Object>) m.getOrDefault("likes", List.of())));
            }
            comments.add(c);
        }
    }

    void register(Map<String, Route> routes) {
        Map<String, Route> r = new java.util.HashMap<>();
        r.put("article/home.capi", q -> page(articles, q.param("next"), this::articleCommon));
        r.put("article/detail.capi", q -> articleDetail(find(articles, q.param("articleId"), "文章不存在")));
        r.put("article/movieReviews", q -> {
            List<Object> others = new ArrayList<>();
            for (Map<String, Object> a : articles) if (!a.get("id").equals(q.param("articleId"))) others.add(articleCommon(a));
            return others;
        });
        r.put("thread/home.capi", q -> {
            List<Map<String, Object>> feed = new ArrayList<>(threads);
            Collections.shuffle(feed, new Random(Long.parseLong("0" + q.param("seed").replace("-", ""))));
            return page(feed, q.param("next"), t -> Json.obj("id", t.get("id"), "title", t.get("title"),
                    "url", "thread/article?threadId=" + t.get("id")));
        });
        r.put("thread/articleDetail.capi", q -> {
            Map<String, Object> t = find(threads, q.param("threadId"), "帖子不存在");
            return Json.obj("id", t.get("id"), "title", t.get("title"), "videos", clipsOf(t.get("id")),
                    "vods", t.getOrDefault("vods", List.of()), "showActions", t.getOrDefault("showActions", true));
        });
        r.put("thread/clipDetail.capi", q -> {
            List<Object> list = clipsOf(find(threads, q.param("threadId"), "帖子不存在").get("id"));
            if (list.isEmpty()) throw ApiError.fail("暂无视频");
            return list.get(0);
        });
        for (String[] kind : KINDS) register(r, kind[0], kind[1]);
        r.forEach((path, route) -> routes.put(path, tips(route)));
    }

    private void register(Map<String, Route> r, String kind, String targetParam) {
        r.put(kind + "/comments.capi", q -> {
            Map<String, Object> u = srv.users.current(q);
            List<Map<String, Object>> of = new ArrayList<>();
            for (Map<String, Object> c : comments)
                if (kind.equals(c.get("kind")) && q.param(targetParam).equals(String.valueOf(c.get("target")))) of.add(c);
            Collections.reverse(of);   // newest first
            Map<String, Object> page = page(of, q.param("next"), c -> comment(c, u));
            if (kind.equals("video")) page.put("video", Json.obj("commentCount", of.size()));
            return page;
        });
        r.put(kind + "/comment/post", q -> {
            Map<String, Object> u = poster(q);
            if (q.param(targetParam).isEmpty()) throw ApiError.fail("参数错误");
            limits(kind, q.param(targetParam), u, q.param("content"));
            Map<String, Object> c = Json.obj("id", String.valueOf(nextId++), "kind", kind, "target", q.param(targetParam),
                    "userId", u.get("id"), "nickname", u.get("nickname"), "content", q.param("content"),
                    "likes", new LinkedHashSet<>(), "replies", new ArrayList<>());
            comments.add(c);
            return comment(c, u);
        });
        r.put(kind + "/comment/detail", q -> {
            Map<String, Object> u = srv.users.current(q);
            Map<String, Object> c = commentOf(kind, q.param("commentId"));
            Map<String, Object> replies = page(replies(c), "", x -> reply(x, c, u));
            Map<String, Object> d = Json.obj("comment", comment(c, u), "replies", replies.get("items"), "next", replies.get("next"));
            String target = String.valueOf(c.get("target"));
            if (kind.equals("article")) {
                Map<String, Object> a = find(articles, target, "文章不存在");
                d.put("article", Json.obj("id", a.get("id"), "title", a.get("title"), "summary", a.get("summary"),
                        "image", a.get("image"), "commentCount", count(kind, target)));
            } else if (kind.equals("thread")) {
                d.put("url", "thread/article?threadId=" + target);
            } else {
                d.put(kind, Json.obj("id", target));
            }
            return d;
        });
        r.put(kind + "/comment/like", q -> toggle(commentOf(kind, q.param("commentId")), q));
        r.put(kind + "/comment/delete", q -> {
            Map<String, Object> c = commentOf(kind, q.param("commentId"));
            own(c, q);
            return comments.remove(c);
        });
        r.put(kind + "/comment/reply/list", q -> {
            Map<String, Object> u = srv.users.current(q);
            Map<String, Object> c = commentOf(kind, q.param("commentId"));
            return page(replies(c), q.param("next"), x -> reply(x, c, u));
        });
        r.put(kind + "/comment/reply/post", q -> {
            Map<String, Object> u = poster(q);
            Map<String, Object> c = commentOf(kind, q.param("commentId"));
            String to = String.valueOf(c.get("nickname"));
            if (!q.param("replyId").isEmpty()) to = String.valueOf(replyOf(kind, q.param("replyId"))[1].get("nickname"));
            Map<String, Object> x = Json.obj("id", String.valueOf(nextId++), "userId", u.get("id"), "nickname", u.get("nickname"),
                    "content", q.param("content"), "replyTo", to, "likes", new LinkedHashSet<>());
            replies(c).add(x);
            return reply(x, c, u);
        });
        r.put(kind + "/comment/reply/like", q -> toggle(replyOf(kind, q.param("replyId"))[1], q));
        r.put(kind + "/comment/reply/delete", q -> {
            Map<String, Object>[] found = replyOf(kind, q.param("replyId"));
            own(found[1], q);
            return replies(found[0]).remove(found[1]);
        });
    }

    // --- rules ---

    /** The user posting: logged in, with a bound phone (else a confirm that leads to binding it). */
    private Map<String, Object> poster(Req q) {
        Map<String, Object> u = srv.users.current(q);
        if (u == null) throw ApiError.unauthorized();
        if (q.param("content").isEmpty()) throw ApiError.fail("请输入内容");
        if (u.get("phone") == null) {
            throw new Tip(Json.obj("code", 400, "message", "请先绑定手机号", "data", null, "action",
                    Json.obj("type", "confirm", "message", "发表评论前请先绑定手机号", "cancelUrl", "", "cancelName", "取消",
                            "okUrl", "user/account", "okName", "去绑定", "isClosePage", false)));
        }
        return u;
    }

    /**
     * A thread whose talk is for VIPs (vipComment) asks anyone else to become one (a VIP toast); the
     * same text as one's last comment on the same page is turned down (a toast).
     */
    private void limits(String kind, String target, Map<String, Object> u, String content) {
        if (kind.equals("thread") && Boolean.TRUE.equals(find(threads, target, "帖子不存在").get("vipComment"))
                && !(u.get("vipEndTime") instanceof Number && ((Number) u.get("vipEndTime")).longValue() > System.currentTimeMillis())) {
            throw new Tip(Json.obj("code", 400, "message", "仅限VIP会员参与讨论", "data", null,
                    "action", Json.obj("type", "vipToast", "message", "开通VIP会员后才能参与本帖讨论")));
        }
        Map<String, Object> last = null;
        for (Map<String, Object> c : comments)
            if (kind.equals(c.get("kind")) && target.equals(String.valueOf(c.get("target"))) && u.get("id").equals(c.get("userId"))) last = c;
        if (last != null && content.equals(last.get("content"))) {
            throw new Tip(Json.obj("code", 400, "message", "重复评论", "data", null,
                    "action", Json.obj("type", "toast", "message", "请勿重复发表相同的评论")));
        }
    }

    /** A failure whose envelope carries a TipAction; the server sends it as the answer. */
    static final class Tip extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Map<String, Object> body;
        Tip(Map<String, Object> body) { super(String.valueOf(body.get("message"))); this.body = body; }
    }

    /** Wraps a route so that a {@link Tip} thrown in it becomes its answer. */
    static Route tips(Route route) {
        return q -> {
            try { return route.handle(q); } catch (Tip t) { return new Bare(t.body); }
        };
    }

    @SuppressWarnings("unchecked")
    private Object toggle(Map<String, Object> m, Req q) {
        Map<String, Object> u = srv.users.current(q);
        if (u == null) throw ApiError.unauthorized();
        Set<Object> likes = (Set<Object>) m.get("likes");
        if (!likes.remove(u.get("id"))) likes.add(u.get("id"));
        return likes.contains(u.get("id"));
    }

    private void own(Map<String, Object> m, Req q) {
        Map<String, Object> u = srv.users.current(q);
        if (u == null) throw ApiError.unauthorized();
        if (!u.get("id").equals(m.get("userId"))) throw ApiError.fail("只能删除自己的评论");
    }

    // --- look-ups ---

    private static Map<String, Object> find(List<Map<String, Object>> list, String id, String missing) {
        for (Map<String, Object> m : list) if (String.valueOf(m.get("id")).equals(id)) return m;
        throw ApiError.fail(missing);
    }

    private Map<String, Object> commentOf(String kind, String id) {
        for (Map<String, Object> c : comments) if (kind.equals(c.get("kind")) && id.equals(c.get("id"))) return c;
        throw ApiError.fail("评论不存在或已删除");
    }

    /** The comment holding the reply, and the reply. */
    @SuppressWarnings("unchecked")
    private Map<String, Object>[] replyOf(String kind, String id) {
        for (Map<String, Object> c : comments)
            if (kind.equals(c.get("kind")))
                for (Map<String, Object> x : replies(c)) if (id.equals(x.get("id"))) return new Map[]{c, x};
        throw ApiError.fail("回复不存在或已删除");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> replies(Map<String, Object> c) { return (List<Map<String, Object>>) c.get("replies"); }

    /** How many comments the page of this kind and target id has (a video's count, for Videos). */
    int count(String kind, String target) {
        int n = 0;
        for (Map<String, Object> c : comments) if (kind.equals(c.get("kind")) && target.equals(String.valueOf(c.get("target")))) n++;
        return n;
    }

    private List<Object> clipsOf(Object threadId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : clips) if (String.valueOf(threadId).equals(String.valueOf(c.get("threadId")))) list.add(c);
        return list;
    }

    // --- answers ---

    /** {items, next}: PAGE items from the offset in next. */
    private static Map<String, Object> page(List<Map<String, Object>> all, String next, java.util.function.Function<Map<String, Object>, Object> f) {
        int from = next.isEmpty() ? 0 : Integer.parseInt(next), to = Math.min(all.size(), from + PAGE);
        List<Object> items = new ArrayList<>();
        for (int i = from; i < to; i++) items.add(f.apply(all.get(i)));
        return Json.obj("items", items, "next", to < all.size() ? String.valueOf(to) : "");
    }

    private Object articleCommon(Map<String, Object> a) {
        return Json.obj("id", a.get("id"), "title", a.get("title"), "summary", a.get("summary"),
                "url", "article/detail?articleId=" + a.get("id"), "createdAtText", a.get("datetime"),
                "imageStatic", Json.obj("id", a.get("id"), "imagePath", a.get("image"), "imageGroup", "article"));
    }

    private Object articleDetail(Map<String, Object> a) {
        List<Object> related = new ArrayList<>();
        for (Map<String, Object> o : articles) if (o != a) related.add(articleCommon(o));
        return Json.obj("id", a.get("id"), "title", a.get("title"), "datetime", a.get("datetime"), "desc", a.get("summary"),
                "contact", a.getOrDefault("contact", ""), "content", a.get("content"), "url", "",
                "commentEnabled", a.getOrDefault("commentEnabled", true), "vods", a.getOrDefault("vods", List.of()),
                "articles", related);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> comment(Map<String, Object> c, Map<String, Object> u) {
        Set<Object> likes = (Set<Object>) c.get("likes");
        List<Object> shown = new ArrayList<>();
        for (Map<String, Object> x : replies(c)) if (shown.size() < SHOWN_REPLIES) shown.add(reply(x, c, u));
        return Json.obj("id", c.get("id"), "nickname", c.get("nickname"), "avatar", "https://" + srv.host() + "/img/avatar.png",
                "content", c.get("content"), "likeCount", likes.size(), "likeCountText", likes.isEmpty() ? "" : String.valueOf(likes.size()),
                "hasLike", u != null && likes.contains(u.get("id")), "canLikeX", true,
                "canDeleteX", u != null && u.get("id").equals(c.get("userId")), "isDeleted", false, "adminState", false,
                "url", "", "replyCount", replies(c).size(), "replies", shown);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> reply(Map<String, Object> x, Map<String, Object> c, Map<String, Object> u) {
        Set<Object> likes = (Set<Object>) x.get("likes");
        Object to = x.getOrDefault("replyTo", "");
        return Json.obj("id", x.get("id"), "commentId", c.get("id"), "parentId", c.get("id"),
                "user", Json.obj("nickname", x.get("nickname"), "avatar", "https://" + srv.host() + "/img/avatar.png"),
                "content", x.get("content"), "likeCount", likes.size(), "likeCountText", likes.isEmpty() ? "" : String.valueOf(likes.size()),
                "hasLike", u != null && likes.contains(u.get("id")), "canLikeX", true,
                "canDeleteX", u != null && u.get("id").equals(x.get("userId")), "isDeleted", false, "noReplyState", false,
                "replyTargetNickname", to, "userTargetNickname", to);
    }
}
