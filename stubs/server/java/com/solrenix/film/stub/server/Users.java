// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import com.solrenix.film.stub.server.StubServer.ApiError;
import com.solrenix.film.stub.server.StubServer.Req;
import com.solrenix.film.stub.server.StubServer.Route;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Accounts of the main API (com.network.api.UserApi): users from data.json "users", tokens (sent by the
 * app as the X-Token header, issued in the X-Token response header) and verification codes.
 */
final class Users {
    private static final long CODE_TTL_MS = 5 * 60_000;

    private final StubServer srv;
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();        // token -> user id
    private final Map<String, String> codes = new HashMap<>();         // phone/email -> pending code
    private final Map<String, Long> codeExpiry = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();     // phone/email -> last code sent
    private final Map<String, String> confirmedLoginCodes = new HashMap<>(); // device login code -> user id
    private final SecureRandom random = new SecureRandom();
    private long nextId = 20001;

    @SuppressWarnings("unchecked")
    Users(StubServer srv) {
        this.srv = srv;
        for (Object o : (List<Object>) srv.data.getOrDefault("users", List.of())) users.add((Map<String, Object>) o);
    }

    void register(Map<String, Route> r) {
        r.put("user/info", q -> { Map<String, Object> u = current(q); return u == null ? guest() : me(u); });
        r.put("user/codePhone", q -> sendCode(phone(q.param("phone"))));
        r.put("user/codeEmail", q -> sendCode(email(q.param("email"))));
        r.put("user/regAccount", this::regAccount);
        r.put("user/loginAccount", q -> {
            Map<String, Object> u = find("account", q.param("account"));
            if (u == null || q.param("password").isEmpty() || !q.param("password").equals(u.get("password")))
                throw ApiError.fail("账号或密码错误");
            return login(q, u);
        });
        r.put("user/loginPhone", q -> loginByCode(q, "phone", phone(q.param("phone")), q.param("verifyCode")));
        r.put("user/loginEmail", q -> loginByCode(q, "email", email(q.param("email")), q.param("verifyCode")));
        r.put("user/logout", q -> {
            if (current(q) == null) throw ApiError.unauthorized();
            tokens.remove(q.header("X-Token"));
            q.out.put("X-Token", "");
            return guest();
        });
        r.put("user/phoneCountryCode.capi", q -> srv.data.getOrDefault("account_countryCodes", List.of("+86")));
        r.put("config/userAvatars.capi", q -> srv.data.getOrDefault("account_avatars", List.of()));
        r.put("user/edit/avatar", this::editAvatar);
        r.put("user/edit/nickname", q -> {
            Map<String, Object> u = signedIn(q);
            String nickname = q.param("nickname");
            if (nickname.isEmpty() || nickname.length() > 16) throw ApiError.fail("昵称需为1-16个字");
            u.put("nickname", nickname);
            return nickname;
        });
        r.put("user/bindAccount", q -> {
            Map<String, Object> u = signedIn(q);
            if (!str(u, "account").isEmpty()) throw ApiError.fail("已绑定账号");
            String account = q.param("account");
            checkAccount(account, q.param("password"), q.param("confirmPassword"));
            u.put("account", account);
            u.put("password", q.param("password"));
            return me(u);
        });
        r.put("user/bindPhone", q -> bind(q, "phone", phone(q.param("phone"))));
        r.put("user/bindEmail", q -> bind(q, "email", email(q.param("email"))));
        r.put("user/changeAccountPassword", q -> {
            Map<String, Object> u = signedIn(q);
            if (str(u, "account").isEmpty()) throw ApiError.fail("请先绑定账号");
            if (!q.param("oldPassword").equals(u.get("password"))) throw ApiError.fail("原密码错误");
            return newPassword(u, q.param("newPassword"), q.param("confirmNewPassword"));
        });
        r.put("user/changePhonePassword", q -> changeByCode(q, "phone"));
        r.put("user/changeEmailPassword", q -> changeByCode(q, "email"));
        r.put("user/loginCode", q -> {
            Map<String, Object> u = signedIn(q);
            List<Object> pending = list("account_loginCodes");
            if (!pending.remove(q.param("code"))) throw ApiError.fail("登录码错误或已过期");
            confirmedLoginCodes.put(q.param("code"), str(u, "id"));
            return true;
        });
        r.put("user/exchangeCode", this::exchangeCode);
        r.put("user/accelerate", q -> {
            Map<String, Object> u = signedIn(q);
            if (num(u, "signInStatus") == 1) throw ApiError.fail("今日已签到");
            u.put("signInStatus", 1L);
            u.put("hasAccelerate", true);
            return true;
        });
        new Account(srv, this).register(r);
    }

    /** The user of the request's token; 401 when there is none. */
    Map<String, Object> signedIn(Req q) {
        Map<String, Object> u = current(q);
        if (u == null) throw ApiError.unauthorized();
        return u;
    }

    @SuppressWarnings("unchecked")
    private List<Object> list(String key) {
        return (List<Object>) srv.data.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private Object editAvatar(Req q) {
        Map<String, Object> u = signedIn(q);
        for (Object o : list("account_avatars")) {
            Map<?, ?> a = (Map<?, ?>) o;
            if (q.param("avatarId").equals(String.valueOf(a.get("id")))) {
                u.put("avatar", a.get("imagePath"));
                return Json.obj("avatar", a.get("imagePath"));
            }
        }
        throw ApiError.fail("头像不存在");
    }

    private Object bind(Req q, String field, String target) {
        Map<String, Object> u = signedIn(q);
        Map<String, Object> other = find(field, target);
        if (other != null && other != u) throw ApiError.fail(field.equals("phone") ? "该手机号已被绑定" : "该邮箱已被绑定");
        checkCode(target, q.param("verifyCode"));
        u.put(field, target);
        return true;
    }

    private Object changeByCode(Req q, String field) {
        Map<String, Object> u = signedIn(q);
        if (str(u, field).isEmpty()) throw ApiError.fail(field.equals("phone") ? "请先绑定手机号" : "请先绑定邮箱");
        checkCode(str(u, field), q.param("verifyCode"));
        return newPassword(u, q.param("newPassword"), q.param("confirmNewPassword"));
    }

    private Object newPassword(Map<String, Object> u, String password, String confirm) {
        if (password.length() < 6 || password.length() > 20) throw ApiError.fail("密码需为6-20位");
        if (!password.equals(confirm)) throw ApiError.fail("两次输入的密码不一致");
        u.put("password", password);
        return me(u);
    }

    /** Redeem codes of data-account.json: each gives its days of VIP once. */
    private Object exchangeCode(Req q) {
        Map<String, Object> u = signedIn(q);
        @SuppressWarnings("unchecked")
        Map<String, Object> codes = (Map<String, Object>) srv.data.getOrDefault("account_redeemCodes", new HashMap<>());
        Object days = codes.remove(q.param("code").toUpperCase());
        if (!(days instanceof Number)) throw ApiError.fail("兑换码无效或已使用");
        long now = System.currentTimeMillis(), end = Math.max(now, num(u, "vipEndTime"));
        if (num(u, "vipEndTime") < now) u.put("vipStartTime", now);
        u.put("vipEndTime", end + ((Number) days).longValue() * 86_400_000L);
        return me(u);
    }

    String lastCode(String target) { synchronized (srv) { return lastCodes.get(target.contains("@") ? target.toLowerCase() : target); } }

    /** The user of the request's X-Token; null without a token; 401/40401 for an unknown token. */
    Map<String, Object> current(Req q) {
        String token = q.header("X-Token");
        if (token.isEmpty()) return null;
        Map<String, Object> u = find("id", tokens.get(token));
        if (u == null) throw ApiError.expired();
        return u;
    }

    private Object regAccount(Req q) {
        String account = q.param("account"), password = q.param("password");
        checkAccount(account, password, q.param("confirmPassword"));
        Map<String, Object> u = newUser(account);
        u.put("account", account);
        u.put("password", password);
        return login(q, u);
    }

    private void checkAccount(String account, String password, String confirm) {
        if (!account.matches("[A-Za-z0-9_]{4,20}")) throw ApiError.fail("账号需为4-20位字母、数字或下划线");
        if (password.length() < 6 || password.length() > 20) throw ApiError.fail("密码需为6-20位");
        if (!password.equals(confirm)) throw ApiError.fail("两次输入的密码不一致");
        if (find("account", account) != null) throw ApiError.fail("该账号已被注册");
    }

    private Object loginByCode(Req q, String field, String target, String code) {
        checkCode(target, code);
        Map<String, Object> u = find(field, target);
        if (u == null) {   // first login with a phone/email registers it
            u = newUser(field.equals("email") ? target.split("@")[0] : "用户" + target.substring(target.length() - 4));
            u.put(field, target);
        }
        return login(q, u);
    }

    private Object login(Req q, Map<String, Object> u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder("tk");
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), (String) u.get("id"));
        q.out.put("X-Token", token.toString());
        return me(u);
    }

    private Object sendCode(String target) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(target, code);
        codeExpiry.put(target, System.currentTimeMillis() + CODE_TTL_MS);
        lastCodes.put(target, code);
        return true;
    }

    private void checkCode(String target, String code) {
        Long until = codeExpiry.get(target);
        if (code.isEmpty() || !code.equals(codes.get(target)) || until == null || until < System.currentTimeMillis())
            throw ApiError.fail("验证码错误或已过期");
        codes.remove(target);
        codeExpiry.remove(target);
    }

    private static String phone(String p) {
        if (!p.matches("\\d{6,15}")) throw ApiError.fail("请输入正确的手机号");
        return p;
    }

    private static String email(String e) {
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.fail("请输入正确的邮箱");
        return e.toLowerCase();
    }

    private Map<String, Object> find(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> u : users) if (value.equals(u.get(field))) return u;
        return null;
    }

    private Map<String, Object> newUser(String nickname) {
        String id;
        do { id = String.valueOf(nextId++); } while (find("id", id) != null);
        Map<String, Object> u = Json.obj("id", id, "nickname", nickname, "createdAt", System.currentTimeMillis(), "level", 1L);
        users.add(u);
        return u;
    }

    private static String str(Map<String, Object> u, String k) { Object v = u.get(k); return v == null ? "" : v.toString(); }
    private static long num(Map<String, Object> u, String k) { Object v = u.get(k); return v instanceof Number ? ((Number) v).longValue() : 0; }

    /** The app's Me (com.c.data.Me) for a stored user. */
    Map<String, Object> me(Map<String, Object> u) {
        long now = System.currentTimeMillis(), vipEnd = num(u, "vipEndTime");
        String avatar = u.containsKey("avatar") ? str(u, "avatar") : "https://" + srv.host() + "/img/avatar.png";
        return Json.obj("id", str(u, "id"), "nickname", str(u, "nickname"), "avatar", avatar,
                "bindAccount", str(u, "account"), "bindPhone", str(u, "phone"), "bindEmail", str(u, "email"),
                "isBindPhone", !str(u, "phone").isEmpty(), "isBindEmail", !str(u, "email").isEmpty(),
                "bindLogin", str(u, "account").isEmpty() && str(u, "phone").isEmpty() && str(u, "email").isEmpty() ? 0 : 1,
                "isRegIn", true, "isSignedIn", true, "isLoggedIn", true,
                "createdAt", num(u, "createdAt"), "level", num(u, "level"),
                "isVip", vipEnd > now, "vip", Json.obj("startTime", num(u, "vipStartTime"), "endTime", vipEnd),
                "hasAccelerate", Boolean.TRUE.equals(u.get("hasAccelerate")), "signInStatus", num(u, "signInStatus"), "teenMode", 0, "displayTeenMode", true,
                "shareUrl", "https://" + srv.host() + "/share?code=" + str(u, "id"), "inviteCode", str(u, "id"),
                "inviteCount", 0, "displayExchange", false);
    }

    /** The answer for a caller without a token: a visitor (empty id, not registered, not logged in). */
    Map<String, Object> guest() {
        Map<String, Object> g = me(Json.obj("id", "", "nickname", "游客", "level", 0L, "avatar", ""));
        g.put("isRegIn", false);
        g.put("isSignedIn", false);
        g.put("isLoggedIn", false);
        g.put("shareUrl", "");
        g.put("inviteCode", "");
        return g;
    }
}
