// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import com.solrenix.film.stub.server.StubServer.ApiError;
import com.solrenix.film.stub.server.StubServer.Bare;
import com.solrenix.film.stub.server.StubServer.Req;
import com.solrenix.film.stub.server.StubServer.Route;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The game API ("gameHttp", under {@link StubServer#GAME_BASE}; the com.evtanix interfaces): games, the game
 * user's own token (game/authToken on the main API for the logged-in user, then user/loginToken on the game
 * API), balances, recharge orders, withdrawal accounts and orders, the security code and the logs. Seed data: data-games.json ("games_*" keys). A recharge stays unpaid
 * until a test's own call marks it paid ({@link #markPaid}).
 */
public final class Games {
    private static final Map<StubServer, Games> BY_SERVER = new WeakHashMap<>();
    private static final int PAGE = 10;
    private static final long CODE_TTL_MS = 5 * 60_000;

    private final StubServer srv;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> authTokens = new HashMap<>();     // auth token -> user id
    private final Map<String, String> tokens = new HashMap<>();         // game token -> user id
    private final Map<String, Map<String, Object>> gamers = new LinkedHashMap<>();   // user id -> game user
    private final Map<String, String> codes = new HashMap<>();          // phone -> pending code
    private final Map<String, Long> codeExpiry = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Map<String, Object>> payOrders = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> tradeOrders = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();  // account id -> account
    private final Map<String, Map<String, Object>> images = new LinkedHashMap<>();    // image id -> image
    private long seq = 1000;

    @SuppressWarnings("unchecked")
    Games(StubServer srv) {
        this.srv = srv;
        synchronized (BY_SERVER) { BY_SERVER.put(srv, this); }
        for (Object o : list("games_users")) {
            Map<String, Object> g = new LinkedHashMap<>((Map<String, Object>) o);
            for (String k : new String[] {"gameLogs", "profits"}) g.put(k, new ArrayList<>(list(g, k)));
            gamers.put(str(g, "id"), g);
        }
        for (Object o : list("games_trade_orders")) {
            Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) o);
            tradeOrders.put(str(t, "id"), t);
        }
        for (Object o : list("games_accounts")) {
            Map<String, Object> a = new LinkedHashMap<>((Map<String, Object>) o);
            a.put("images", new ArrayList<>());
            accounts.put(str(a, "id"), a);
        }
    }

    /** The game API of a started server (for tests: codes sent, marking a recharge paid). */
    public static Games of(StubServer srv) { synchronized (BY_SERVER) { return BY_SERVER.get(srv); } }

    /** The last code sent by the game API to this phone (null if none). */
    public String lastCode(String phone) { synchronized (srv) { return lastCodes.get(phone); } }

    /** The ids of the account images [userId] has uploaded and not deleted. */
    public List<String> imageIds(String userId) {
        synchronized (srv) {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> img : images.values()) if (userId.equals(img.get("userId"))) ids.add(str(img, "id"));
            return ids;
        }
    }

    /** The game host forgets [userId]'s sign-ins, as when its tokens lapse: its next request is refused (401/40401). */
    public void expireTokens(String userId) {
        synchronized (srv) { tokens.values().removeIf(userId::equals); }
    }

    /** A payment made on the pay page: the order becomes paid and the amount joins the balance. */
    public void markPaid(String orderId) {
        synchronized (srv) {
            Map<String, Object> o = payOrders.get(orderId);
            if (o == null || Boolean.TRUE.equals(o.get("isSuccess"))) return;
            o.put("isSuccess", true);
            o.put("statusName", "支付成功");
            Map<String, Object> g = gamers.get(str(o, "userId"));
            g.put("balance", dbl(g, "balance") + dbl(o, "amount"));
        }
    }

    /** game/authToken stands on the main API (the user's own token signs it); the rest on the game API. */
    void register(Map<String, Route> main, Map<String, Route> r) {
        main.put("game/authToken", this::authToken);
        r.put("home", q -> data("games_home"));
        r.put("config/appConfig", q -> new Bare(data("games_config")));
        r.put("config/keFuUrls", q -> data("games_kefu"));
        r.put("user/loginToken", q -> {
            String userId = authTokens.remove(q.param("authToken"));
            if (userId == null) throw ApiError.fail("授权已失效，请重新登录");
            String token = newToken("gt");
            tokens.put(token, userId);
            q.out.put("X-Token", token);
            return me(gamers.get(userId));
        });
        r.put("user/info", q -> me(gamer(q)));
        r.put("game/login", q -> {
            gamer(q);
            for (Object g : list("games_home"))
                if (str(cast(g), "id").equals(q.param("gameId"))) return Json.obj("url", cast(g).get("url"));
            throw ApiError.fail("游戏不存在");
        });
        r.put("user/codePhone", q -> {
            String phone = str(gamer(q), "bindPhone");
            if (phone.isEmpty()) throw ApiError.fail("请先绑定手机号");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            codeExpiry.put(phone, System.currentTimeMillis() + CODE_TTL_MS);
            lastCodes.put(phone, code);
            return true;
        });
        r.put("user/setSecurityCode", q -> {
            Map<String, Object> g = gamer(q);
            String phone = str(g, "bindPhone"), code = q.param("verifyCode");
            Long until = codeExpiry.get(phone);
            if (code.isEmpty() || !code.equals(codes.get(phone)) || until == null || until < System.currentTimeMillis())
                throw ApiError.fail("验证码错误或已过期");
            if (!q.param("securityCode").matches("\\d{6}")) throw ApiError.fail("安全码需为6位数字");
            codes.remove(phone);
            g.put("securityCode", q.param("securityCode"));
            return true;
        });
        r.put("user/clearLog", q -> {
            Map<String, Object> g = checkCode(q);
            String id = str(g, "id");
            switch (q.param("type")) {
                case "1": payOrders.values().removeIf(o -> id.equals(o.get("userId"))); break;
                case "2": tradeOrders.values().removeIf(o -> id.equals(o.get("userId"))); break;
                case "3": list(g, "gameLogs").clear(); break;
                case "4": list(g, "profits").clear(); break;
                default: throw ApiError.fail("记录类型错误");
            }
            return true;
        });
        r.put("user/gameLogs", q -> {
            List<Object> logs = list(gamer(q), "gameLogs");
            int from = start(q), to = Math.min(from + PAGE, logs.size());
            return Json.obj("page", to < logs.size() ? String.valueOf(to) : "", "list", new ArrayList<>(logs.subList(from, to)));
        });
        r.put("user/profits", q -> {
            List<Object> logs = list(gamer(q), "profits");
            int page = q.param("next").isEmpty() ? 1 : Integer.parseInt(q.param("next"));
            int from = Math.min((page - 1) * PAGE, logs.size()), to = Math.min(from + PAGE, logs.size());
            return Json.obj("page", page + 1, "log", new ArrayList<>(logs.subList(from, to)));
        });

        r.put("pay/goods", q -> Json.obj("items", data("games_goods"), "payTypes", data("games_pay_types")));
        r.put("pay/payTypes", q -> { goods(q.param("itemId")); return data("games_pay_types"); });
        r.put("pay/create", q -> {
            Map<String, Object> g = gamer(q), item = goods(q.param("itemId"));
            String type = null;
            for (Object t : list("games_pay_types")) if (str(cast(t), "id").equals(q.param("payType"))) type = str(cast(t), "name");
            if (type == null) throw ApiError.fail("请选择支付方式");
            String id = "P" + (++seq);
            double amount = Double.parseDouble(str(item, "price"));
            payOrders.put(id, Json.obj("id", id, "userId", str(g, "id"), "title", str(item, "name") + "（" + type + "）",
                    "statusName", "待支付", "amount", amount, "amountText", money(amount), "createdAtText", now(), "isSuccess", false));
            return Json.obj("orderId", id, "url", "https://" + srv.host() + "/page/pay-" + id);
        });
        r.put("pay/orderStatus", q -> publicOrder(payOrder(q, q.param("orderId"))));
        r.put("pay/orders", q -> {
            String id = str(gamer(q), "id");
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> o : payOrders.values()) if (id.equals(o.get("userId"))) mine.add(0, publicOrder(o));
            return page(q, mine);
        });

        r.put("trade/accounts", q -> {
            Map<String, Object> g = gamer(q);
            List<Object> out = new ArrayList<>();
            for (Object t : list("games_account_types")) {
                Map<String, Object> a = account(g, str(cast(t), "type"));
                out.add(a == null ? accountView(cast(t), null) : accountView(cast(t), a));
            }
            return out;
        });
        r.put("trade/accountDetail", q -> accountView(type(str(ownAccount(q, q.param("tradeAccountId")), "type")),
                ownAccount(q, q.param("tradeAccountId"))));
        r.put("trade/accountCreate", q -> {
            Map<String, Object> g = checkCode(q);
            Map<String, Object> t = type(q.param("type"));
            if (account(g, q.param("type")) != null) throw ApiError.fail("该提现方式已添加");
            Map<String, Object> a = Json.obj("id", "A" + (++seq), "userId", str(g, "id"), "type", q.param("type"), "canEdit", true);
            fill(a, q);
            a.put("images", takeImages(g));
            accounts.put(str(a, "id"), a);
            return accountView(t, a);
        });
        r.put("trade/edit/account", q -> {
            Map<String, Object> g = checkCode(q), a = ownAccount(q, q.param("tradeAccountId"));
            if (!Boolean.TRUE.equals(a.get("canEdit"))) throw ApiError.fail("账号信息不能修改");
            fill(a, q);
            list(a, "images").addAll(takeImages(g));
            return accountView(type(str(a, "type")), a);
        });
        r.put("trade/accountImageCreate", q -> {
            Map<String, Object> g = gamer(q);
            if (!q.header("Content-Type").startsWith("multipart/form-data")) throw ApiError.fail("请上传图片");
            String id = "I" + (++seq), path = "/account/" + id + ".png";
            Map<String, Object> img = Json.obj("id", id, "userId", str(g, "id"), "imagePath", path,
                    "imageUrl", "https://" + srv.host() + "/img" + path, "size", Long.parseLong(q.header("Content-Length")));
            images.put(id, img);
            return Json.obj("id", id, "imagePath", path, "imageUrl", img.get("imageUrl"));
        });
        r.put("trade/remove/accountImage", q -> {
            Map<String, Object> g = gamer(q), img = images.get(q.param("imageId"));
            if (img == null || !str(g, "id").equals(img.get("userId"))) throw ApiError.fail("图片不存在");
            for (Map<String, Object> a : accounts.values())
                if (list(a, "images").contains(img.get("id")) && !Boolean.TRUE.equals(a.get("canEdit"))) throw ApiError.fail("暂时不能编辑修改");
            images.remove(str(img, "id"));
            for (Map<String, Object> a : accounts.values()) list(a, "images").remove(img.get("id"));
            return true;
        });
        r.put("trade/create", q -> {
            Map<String, Object> g = checkCode(q), a = ownAccount(q, q.param("tradeAccountId"));
            double amount;
            try { amount = Double.parseDouble(q.param("amount")); } catch (NumberFormatException e) { throw ApiError.fail("请输入正常金额数值"); }
            if (amount <= 0) throw ApiError.fail("请输入正常金额数值");
            if (amount > dbl(g, "canTradeAmount")) throw ApiError.fail("提现金额不能超过最多可提金额");
            for (Object o : list(cast(data("games_config")), "tradeTypeTips")) {
                Map<String, Object> tip = cast(o);
                if (!str(tip, "type").equals(str(a, "type"))) continue;
                if (amount < dbl(tip, "minAmount")) throw ApiError.fail("最小提现金额为：" + money(dbl(tip, "minAmount")));
                if (dbl(tip, "maxAmount") > 0 && amount > dbl(tip, "maxAmount")) throw ApiError.fail("最高提现金额为：" + money(dbl(tip, "maxAmount")));
            }
            Map<String, Object> t = type(str(a, "type"));
            double fee = amount * dbl(t, "chargeRate") / 100 + dbl(t, "fixedChargeAmount");
            g.put("balance", dbl(g, "balance") - amount);
            g.put("canTradeAmount", dbl(g, "canTradeAmount") - amount);
            String id = "T" + (++seq);
            Map<String, Object> order = Json.obj("id", id, "userId", str(g, "id"), "title", "提现到" + str(t, "typeName"),
                    "amountText", money(amount), "statusName", "审核中", "createdAtText", now(), "fee", fee,
                    "statuses", new ArrayList<>(List.of(Json.obj("title", "提交申请", "createdAtText", now(), "vouchers", List.of()))));
            tradeOrders.put(id, order);
            return orderView(order);
        });
        r.put("trade/orders", q -> {
            String id = str(gamer(q), "id");
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> o : tradeOrders.values())
                if (id.equals(o.get("userId"))) mine.add(0, Json.obj("id", o.get("id"), "title", o.get("title"), "amountText",
                        o.get("amountText"), "statusName", o.get("statusName"), "createdAtText", o.get("createdAtText"),
                        "url", "sb/trade_detail?orderId=" + o.get("id")));
            return page(q, mine);
        });
        r.put("trade/orderDetail", q -> {
            Map<String, Object> o = tradeOrders.get(q.param("orderId"));
            if (o == null || !str(gamer(q), "id").equals(o.get("userId"))) throw ApiError.fail("订单不存在");
            return orderView(o);
        });
    }

    private Object authToken(Req q) {
        String userId = q.param("userId");
        Map<String, Object> user = srv.users.current(q);
        if (user == null) throw ApiError.unauthorized();
        if (!userId.equals(str(user, "id"))) throw ApiError.fail("用户信息不一致，请重新登录");
        Map<String, Object> g = gamers.computeIfAbsent(userId, id -> Json.obj("id", id, "balance", 0.0, "canTradeAmount", 0.0,
                "validBetAmount", 0.0, "gameLogs", new ArrayList<>(), "profits", new ArrayList<>()));
        g.put("nickname", str(user, "nickname"));
        g.put("bindPhone", str(user, "phone"));
        g.put("createdAt", user.get("createdAt"));
        g.put("level", user.get("level"));
        String token = newToken("ga");
        authTokens.put(token, userId);
        return Json.obj("game", Json.obj("token", token));
    }

    /** The game user of the request's game token; 401/40401 (the app then signs in again) without one. */
    private Map<String, Object> gamer(Req q) {
        String userId = tokens.get(q.header("X-Token"));
        if (userId == null) throw ApiError.expired();
        return gamers.get(userId);
    }

    /** The game user of the request, once its securityCode parameter matches the code set. */
    private Map<String, Object> checkCode(Req q) {
        Map<String, Object> g = gamer(q);
        if (str(g, "securityCode").isEmpty()) throw ApiError.fail("请先设置安全码");
        if (!str(g, "securityCode").equals(q.param("securityCode"))) throw ApiError.fail("安全码错误");
        return g;
    }

    private Map<String, Object> me(Map<String, Object> g) {
        return Json.obj("id", str(g, "id"), "nickname", str(g, "nickname"),
                "balance", dbl(g, "balance"), "balanceText", money(dbl(g, "balance")),
                "canTradeAmount", dbl(g, "canTradeAmount"), "canTradeAmountText", money(dbl(g, "canTradeAmount")),
                "validBetAmount", dbl(g, "validBetAmount"), "validBetAmountText", money(dbl(g, "validBetAmount")),
                "isSetSecurityCode", !str(g, "securityCode").isEmpty(), "avatar", "https://" + srv.host() + "/img/game-avatar.png",
                "bindPhone", str(g, "bindPhone"), "createdAt", g.getOrDefault("createdAt", 0L), "level", g.getOrDefault("level", 0L),
                "isEwallet", false);
    }

    private Map<String, Object> goods(String itemId) {
        for (Object o : list("games_goods")) if (str(cast(o), "id").equals(itemId)) return cast(o);
        throw ApiError.fail("请选择充值金额");
    }

    private Map<String, Object> payOrder(Req q, String id) {
        Map<String, Object> o = payOrders.get(id);
        if (o == null || !str(gamer(q), "id").equals(o.get("userId"))) throw ApiError.fail("订单不存在");
        return o;
    }

    private static Map<String, Object> publicOrder(Map<String, Object> o) {
        return Json.obj("id", o.get("id"), "title", o.get("title"), "statusName", o.get("statusName"),
                "amountText", o.get("amountText"), "createdAtText", o.get("createdAtText"), "isSuccess", o.get("isSuccess"));
    }

    private Map<String, Object> orderView(Map<String, Object> o) {
        List<Object> statuses = new ArrayList<>();
        for (Object s : list(o, "statuses")) {
            List<Object> vouchers = new ArrayList<>();
            for (Object p : list(cast(s), "vouchers")) {
                String path = String.valueOf(p);
                vouchers.add(Json.obj("imagePath", path, "imageStatic", Json.obj("id", path, "imagePath", path, "imageGroup", "voucher"),
                        "linkUrl", "https://" + srv.host() + "/img" + path));
            }
            statuses.add(Json.obj("title", cast(s).get("title"), "createdAtText", cast(s).get("createdAtText"), "vouchers", vouchers));
        }
        return Json.obj("id", o.get("id"), "statuses", statuses);
    }

    private Map<String, Object> ownAccount(Req q, String id) {
        Map<String, Object> a = accounts.get(id);
        if (a == null || !str(gamer(q), "id").equals(a.get("userId"))) throw ApiError.fail("提现账号不存在");
        return a;
    }

    private Map<String, Object> account(Map<String, Object> g, String type) {
        for (Map<String, Object> a : accounts.values()) if (str(g, "id").equals(a.get("userId")) && type.equals(a.get("type"))) return a;
        return null;
    }

    private Map<String, Object> type(String type) {
        for (Object o : list("games_account_types")) if (str(cast(o), "type").equals(type)) return cast(o);
        throw ApiError.fail("提现方式不存在");
    }

    /** Form fields of an account, spaces taken out of the card number; each kind's required fields checked. */
    private static void fill(Map<String, Object> a, Req q) {
        String type = q.param("type").isEmpty() ? str(a, "type") : q.param("type");
        String num = q.param("cardNum").replace(" ", ""), name = q.param("cardName"), bank = q.param("bankName");
        if (num.isEmpty()) throw ApiError.fail(type.equals("4") ? "USDT/TRX地址不能为空" : "账号不能为空");
        if (type.equals("3") && bank.isEmpty()) throw ApiError.fail("提现银行名称不能为空");
        if (!type.equals("4") && name.isEmpty()) throw ApiError.fail("真实姓名不能为空");
        a.put("cardNum", num);
        a.put("cardName", name);
        a.put("bankName", bank);
        a.put("phone", q.param("phone"));
    }

    /** Images uploaded by the user and not yet on an account. */
    private List<Object> takeImages(Map<String, Object> g) {
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> img : images.values()) {
            if (!str(g, "id").equals(img.get("userId"))) continue;
            boolean used = false;
            for (Map<String, Object> a : accounts.values()) used |= list(a, "images").contains(img.get("id"));
            if (!used) ids.add(img.get("id"));
        }
        return ids;
    }

    private static Map<String, Object> accountView(Map<String, Object> t, Map<String, Object> a) {
        double rate = dbl(t, "chargeRate");
        String num = a == null ? "" : str(a, "cardNum");
        String tail = num.length() > 4 ? num.substring(num.length() - 4) : num;
        return Json.obj("id", a == null ? "" : str(a, "id"), "type", str(t, "type"), "typeName", str(t, "typeName"), "typeResId", 0L,
                "hasData", a != null, "selectTxt", a == null ? "" : str(t, "typeName") + "（" + tail + "）",
                "chargeRate", rate, "chargeRateTxt", "提现费率" + BigDecimal.valueOf(rate).stripTrailingZeros().toPlainString() + "%",
                "fixedChargeAmount", dbl(t, "fixedChargeAmount"), "exchangeRate", dbl(t, "exchangeRate"),
                "canEdit", a == null || Boolean.TRUE.equals(a.get("canEdit")),
                "editWarningText", a == null || Boolean.TRUE.equals(a.get("canEdit")) ? "" : "账号审核中，暂时不能修改",
                "bankName", a == null ? "" : str(a, "bankName"), "cardName", a == null ? "" : str(a, "cardName"),
                "cardNum", num, "phone", a == null ? "" : str(a, "phone"),
                "typeAccountTxt", a == null ? "未添加" : num, "isSelected", false, "checked", false);
    }

    private Map<String, Object> page(Req q, List<Object> items) {
        int from = start(q), to = Math.min(from + PAGE, items.size());
        return Json.obj("items", new ArrayList<>(items.subList(from, to)), "next", to < items.size() ? String.valueOf(to) : "");
    }

    private static int start(Req q) {
        try { return Math.max(0, q.param("next").isEmpty() ? 0 : Integer.parseInt(q.param("next"))); }
        catch (NumberFormatException e) { throw ApiError.fail("分页参数错误"); }
    }

    private String newToken(String prefix) {
        StringBuilder t = new StringBuilder(prefix);
        for (int i = 0; i < 16; i++) t.append(String.format("%02x", random.nextInt(256)));
        return t.toString();
    }

    private Object data(String key) { return srv.data.get(key); }

    @SuppressWarnings("unchecked")
    private List<Object> list(String key) { return (List<Object>) srv.data.getOrDefault(key, List.of()); }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> m, String key) { return (List<Object>) m.getOrDefault(key, List.of()); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) { return (Map<String, Object>) o; }

    private static String str(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? "" : v.toString(); }
    private static double dbl(Map<String, Object> m, String k) { Object v = m.get(k); return v instanceof Number ? ((Number) v).doubleValue() : 0; }
    private static String money(double v) { return String.format("%.2f", v); }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }
}
