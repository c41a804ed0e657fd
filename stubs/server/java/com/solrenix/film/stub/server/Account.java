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

/**
 * The account area's other endpoints (com.network.api.MessageApi, AppApi's app center and accelerate
 * pages): messages from data-account.json "account_messages", read per user; pages by their cursor.
 */
final class Account {
    private static final int PAGE = 10;

    private final StubServer srv;
    private final Users users;
    private final Map<String, Set<String>> read = new HashMap<>();   // user id -> ids of read messages

    Account(StubServer srv, Users users) {
        this.srv = srv;
        this.users = users;
    }

    void register(Map<String, Route> r) {
        r.put("message/list/system", q -> page(q, "system"));
        r.put("message/list/interactive", q -> page(q, "interactive"));
        r.put("message/unreadCount", q -> {
            Set<String> seen = readBy(q);
            return Json.obj("system", unread(messages("system"), seen), "interactive", unread(messages("interactive"), seen));
        });
        r.put("message/read", q -> {
            Set<String> seen = readBy(q);
            Object ids = q.json instanceof Map ? ((Map<?, ?>) q.json).get("ids") : null;
            if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) throw ApiError.fail("请选择消息");
            for (Object id : (List<?>) ids) seen.add(String.valueOf(id));
            return true;
        });
        r.put("message/readAll", q -> {
            Set<String> seen = readBy(q);
            Object type = q.json instanceof Map ? ((Map<?, ?>) q.json).get("type") : null;
            if (!"system".equals(type) && !"interactive".equals(type)) throw ApiError.fail("消息类型错误");
            for (Map<String, Object> m : messages((String) type)) seen.add(String.valueOf(m.get("id")));
            return true;
        });
        r.put("app/center.capi", q -> srv.data.getOrDefault("account_appCenter", List.of()));
        r.put("app/accelerate.capi", q -> Json.obj("items", srv.data.getOrDefault("account_accelerate", List.of())));
    }

    private Set<String> readBy(Req q) {
        return read.computeIfAbsent((String) users.signedIn(q).get("id"), k -> new HashSet<>());
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> messages(String type) {
        Map<String, Object> all = (Map<String, Object>) srv.data.getOrDefault("account_messages", Map.of());
        return (List<Map<String, Object>>) all.getOrDefault(type, List.of());
    }

    private static int unread(List<Map<String, Object>> list, Set<String> seen) {
        int n = 0;
        for (Map<String, Object> m : list) if (!seen.contains(String.valueOf(m.get("id")))) n++;
        return n;
    }

    private Object page(Req q, String type) {
        Set<String> seen = readBy(q);
        List<Map<String, Object>> list = messages(type);
        int from = q.param("next").matches("\\d+") ? Integer.parseInt(q.param("next")) : 0;
        List<Object> items = new ArrayList<>();
        for (int i = from; i < Math.min(list.size(), from + PAGE); i++) {
            Map<String, Object> m = new HashMap<>(list.get(i));
            m.put("isRead", seen.contains(String.valueOf(m.get("id"))));
            items.add(m);
        }
        return Json.obj("items", items, "next", from + PAGE < list.size() ? String.valueOf(from + PAGE) : "");
    }
}
