package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * State and request handlers of the backend stand-in. One routing table (name of the last path
 * segment -> handler); every handler is a small method that reads the request body and the state,
 * and returns the envelope's data. All calls run under one lock.
 */
public final class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String JSON = "application/json;charset=utf-8";
    static final int TOKEN_SPENT = 401;
    static final int FAIL = 1;

    /** Used-car states: 0 审核中, 1 在售, 2 已售, 3 已下架, 4 已过期. */
    static final int ON_SALE = 1;
    /** Purchase (seek) states: 1 求购中, 2 已完成, 3 已取消, 4 已关闭. */
    static final int SEEKING = 1;

    private final Path seedFile;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private Map<String, List<JsonObject>> tables;
    private JsonObject settings;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();

    interface Handler {
        Object handle(Call c);
    }

    static final class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A refused request: its envelope code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    Backend(Path seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
        routes();
    }

    synchronized void reset() {
        try {
            JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
            tables = new HashMap<>();
            settings = new JsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement r : e.getValue().getAsJsonArray()) {
                        rows.add(r.getAsJsonObject());
                    }
                    tables.put(e.getKey(), rows);
                } else {
                    settings.add(e.getKey(), e.getValue());
                }
            }
            sessions.clear();
            smsCodes.clear();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedFile, e);
        }
    }

    // ================================================================ routing table

    private void open(String name, Handler h) {
        routes.put(name, new Route(true, h));
    }

    private void auth(String name, Handler h) {
        routes.put(name, new Route(false, h));
    }

    private void routes() {
        // start, token, adverts, version, events (job 1)
        open("tokenValid", c -> c.user != null);
        auth("currentUserDetail", c -> selfView(c.me()));
        open("queryCoopenActivity", c -> banners(0));
        open("queryAdvertInfo", this::advertInfo);
        open("homeBanner", c -> banners(c.num(1, "position")));
        open("searchAllBannerComposite", c -> filter(t("banners"), b -> b.get("position").getAsInt() > 0));
        open("getLastVersionInfo", c -> settings.get("version"));
        open("queryFunOpenStatus", c -> settings.get("funOpenStatus"));
        open("openApp", this::openApp);
        open("saveBuriedPointInfo", this::savePoint);
        // login, SMS, passwords (jobs 2, 3)
        open("sendSMSCode", this::sendSms);
        open("checkSMSCode", c -> {
            checkSms(c.str("phone"), c.str("code"), false);
            return null;
        });
        open("login", this::login);
        open("keyLogin", c -> {
            throw fail("一键登录暂不可用，请使用验证码登录");
        });
        open("csbWxBindPhone", this::wxBindPhone);
        auth("csbWxRelieveBind", c -> {
            c.me().remove("openid");
            c.me().remove("userWxInfo");
            return null;
        });
        open("resetPwd", this::resetPwd);
        auth("initPwd", this::initPwd);
        auth("modifyPwd", this::modifyPwd);
        auth("queryUserDetail", c -> userView(user(c.num(0, "id", "userId")), c.user));
        auth("queryShopInfo", c -> userView(user(c.num(c.me().get("id").getAsInt(), "userId", "id")), c.user));
        // places, brands, series, models
        open("queryAllCity", c -> citiesByLetter());
        open("queryProvinceCity", c -> t("provinces"));
        open("getProvince", c -> map(t("provinces"), p -> new JsonPrimitive(s(p, "province"))));
        open("queryAllBrand", c -> brandMap(b -> true));
        open("querySeries", c -> seriesMap(c.num(0, "brandId"), c.num(0, "importType")));
        auth("queryCarSeries2", this::userSeries);
        open("queryAllSeries", c -> seriesMap(0, 0));
        auth("queryCarBrand", c -> {
            int uid = c.num(c.me().get("id").getAsInt(), "userId");
            return brandMap(b -> !filter(t("cars"), car -> i(car, "userId") == uid && s(car, "brandId").equals(s(b, "id"))).isEmpty());
        });
        open("queryModel", c -> modelMap(c.num(0, "seriesId"), 0));
        open("queryModelByImportType", c -> modelMap(c.num(0, "seriesId"), c.num(0, "importType")));
        open("searchNewCarModelBySeriesId", c -> modelMap(c.num(0, "seriesId"), c.num(0, "importType")));
        open("searchNewCarBrandList", c -> importBrands(c.num(0, "importType")));
        open("queryBrandListByImportType", c -> importBrands(c.num(0, "id", "importType")));
        open("queryImportType", c -> t("importTypes"));
        open("searchNewModelByPrice", this::searchModels);
        open("vinAnalysis", this::vinAnalysis);
        open("queryAllCarTags", c -> t("tags"));
        // used cars: list, detail, publish, my cars (jobs 4-8)
        open("searchCar", this::searchCar);
        open("searchCar2", c -> page(byIds(t("cars"), c), c));
        open("searchCar3", this::sameSeries);
        open("queryHotCar", c -> hot(onSale(t("cars")), 10));
        open("carDetail", this::carDetail);
        open("carConfig", this::carConfig);
        open("queryCarHightLightConfigById", this::highlights);
        auth("collectCar", c -> collect(c, "car", c.num(0, "carId")));
        auth("checkHasCollect", c -> collected(c.me(), "car", c.num(0, "carId")));
        auth("cancelCollect", c -> uncollect(c, "car", c.ints("ojbIdList")));
        auth("saveCarErrInfo", this::carError);
        auth("queryCarsByUser", this::carsByUser);
        auth("queryMyCarsList", this::carsByUser);
        auth("publishCar", this::publishCar);
        auth("editorToUpdate", c -> carView(ownCar(c), c.user));
        auth("editorUpdate", this::publishCar);
        auth("queryUserCarsByStatus", c -> page(sorted(mine(t("cars"), c, c.ints("statusList"), "status"), "gmtModify", true), c));
        auth("queryUserCarCount", c -> counts(mine(t("cars"), c, null, null)));
        auth("modifyCarStatus", this::modifyCarStatus);
        // new cars (jobs 9, 10)
        open("queryNewCarInfo", this::queryNewCars);
        open("queryHotNewCar", c -> hot(onSale(t("newCars")), 10));
        open("getNewCar", c -> newCarView(find("newCars", c.num(0, "id")), c.user));
        open("getNewCarDetail", c -> newCarView(find("newCars", c.num(0, "id")), c.user));
        auth("saveNewCarInfo", this::saveNewCar);
        auth("queryUserNewCarsByStatus", c -> page(sorted(mine(t("newCars"), c, c.ints("status"), "status"), "modifyTime", true), c));
        auth("queryUserNewCarCount", c -> counts(mine(t("newCars"), c, null, null)));
        auth("setNewCarStatus", this::setNewCarStatus);
        auth("searchNewCarDetailsAndShopByUserId", c -> page(without(onSale(byUser(t("newCars"), c.num(0, "userId"))), c.num(0, "ignoreId")), c));
        auth("queryUserNewCarInfo", c -> page(onSale(byUser(t("newCars"), c.num(0, "userId"))), c));
        auth("queryMyNewCarInfo", c -> page(filter(mine(t("newCars"), c, null, null), n -> c.str("provinceCode").isEmpty() || c.str("provinceCode").equals(s(n, "provinceCode"))), c));
        // seek a car (job 11)
        auth("seekNewCar", this::seekNewCar);
        auth("saveCarPurchaseInfo", this::seekNewCar);
        open("queryCarPurchaseInfo", this::queryPurchases);
        auth("queryMyCarPurchaseInfo", c -> page(map(sorted(mine(t("purchases"), c, null, null), "createTime", true), p -> purchaseView(p, c.user)), c));
        auth("queryMyCarPurchase", c -> page(map(sorted(mine(t("purchases"), c, null, null), "createTime", true), p -> purchaseView(p, c.user)), c));
        auth("getCarPurchaseInfoDetail", c -> purchaseView(find("purchases", c.num(0, "id")), c.user));
        auth("cancelCarPurchase", c -> purchaseState(c, 3));
        auth("finishCarPurchase", c -> purchaseState(c, c.num(0, "type") == 1 ? 4 : 2));
        auth("resubmitCarPurchase", c -> purchaseState(c, SEEKING));
        // bids and leads (job 12)
        auth("carPurchaseOfferPrice", this::offer);
        auth("cancelCarPurchaseOffer", this::cancelOffer);
        auth("queryCarPurchaseOfferSummaryInfo", this::offerSummary);
        auth("queryMoreCarPurchaseOfferRecord", c -> page(offersOf(ownPurchase(c, "purchaseId", "car_purchase_id")), c));
        auth("setCarPurchaseOfferCalled", this::offerCalled);
        auth("queryMyCarPurchaseOffer", this::myOffers);
        auth("saveBid", this::saveBid);
        auth("confirmBid", this::confirmBid);
        auth("getMyBidRecord", c -> page(bidCars(c.me(), false), c));
        auth("getBidByOtherUser", c -> page(bidCars(c.me(), true), c));
        auth("getMoreBidRecord", this::moreBids);
        auth("getMoreBidRecord2", this::moreBids);
        auth("updateBinNewFlag", c -> {
            JsonObject bid = find("bids", c.num(0, "binId", "id"));
            if (i(bid, "carUserId") != i(c.me(), "id")) {
                throw fail("无权操作");
            }
            bid.addProperty("newFlag", 0);
            return null;
        });
        // user state shown on several pages
        auth("getUserBaseStatInfo", this::baseStat);
        auth("queryUserCoupon", c -> page(filter(mine(t("coupons"), c, null, null), k -> c.has("status") ? i(k, "status") == c.num(0, "status") : true), c));
        auth("checkPayPasswordStatus", c -> {
            JsonObject p = new JsonObject();
            p.addProperty("payPasswordStatus", c.me().has("payPassword"));
            return p;
        });
    }

    // ================================================================ dispatch

    synchronized Reply call(String host, String path, Headers headers, String query, String body) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/android/") || name.endsWith(".apk") || name.endsWith(".jar")) {
            return download(path);
        }
        Route route = routes.get(name);
        JsonObject req = parseBody(body, query);
        JsonObject user = sessionUser(headers);
        StubServer.log(host + path + " " + compact(req) + (user != null ? " uId=" + s(user, "id") : ""));
        if (route == null) {
            return json(404, envelope(404, "接口不存在: " + path, null));
        }
        if (!route.open && user == null) {
            return json(401, envelope(TOKEN_SPENT, "登录已失效，请重新登录", null));
        }
        try {
            Object data = route.handler.handle(new Call(name, req, user, headers));
            return json(200, envelope(0, "成功", data == null ? null : GSON.toJsonTree(data)));
        } catch (Fail f) {
            return json(f.code == TOKEN_SPENT ? 401 : 200, envelope(f.code, f.getMessage(), null));
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("msg", msg);
        e.addProperty("flag", code == 0);
        if (code != 0) {
            e.addProperty("errorCode", String.valueOf(code));
        }
        e.add("data", data == null ? JsonNull.INSTANCE : data);
        return e;
    }

    private static Reply json(int status, JsonObject envelope) {
        return new Reply(status, JSON, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static String compact(JsonObject o) {
        String s = o.toString();
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }

    private Reply download(String path) {
        for (JsonObject f : t("downloads")) {
            if (path.equals(s(f, "path"))) {
                return new Reply(200, s(f, "contentType"), s(f, "content").getBytes(StandardCharsets.UTF_8));
            }
        }
        StubServer.log("download " + path + ": no such file");
        return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject parseBody(String body, String query) {
        JsonObject o = new JsonObject();
        String b = body.trim();
        if (b.startsWith("{")) {
            o = new JsonParser().parse(b).getAsJsonObject();
        } else if (b.startsWith("[")) {
            o.add("list", new JsonParser().parse(b));
        } else if (!b.isEmpty()) {
            form(o, b);
        }
        if (query != null) {
            form(o, query);
        }
        return o;
    }

    private static void form(JsonObject o, String s) {
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                o.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private JsonObject sessionUser(Headers h) {
        String token = h.getFirst("token");
        Integer id = token == null ? null : sessions.get(token);
        if (id == null) {
            return null;
        }
        String uId = h.getFirst("uId");
        if (uId != null && !uId.isEmpty() && !uId.equals(String.valueOf(id))) {
            return null;
        }
        return find("users", id);
    }

    // ================================================================ request view

    /** One request: its JSON body (or form fields), the caller (null when not logged in). */
    final class Call {
        final String name;
        final JsonObject body;
        final JsonObject user;
        final Headers headers;

        Call(String name, JsonObject body, JsonObject user, Headers headers) {
            this.name = name;
            this.body = body;
            this.user = user;
            this.headers = headers;
        }

        JsonObject me() {
            if (user == null) {
                throw new Fail(TOKEN_SPENT, "请先登录");
            }
            return user;
        }

        boolean has(String k) {
            return body.has(k) && !body.get(k).isJsonNull() && !str(k).isEmpty();
        }

        String str(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) {
                    String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    if (!v.isEmpty()) {
                        return v.trim();
                    }
                }
            }
            return "";
        }

        int num(int def, String... keys) {
            String v = str(keys);
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Double dbl(String... keys) {
            String v = str(keys);
            try {
                return v.isEmpty() ? null : Double.valueOf(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /** A list of ids: a JSON array, or "1,2,3", or one number; null when absent. */
        List<Integer> ints(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            List<Integer> out = new ArrayList<>();
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add((int) x.getAsDouble());
                }
            } else {
                for (String p : e.getAsString().split(",")) {
                    if (!p.trim().isEmpty()) {
                        out.add((int) Double.parseDouble(p.trim()));
                    }
                }
            }
            return out;
        }
    }

    // ================================================================ table helpers

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject find(String table, int id) {
        for (JsonObject o : t(table)) {
            if (o.has("id") && o.get("id").getAsString().equals(String.valueOf(id))) {
                return o;
            }
        }
        throw fail("记录不存在");
    }

    private int nextId(String table) {
        int max = 0;
        for (JsonObject o : t(table)) {
            max = Math.max(max, i(o, "id"));
        }
        return max + 1;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static List<JsonObject> filter(List<JsonObject> in, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static <T> List<T> map(List<JsonObject> in, java.util.function.Function<JsonObject, T> f) {
        List<T> out = new ArrayList<>();
        for (JsonObject o : in) {
            out.add(f.apply(o));
        }
        return out;
    }

    static List<JsonObject> sorted(List<JsonObject> in, String key, boolean desc) {
        List<JsonObject> out = new ArrayList<>(in);
        Comparator<JsonObject> cmp = Comparator.comparing(o -> s(o, key));
        out.sort(desc ? cmp.reversed() : cmp);
        return out;
    }

    /** Paging as the request carries it: start/size (offset) or page/rows (1-based page). */
    static <T> List<T> page(List<T> in, Call c) {
        int size = c.num(-1, "size", "rows", "pageSize");
        if (size <= 0) {
            return in;
        }
        int from = c.has("start") ? c.num(0, "start") : c.has("page") ? Math.max(0, c.num(1, "page") - 1) * size : 0;
        if (from >= in.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(in.subList(from, Math.min(in.size(), from + size)));
    }

    static List<JsonObject> onSale(List<JsonObject> in) {
        return filter(in, o -> i(o, "status") == ON_SALE);
    }

    static List<JsonObject> byUser(List<JsonObject> in, int userId) {
        return filter(in, o -> i(o, "userId") == userId);
    }

    static List<JsonObject> without(List<JsonObject> in, int id) {
        return filter(in, o -> i(o, "id") != id);
    }

    static List<JsonObject> hot(List<JsonObject> in, int n) {
        List<JsonObject> out = new ArrayList<>(in);
        out.sort((a, b) -> b(b, "hot") != b(a, "hot") ? (b(b, "hot") ? 1 : -1) : i(b, "browseNum") - i(a, "browseNum"));
        return out.subList(0, Math.min(n, out.size()));
    }

    /** The caller's rows, optionally only those whose field is one of the values. */
    static List<JsonObject> mine(List<JsonObject> in, Call c, List<Integer> values, String field) {
        int uid = i(c.me(), "id");
        return filter(in, o -> i(o, "userId") == uid && (values == null || values.contains(i(o, field))));
    }

    static List<JsonObject> byIds(List<JsonObject> in, Call c) {
        List<Integer> ids = c.ints("idList");
        boolean all = "true".equals(c.str("showAllStatus"));
        return filter(in, o -> (ids == null || ids.contains(i(o, "id"))) && (all || i(o, "status") == ON_SALE));
    }

    private JsonObject user(int id) {
        return find("users", id);
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : t("users")) {
            if (phone.equals(s(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ================================================================ users, login, SMS

    String smsCode(String phone) {
        synchronized (this) {
            String[] c = smsCodes.get(phone);
            return c == null ? null : c[0];
        }
    }

    synchronized void spendTokens(String phone) {
        JsonObject u = userByPhone(phone);
        if (u != null) {
            sessions.values().removeIf(id -> id == i(u, "id"));
        }
    }

    private Object sendSms(Call c) {
        String phone = c.str("phone", "mobile");
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        StubServer.log("SMS code for " + phone + ": " + code);
        return null;
    }

    /** Checks the code last sent to the phone (valid 5 minutes); spends it when asked. */
    private void checkSms(String phone, String code, boolean spend) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code)) {
            throw fail("验证码错误");
        }
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > 5 * 60 * 1000L) {
            smsCodes.remove(phone);
            throw fail("验证码已过期，请重新获取");
        }
        if (spend) {
            smsCodes.remove(phone);
        }
    }

    private String issueToken(JsonObject u) {
        // A new login spends the user's earlier tokens.
        sessions.values().removeIf(id -> id == i(u, "id"));
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, i(u, "id"));
        return token;
    }

    private Object login(Call c) {
        String type = c.str("loginType");
        String phone = c.str("phone");
        JsonObject u;
        boolean isNew = false;
        if ("3".equals(type)) {
            return wxLogin(c.str("code"));
        } else if ("2".equals(type)) {
            u = userByPhone(phone);
            if (u == null || !s(u, "pwd").equals(c.str("code")) || s(u, "pwd").isEmpty()) {
                throw fail("手机号或密码错误");
            }
        } else {
            checkSms(phone, c.str("code"), true);
            u = userByPhone(phone);
            if (u == null) {
                u = newUser(phone);
                isNew = true;
            }
        }
        return loginInfo(u, c, isNew);
    }

    private JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId("users"));
        u.addProperty("phone", phone);
        u.addProperty("name", phone.substring(0, 3) + "****" + phone.substring(7));
        u.addProperty("userType", 0);
        u.addProperty("auditStatus", 0);
        u.addProperty("realNameStatus", 0);
        u.addProperty("pwdInited", false);
        u.addProperty("gmtCreate", now());
        t("users").add(u);
        return u;
    }

    private JsonObject loginInfo(JsonObject u, Call c, boolean isNew) {
        for (String k : new String[]{"sysVersion", "appVersion", "deviceId", "deviceModel"}) {
            if (c.has(k)) {
                u.addProperty(k, c.str(k));
            }
        }
        if (c.has("salemanCode")) {
            u.addProperty("salemanCode", c.str("salemanCode"));
        }
        String token = issueToken(u);
        JsonObject info = new JsonObject();
        JsonObject view = selfView(u);
        view.addProperty("token", token);
        info.add("userInfo", view);
        if (u.has("userWxInfo")) {
            info.add("userWxInfo", u.get("userWxInfo"));
        }
        info.addProperty("accessToken", token);
        info.addProperty("isNew", isNew);
        StubServer.log("login " + s(u, "phone") + " uId=" + s(u, "id") + " token=" + token);
        return info;
    }

    /** WeChat sign-in: the code names the WeChat user; a bound user logs in, else the app binds a phone. */
    private Object wxLogin(String code) {
        if (code.isEmpty()) {
            throw fail("微信授权失败");
        }
        String openid = "wx_" + code;
        for (JsonObject u : t("users")) {
            if (openid.equals(s(u, "openid"))) {
                JsonObject info = loginInfo(u, new Call("login", new JsonObject(), null, new Headers()), false);
                return info;
            }
        }
        JsonObject info = new JsonObject();
        JsonObject wx = new JsonObject();
        wx.addProperty("openid", openid);
        wx.addProperty("nickname", "微信用户");
        info.add("userWxInfo", wx);
        info.addProperty("accessToken", openid);
        info.addProperty("isNew", true);
        return info;
    }

    private Object wxBindPhone(Call c) {
        String phone = c.str("phone");
        checkSms(phone, c.str("code"), true);
        JsonObject u = userByPhone(phone);
        boolean isNew = u == null;
        if (u == null) {
            u = newUser(phone);
        }
        String openid = c.str("accessToken");
        u.addProperty("openid", openid);
        JsonObject wx = new JsonObject();
        wx.addProperty("openid", openid);
        wx.addProperty("nickname", "微信用户");
        u.add("userWxInfo", wx);
        return loginInfo(u, c, isNew);
    }

    private Object resetPwd(Call c) {
        String phone = c.str("phone");
        JsonObject u = userByPhone(phone);
        if (u == null) {
            throw fail("该手机号未注册");
        }
        checkSms(phone, c.str("code"), true);
        setPwd(u, c.str("pwd"), c.str("pwdConfirm"));
        return selfView(u);
    }

    private Object initPwd(Call c) {
        JsonObject u = c.me();
        if (c.has("oldPwd")) {
            if (!s(u, "pwd").equals(c.str("oldPwd"))) {
                throw fail("原密码错误");
            }
            setPwd(u, c.str("pwd"), c.str("pwd2", "pwdConfirm"));
        } else {
            setPwd(u, c.str("pwd"), c.str("pwdConfirm"));
        }
        return null;
    }

    private Object modifyPwd(Call c) {
        JsonObject u = c.me();
        if (!s(u, "pwd").equals(c.str("oldPwd"))) {
            throw fail("原密码错误");
        }
        setPwd(u, c.str("pwd"), c.str("pwdConfirm"));
        return null;
    }

    private static void setPwd(JsonObject u, String pwd, String confirm) {
        if (pwd.length() < 6 || pwd.length() > 20) {
            throw fail("密码长度为6-20位");
        }
        if (!pwd.equals(confirm)) {
            throw fail("两次输入的密码不一致");
        }
        u.addProperty("pwd", pwd);
        u.addProperty("pwdInited", true);
    }

    /** The caller's own user record, without secrets. */
    JsonObject selfView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("pwd");
        v.remove("payPassword");
        v.addProperty("pwdInited", u.has("pwd"));
        return v;
    }

    /** Another user's page as the caller sees it. */
    JsonObject userView(JsonObject u, JsonObject viewer) {
        JsonObject v = selfView(u);
        v.remove("token");
        v.remove("idCardNo");
        if (viewer != null) {
            v.addProperty("marked", !filter(t("attentions"), a -> i(a, "userId") == i(viewer, "id") && i(a, "objId") == i(u, "id")).isEmpty());
        }
        v.addProperty("beAttentionCount", filter(t("attentions"), a -> i(a, "objId") == i(u, "id")).size());
        v.addProperty("attentionCount", filter(t("attentions"), a -> i(a, "userId") == i(u, "id")).size());
        return v;
    }

    // ================================================================ start page, adverts, events

    private List<JsonObject> banners(int position) {
        return sorted(filter(t("banners"), b -> i(b, "position") == position && !"false".equals(s(b, "actived"))), "seq", false);
    }

    private Object advertInfo(Call c) {
        List<JsonObject> ads = t("adverts");
        return ads.isEmpty() ? null : ads.get(0);
    }

    private Object openApp(Call c) {
        JsonObject e = new JsonObject();
        e.addProperty("event", "openApp");
        e.addProperty("uId", c.user == null ? 0 : i(c.user, "id"));
        e.addProperty("time", now());
        t("events").add(e);
        return null;
    }

    private Object savePoint(Call c) {
        JsonObject e = new JsonObject();
        for (String h : new String[]{"uId", "product", "appType", "module", "eventType"}) {
            String v = c.headers.getFirst(h);
            if (v != null) {
                e.addProperty(h, v);
            }
        }
        e.add("content", c.body);
        e.addProperty("time", now());
        t("events").add(e);
        return null;
    }

    /** Events received (open-app and buried points), for tests. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(t("events"));
    }

    private Object baseStat(Call c) {
        JsonObject u = c.me();
        JsonObject v = new JsonObject();
        v.addProperty("balance", s(u, "balance").isEmpty() ? "0.00" : s(u, "balance"));
        v.addProperty("couponNum", String.valueOf(filter(t("coupons"), k -> i(k, "userId") == i(u, "id") && i(k, "status") == 0).size()));
        v.addProperty("usablePoints", String.valueOf(i(u, "points")));
        v.addProperty("unclaimedPoints", "0");
        v.addProperty("usableHMB", String.valueOf(i(u, "hmb")));
        return v;
    }

    // ================================================================ places, brands, models

    private List<JsonObject> allCities() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : t("provinces")) {
            for (JsonElement c : p.getAsJsonArray("cityList")) {
                out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    /** Cities grouped by the first letter of their pinyin, as the city picker reads them. */
    private Map<String, List<JsonObject>> citiesByLetter() {
        Map<String, List<JsonObject>> out = new TreeMap<>();
        for (JsonObject c : allCities()) {
            out.computeIfAbsent(s(c, "py").substring(0, 1).toUpperCase(), k -> new ArrayList<>()).add(c);
        }
        return out;
    }

    private JsonObject city(String cityCode) {
        for (JsonObject c : allCities()) {
            if (s(c, "cityCode").equals(cityCode)) {
                return c;
            }
        }
        return null;
    }

    private JsonObject province(String provinceCode) {
        for (JsonObject p : t("provinces")) {
            if (s(p, "provinceCode").equals(provinceCode)) {
                return p;
            }
        }
        return null;
    }

    /** Brands grouped by first letter, each as the Car-shaped entry the brand pickers read. */
    private Map<String, List<JsonObject>> brandMap(Predicate<JsonObject> which) {
        Map<String, List<JsonObject>> out = new TreeMap<>();
        for (JsonObject b : t("brands")) {
            if (which.test(b)) {
                JsonObject v = b.deepCopy();
                v.addProperty("brandId", s(b, "id"));
                v.addProperty("brandName", s(b, "brand"));
                out.computeIfAbsent(s(b, "letter"), k -> new ArrayList<>()).add(v);
            }
        }
        return out;
    }

    private Object importBrands(int importType) {
        return brandMap(b -> !filter(t("models"), m -> importType == 0 || i(m, "importType") == importType)
                .stream().filter(m -> i(series(i(m, "seriesId")), "brandId") == i(b, "id")).findAny().isEmpty());
    }

    private JsonObject series(int id) {
        return find("series", id);
    }

    /** Series of a brand grouped by manufacturer (Car-shaped entries: id is the series id). */
    private Map<String, List<JsonObject>> seriesMap(int brandId, int importType) {
        Map<String, List<JsonObject>> out = new TreeMap<>();
        for (JsonObject s : t("series")) {
            if ((brandId == 0 || i(s, "brandId") == brandId) && (importType == 0 || i(s, "importType") == 0 || i(s, "importType") == importType)) {
                out.computeIfAbsent(s(s, "manufacturer"), k -> new ArrayList<>()).add(seriesView(s));
            }
        }
        return out;
    }

    private JsonObject seriesView(JsonObject s) {
        JsonObject v = s.deepCopy();
        JsonObject b = find("brands", i(s, "brandId"));
        v.addProperty("seriesId", i(s, "id"));
        v.addProperty("series", s(s, "seriesName"));
        v.addProperty("brand", s(b, "brand"));
        v.addProperty("brandName", s(b, "brand"));
        v.addProperty("pic", s(s, "pic").isEmpty() ? s(b, "pic") : s(s, "pic"));
        return v;
    }

    private Object userSeries(Call c) {
        int uid = c.num(i(c.me(), "id"), "userId");
        int brandId = c.num(0, "brandId");
        Map<String, List<JsonObject>> out = new TreeMap<>();
        for (JsonObject s : t("series")) {
            if ((brandId == 0 || i(s, "brandId") == brandId)
                    && !filter(t("cars"), car -> i(car, "userId") == uid && i(car, "seriesId") == i(s, "id")).isEmpty()) {
                out.computeIfAbsent(s(s, "manufacturer"), k -> new ArrayList<>()).add(seriesView(s));
            }
        }
        return out;
    }

    private JsonObject modelView(JsonObject m) {
        JsonObject v = m.deepCopy();
        JsonObject s = series(i(m, "seriesId"));
        v.addProperty("seriesName", s(s, "seriesName"));
        v.addProperty("brandId", i(s, "brandId"));
        v.addProperty("brandName", s(find("brands", i(s, "brandId")), "brand"));
        v.addProperty("model", s(m, "modelName"));
        v.remove("config");
        v.remove("vinPrefix");
        return v;
    }

    /** Models of a series grouped by model year, newest first. */
    private Map<String, List<JsonObject>> modelMap(int seriesId, int importType) {
        Map<String, List<JsonObject>> out = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject m : t("models")) {
            if (i(m, "seriesId") == seriesId && (importType == 0 || i(m, "importType") == importType)) {
                out.computeIfAbsent(s(m, "year") + "款", k -> new ArrayList<>()).add(modelView(m));
            }
        }
        return out;
    }

    private Object searchModels(Call c) {
        String key = c.str("key", "searchKey");
        int importType = c.num(0, "importType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : t("models")) {
            JsonObject v = modelView(m);
            String text = s(v, "brandName") + s(v, "seriesName") + s(v, "modelName") + s(v, "vendorGuidePrice");
            if ((importType == 0 || i(m, "importType") == importType) && (key.isEmpty() || text.contains(key))) {
                out.add(v);
            }
        }
        return page(out, c);
    }

    private Object vinAnalysis(Call c) {
        String vin = c.str("vin").toUpperCase();
        if (vin.length() != 17) {
            throw fail("请输入17位车架号");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : t("models")) {
            if (!s(m, "vinPrefix").isEmpty() && vin.startsWith(s(m, "vinPrefix"))) {
                out.add(modelView(m));
            }
        }
        if (out.isEmpty()) {
            throw fail("未识别该车架号对应的车型");
        }
        return out;
    }

    private Object carConfig(Call c) {
        JsonObject m = find("models", c.num(0, "modelId"));
        JsonObject v = m.has("config") ? m.getAsJsonObject("config").deepCopy() : new JsonObject();
        v.addProperty("vendorGuidePrice", s(m, "vendorGuidePrice"));
        v.addProperty("displacement", s(m, "displacement"));
        v.addProperty("vendor", s(series(i(m, "seriesId")), "manufacturer"));
        return v;
    }

    private Object highlights(Call c) {
        JsonObject m = find("models", c.num(0, "modelId"));
        List<JsonObject> out = new ArrayList<>();
        if (m.has("config")) {
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("config").entrySet()) {
                JsonObject h = new JsonObject();
                h.addProperty("name", e.getKey());
                h.add("value", e.getValue());
                out.add(h);
            }
        }
        return out;
    }

    /** Fills brand/series/model names and ids of a row from its modelId. */
    private void fillModel(JsonObject row, int modelId) {
        JsonObject m = find("models", modelId);
        JsonObject s = series(i(m, "seriesId"));
        JsonObject b = find("brands", i(s, "brandId"));
        row.addProperty("modelId", modelId);
        row.addProperty("modelName", s(m, "modelName"));
        row.addProperty("seriesId", i(s, "id"));
        row.addProperty("seriesName", s(s, "seriesName"));
        row.addProperty("series", s(s, "seriesName"));
        row.addProperty("brandId", i(b, "id"));
        row.addProperty("brandName", s(b, "brand"));
        row.addProperty("brand", s(b, "brand"));
        row.addProperty("manufacturer", s(s, "manufacturer"));
        row.addProperty("displacement", s(m, "displacement"));
        row.addProperty("importType", i(m, "importType"));
        if (!row.has("guidePrice") || d(row, "guidePrice") == 0) {
            row.addProperty("guidePrice", d(m, "vendorGuidePrice"));
        }
    }

    private void fillCity(JsonObject row, String cityCode) {
        JsonObject city = city(cityCode);
        if (city == null) {
            throw fail("城市不存在");
        }
        row.addProperty("cityCode", cityCode);
        row.addProperty("city", s(city, "city"));
        row.addProperty("provinceCode", s(city, "provinceCode"));
        row.addProperty("province", s(city, "province"));
    }

    // ================================================================ used cars

    private JsonObject carView(JsonObject car, JsonObject viewer) {
        JsonObject v = car.deepCopy();
        JsonObject owner = user(i(car, "userId"));
        v.addProperty("shopName", s(owner, "shopName"));
        v.addProperty("userType", i(owner, "userType"));
        v.addProperty("userStatus", i(owner, "auditStatus"));
        if (!v.has("phone")) {
            v.addProperty("phone", s(owner, "phone"));
        }
        v.addProperty("carNumber", "C" + s(car, "id"));
        v.addProperty("carId", s(car, "id"));
        v.addProperty("haveCollected", viewer != null && collected(viewer, "car", i(car, "id")));
        return v;
    }

    private Object searchCar(Call c) {
        String key = c.str("searchKey");
        Double minPrice = c.dbl("minPrice");
        Double maxPrice = c.dbl("maxPrice");
        Double minAge = c.dbl("minAge");
        Double maxAge = c.dbl("maxAge");
        Double minMileage = c.dbl("minMileage");
        Double maxMileage = c.dbl("maxMileage");
        int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
        List<JsonObject> list = filter(onSale(t("cars")), car -> {
            double age = s(car, "licenseTime").length() >= 4 ? year - Integer.parseInt(s(car, "licenseTime").substring(0, 4)) : 0;
            return matches(c, car, "brandId", "seriesId", "modelId", "userId", "cityCode", "provinceCode", "saleProvinceCode", "carType")
                    && (c.str("outColor", "color").isEmpty() || c.str("outColor", "color").equals(s(car, "color")))
                    && (key.isEmpty() || (s(car, "brandName") + s(car, "seriesName") + s(car, "modelName") + s(car, "city")).contains(key))
                    && (minPrice == null || d(car, "sellPrice") >= minPrice) && (maxPrice == null || maxPrice == 0 || d(car, "sellPrice") <= maxPrice)
                    && (minAge == null || age >= minAge) && (maxAge == null || maxAge == 0 || age <= maxAge)
                    && (minMileage == null || d(car, "mileage") >= minMileage) && (maxMileage == null || maxMileage == 0 || d(car, "mileage") <= maxMileage)
                    && (!"1".equals(c.str("picRealSelect")) && !"true".equals(c.str("picRealSelect")) || b(car, "picRealFlag"))
                    && (!"1".equals(c.str("dealerBatchSelect")) && !"true".equals(c.str("dealerBatchSelect")) || b(car, "dealerBatchFlag"));
        });
        list = sortCars(list, c.num(0, "sortType"));
        JsonObject out = new JsonObject();
        out.addProperty("total", String.valueOf(list.size()));
        out.add("list", GSON.toJsonTree(map(page(list, c), car -> carView(car, c.user))));
        return out;
    }

    /** True when every listed filter that the request carries equals the row's value. */
    private static boolean matches(Call c, JsonObject row, String... keys) {
        for (String k : keys) {
            if (c.has(k) && !c.str(k).equals("0") && !c.str(k).equals(s(row, k))) {
                return false;
            }
        }
        return true;
    }

    /** 0 newest, 1 price low-high, 2 price high-low, 3 newest plate, 4 least mileage. */
    private static List<JsonObject> sortCars(List<JsonObject> in, int sortType) {
        List<JsonObject> out = new ArrayList<>(in);
        switch (sortType) {
            case 1:
                out.sort(Comparator.comparingDouble(o -> d(o, "sellPrice")));
                break;
            case 2:
                out.sort(Comparator.comparingDouble((JsonObject o) -> d(o, "sellPrice")).reversed());
                break;
            case 3:
                out.sort(Comparator.comparing((JsonObject o) -> s(o, "licenseTime")).reversed());
                break;
            case 4:
                out.sort(Comparator.comparingDouble(o -> d(o, "mileage")));
                break;
            default:
                out.sort(Comparator.comparing((JsonObject o) -> s(o, "gmtModify")).reversed());
        }
        return out;
    }

    private Object sameSeries(Call c) {
        int seriesId = c.num(0, "seriesId");
        List<JsonObject> list = without(filter(onSale(t("cars")), car -> i(car, "seriesId") == seriesId), c.num(0, "ignoreId"));
        JsonObject out = new JsonObject();
        out.add("list", GSON.toJsonTree(map(page(list, c), car -> carView(car, c.user))));
        return out;
    }

    private Object carDetail(Call c) {
        JsonObject car = find("cars", c.num(0, "id"));
        if (i(car, "status") != ON_SALE && (c.user == null || i(c.user, "id") != i(car, "userId"))) {
            throw fail("该车源已下架");
        }
        car.addProperty("browseNum", i(car, "browseNum") + 1);
        return carView(car, c.user);
    }

    private Object carsByUser(Call c) {
        int uid = c.num(i(c.me(), "id"), "userId");
        List<Integer> states = c.ints("statusList");
        List<JsonObject> list = filter(byUser(t("cars"), uid), car -> states == null ? i(car, "status") == ON_SALE : states.contains(i(car, "status")));
        if (c.has("brandIdList")) {
            List<Integer> brands = c.ints("brandIdList");
            list = filter(list, car -> brands.isEmpty() || brands.contains(i(car, "brandId")));
        }
        return page(map(sorted(without(list, c.num(0, "ignoreId")), "gmtModify", true), car -> carView(car, c.user)), c);
    }

    private JsonObject ownCar(Call c) {
        JsonObject car = find("cars", c.num(0, "id", "carId"));
        if (i(car, "userId") != i(c.me(), "id")) {
            throw fail("无权操作该车源");
        }
        return car;
    }

    /** publishCar (no id) and editorUpdate (id): the PublicDto fields onto a used car. */
    private Object publishCar(Call c) {
        JsonObject car;
        if (c.has("id")) {
            car = ownCar(c);
        } else {
            car = new JsonObject();
            car.addProperty("id", nextId("cars"));
            car.addProperty("userId", i(c.me(), "id"));
            car.addProperty("gmtCreat", now());
            car.addProperty("browseNum", 0);
        }
        if (!c.has("modelId") && !car.has("modelId")) {
            throw fail("请选择车型");
        }
        if (c.has("modelId")) {
            fillModel(car, c.num(0, "modelId"));
        }
        if (c.has("cityCode")) {
            fillCity(car, c.str("cityCode"));
        }
        if (!c.has("sellPrice") && !car.has("sellPrice")) {
            throw fail("请输入售价");
        }
        for (String k : new String[]{"licenseTime", "mileage", "color", "concat", "remark", "picUrls", "address", "photoTime",
                "vin", "reportId", "crashId", "accidentSource", "metalRepair", "lacquerRepair", "interiorSituation", "keyNumber", "deliveryTime"}) {
            if (c.has(k)) {
                car.addProperty(k, c.str(k));
            }
        }
        for (String k : new String[]{"sellPrice", "dealerGuidePrice", "dealerBatchPrice", "transferNum"}) {
            if (c.has(k)) {
                car.addProperty(k, c.num(0, k));
            }
        }
        car.addProperty("phone", c.has("phone") ? c.str("phone") : s(c.me(), "phone"));
        car.addProperty("picRealFlag", "true".equals(c.str("picRealFlag")) || "1".equals(c.str("picRealFlag")));
        car.addProperty("dealerBatchFlag", d(car, "dealerBatchPrice") > 0);
        String pics = s(car, "picUrls");
        car.addProperty("pic", pics.contains(",") ? pics.substring(0, pics.indexOf(',')) : pics);
        car.addProperty("status", c.has("status") ? c.num(ON_SALE, "status") : car.has("status") ? i(car, "status") : ON_SALE);
        car.addProperty("gmtModify", now());
        if (!c.has("id")) {
            t("cars").add(car);
        }
        return i(car, "id");
    }

    private Object modifyCarStatus(Call c) {
        int status = c.num(-1, "status");
        if (status < 0 || status > 4) {
            throw fail("状态不正确");
        }
        List<Integer> ids = c.ints("idList");
        if (ids == null || ids.isEmpty()) {
            ids = new ArrayList<>();
            ids.add(c.num(0, "carId", "id"));
        }
        for (int id : ids) {
            JsonObject car = find("cars", id);
            if (i(car, "userId") != i(c.me(), "id")) {
                throw fail("无权操作该车源");
            }
            car.addProperty("status", status);
            car.addProperty("gmtModify", now());
        }
        return null;
    }

    private static JsonObject counts(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.addProperty("onSaleCount", filter(rows, r -> i(r, "status") <= ON_SALE).size());
        o.addProperty("saleOutCount", filter(rows, r -> i(r, "status") == 2).size());
        o.addProperty("cancelSaleCount", filter(rows, r -> i(r, "status") >= 3).size());
        return o;
    }

    private Object carError(Call c) {
        JsonObject e = c.body.deepCopy();
        e.addProperty("id", nextId("carErrors"));
        e.addProperty("userId", i(c.me(), "id"));
        e.addProperty("createTime", now());
        t("carErrors").add(e);
        return null;
    }

    // ================================================================ collections

    private boolean collected(JsonObject u, String type, int objId) {
        return !filter(t("collections"), k -> i(k, "userId") == i(u, "id") && type.equals(s(k, "type")) && i(k, "objId") == objId).isEmpty();
    }

    private Object collect(Call c, String type, int objId) {
        find(type.equals("car") ? "cars" : "newCars", objId);
        if (!collected(c.me(), type, objId)) {
            JsonObject k = new JsonObject();
            k.addProperty("id", nextId("collections"));
            k.addProperty("userId", i(c.me(), "id"));
            k.addProperty("type", type);
            k.addProperty("objId", objId);
            k.addProperty("createTime", now());
            t("collections").add(k);
        }
        return null;
    }

    private Object uncollect(Call c, String type, List<Integer> ids) {
        int uid = i(c.me(), "id");
        t("collections").removeIf(k -> i(k, "userId") == uid && type.equals(s(k, "type")) && ids != null && ids.contains(i(k, "objId")));
        return null;
    }

    // ================================================================ new cars

    private JsonObject newCarView(JsonObject car, JsonObject viewer) {
        JsonObject v = car.deepCopy();
        JsonObject owner = user(i(car, "userId"));
        v.addProperty("shopName", s(owner, "shopName"));
        v.addProperty("userName", s(owner, "name"));
        v.addProperty("userPhone", s(owner, "phone"));
        v.addProperty("userType", i(owner, "userType"));
        v.addProperty("userStatus", i(owner, "auditStatus"));
        if (!v.has("contactPhone")) {
            v.addProperty("contactPhone", s(owner, "phone"));
        }
        v.addProperty("haveCollected", viewer != null && collected(viewer, "newCar", i(car, "id")));
        return v;
    }

    private Object queryNewCars(Call c) {
        String key = c.str("searchKey", "key");
        Double min = c.dbl("minSellPrice");
        Double max = c.dbl("maxSellPrice");
        List<JsonObject> list = c.has("idList") ? byIds(t("newCars"), c) : filter(onSale(t("newCars")), n ->
                matches(c, n, "brandId", "seriesId", "modelId", "importType", "provinceCode", "saleProvinceCode", "outColor", "innerColor", "userId", "type")
                        && (key.isEmpty() || (s(n, "brandName") + s(n, "seriesName") + s(n, "modelName")).contains(key))
                        && (min == null || d(n, "sellPrice") >= min) && (max == null || max == 0 || d(n, "sellPrice") <= max));
        list = without(list, c.num(0, "ignoreId"));
        int sort = c.num(0, "sortType");
        list = sort == 1 ? sortedNum(list, "sellPrice", false) : sort == 2 ? sortedNum(list, "sellPrice", true) : sorted(list, "modifyTime", true);
        JsonObject out = new JsonObject();
        out.addProperty("total", list.size());
        out.add("list", GSON.toJsonTree(map(page(list, c), n -> newCarView(n, c.user))));
        return out;
    }

    private static List<JsonObject> sortedNum(List<JsonObject> in, String key, boolean desc) {
        List<JsonObject> out = new ArrayList<>(in);
        Comparator<JsonObject> cmp = Comparator.comparingDouble(o -> d(o, key));
        out.sort(desc ? cmp.reversed() : cmp);
        return out;
    }

    /** saveNewCarInfo: publish (no id) or edit (id) a new car from NewCarDto / DtoNewCar fields. */
    private Object saveNewCar(Call c) {
        JsonObject car;
        if (c.num(0, "id") > 0) {
            car = find("newCars", c.num(0, "id"));
            if (i(car, "userId") != i(c.me(), "id")) {
                throw fail("无权操作该车源");
            }
        } else {
            car = new JsonObject();
            car.addProperty("id", nextId("newCars"));
            car.addProperty("userId", i(c.me(), "id"));
            car.addProperty("createTime", now());
            car.addProperty("gmtCreat", now());
            car.addProperty("no", "XC" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + car.get("id").getAsString());
            car.addProperty("browseNum", 0);
            car.addProperty("status", ON_SALE);
        }
        if (c.has("modelId")) {
            fillModel(car, c.num(0, "modelId"));
        } else if (!car.has("modelId")) {
            throw fail("请选择车型");
        }
        for (String k : new String[]{"outColor", "innerColor", "remark", "priceTypeValue", "carProcedure", "carPics", "type", "contactPhone", "saleProvince", "saleProvinceCode"}) {
            if (c.has(k)) {
                car.addProperty(k, c.str(k));
            }
        }
        if (c.has("contactName")) {
            car.addProperty("concat", c.str("contactName"));
        }
        if (c.has("provinceCode")) {
            JsonObject p = province(c.str("provinceCode"));
            car.addProperty("provinceCode", c.str("provinceCode"));
            car.addProperty("province", p == null ? c.str("province") : s(p, "province"));
        }
        for (String k : new String[]{"guidePrice", "concessionalRate", "sellPrice"}) {
            if (c.dbl(k) != null) {
                car.addProperty(k, c.dbl(k));
            }
        }
        for (String k : new String[]{"priceType", "validDays", "importType"}) {
            if (c.has(k)) {
                car.addProperty(k, c.num(0, k));
            }
        }
        if (!c.has("sellPrice") && c.dbl("concessionalRate") != null) {
            car.addProperty("sellPrice", Math.round((d(car, "guidePrice") - d(car, "concessionalRate")) * 100) / 100.0);
        }
        if (d(car, "sellPrice") <= 0) {
            throw fail("请输入价格");
        }
        String pics = s(car, "carPics");
        car.addProperty("picUrls", pics);
        car.addProperty("pic", pics.contains(",") ? pics.substring(0, pics.indexOf(',')) : pics);
        car.addProperty("hasPic", !pics.isEmpty());
        car.addProperty("modifyTime", now());
        if (c.num(0, "id") <= 0) {
            t("newCars").add(car);
        }
        return i(car, "id");
    }

    private Object setNewCarStatus(Call c) {
        int status = c.num(-1, "status");
        if (status < 0 || status > 4) {
            throw fail("状态不正确");
        }
        List<Integer> ids = c.ints("idList");
        if (ids == null || ids.isEmpty()) {
            ids = new ArrayList<>();
            ids.add(c.num(0, "id"));
        }
        for (int id : ids) {
            JsonObject car = find("newCars", id);
            if (i(car, "userId") != i(c.me(), "id")) {
                throw fail("无权操作该车源");
            }
            car.addProperty("status", status);
            car.addProperty("modifyTime", now());
            if (status == 3) {
                car.addProperty("cancelTime", now());
            }
        }
        return null;
    }

    // ================================================================ seek a car (purchases)

    private Object seekNewCar(Call c) {
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId("purchases"));
        p.addProperty("userId", i(c.me(), "id"));
        if (!c.has("modelId")) {
            throw fail("请选择车型");
        }
        fillModel(p, c.num(0, "modelId"));
        Double expect = c.dbl("expectPrice");
        if (expect == null && c.dbl("maxPrice") != null) {
            expect = c.dbl("maxPrice");
        }
        p.addProperty("expectPrice", expect == null ? d(p, "guidePrice") : expect);
        if (c.has("provinceCode")) {
            JsonObject prov = province(c.str("provinceCode"));
            p.addProperty("provinceCode", c.str("provinceCode"));
            p.addProperty("province", prov == null ? c.str("province") : s(prov, "province"));
        }
        String regCity = c.str("regCityCode", "cityCode");
        if (!regCity.isEmpty()) {
            JsonObject city = city(regCity);
            if (city != null) {
                p.addProperty("regCity", s(city, "city"));
                p.addProperty("regProvince", s(city, "province"));
            }
        }
        for (String k : new String[]{"outColor", "innerColor", "remark", "specialReq", "contactPhone"}) {
            if (c.has(k)) {
                p.addProperty(k, c.str(k));
            }
        }
        p.addProperty("userName", c.has("contactName") ? c.str("contactName") : s(c.me(), "name"));
        p.addProperty("userPhone", s(c.me(), "phone"));
        if (!p.has("contactPhone")) {
            p.addProperty("contactPhone", s(c.me(), "phone"));
        }
        p.addProperty("offerType", c.num(0, "offerType"));
        p.addProperty("adjVal", c.dbl("adjVal") == null ? 0 : c.dbl("adjVal"));
        p.addProperty("urgent", "true".equals(c.str("urgent")));
        p.addProperty("validDays", c.num(7, "validDays"));
        p.addProperty("status", SEEKING);
        p.addProperty("createTime", now());
        p.addProperty("no", "QG" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + p.get("id").getAsString());
        t("purchases").add(p);
        return i(p, "id");
    }

    private boolean expired(JsonObject p) {
        try {
            long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(p, "createTime")).getTime();
            return System.currentTimeMillis() > created + i(p, "validDays") * 86400000L;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    private JsonObject purchaseView(JsonObject p, JsonObject viewer) {
        JsonObject v = p.deepCopy();
        List<JsonObject> offers = filter(t("offers"), o -> i(o, "purchaseId") == i(p, "id"));
        v.addProperty("offerNum", offers.size());
        v.addProperty("hasOverdue", expired(p));
        try {
            long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(p, "createTime")).getTime();
            long left = created + i(p, "validDays") * 86400000L - System.currentTimeMillis();
            v.addProperty("remainDays", String.valueOf(Math.max(0, (left + 86399999L) / 86400000L)));
        } catch (java.text.ParseException e) {
            v.addProperty("remainDays", s(p, "validDays"));
        }
        if (viewer != null) {
            for (JsonObject o : offers) {
                if (i(o, "userId") == i(viewer, "id")) {
                    v.addProperty("myOfferPrice", (int) d(o, "offerPrice"));
                }
            }
        }
        return v;
    }

    private Object queryPurchases(Call c) {
        String key = c.str("searchKey", "key");
        List<JsonObject> list = filter(t("purchases"), p -> i(p, "status") == SEEKING && !expired(p)
                && matches(c, p, "brandId", "seriesId", "modelId", "importType", "provinceCode", "outColor", "innerColor")
                && (key.isEmpty() || (s(p, "brandName") + s(p, "seriesName") + s(p, "modelName")).contains(key)));
        return page(map(sorted(list, "createTime", true), p -> purchaseView(p, c.user)), c);
    }

    private JsonObject ownPurchase(Call c, String... keys) {
        JsonObject p = find("purchases", c.num(0, keys));
        if (i(p, "userId") != i(c.me(), "id")) {
            throw fail("无权操作该求购");
        }
        return p;
    }

    private Object purchaseState(Call c, int status) {
        JsonObject p = ownPurchase(c, "id");
        if (status == SEEKING) {
            if (i(p, "status") == 2) {
                throw fail("求购已完成");
            }
            p.addProperty("createTime", now());
        } else if (i(p, "status") != SEEKING) {
            throw fail("求购已结束");
        }
        p.addProperty("status", status);
        return null;
    }

    // ================================================================ offers on purchases, bids on used cars

    /** offerType 1: 优惠 adjVal below guide price; 2: 加价 adjVal above; 3: 一口价 adjVal. */
    private static double offerPrice(double guide, int type, double adj) {
        return Math.round((type == 1 ? guide - adj : type == 2 ? guide + adj : adj) * 100) / 100.0;
    }

    private Object offer(Call c) {
        JsonObject p = find("purchases", c.num(0, "purchaseId"));
        if (i(p, "userId") == i(c.me(), "id")) {
            throw fail("不能给自己的求购报价");
        }
        if (i(p, "status") != SEEKING || expired(p)) {
            throw fail("该求购已结束");
        }
        Double adj = c.dbl("adjVal");
        if (adj == null || adj < 0) {
            throw fail("请输入报价");
        }
        JsonObject o = null;
        for (JsonObject x : t("offers")) {
            if (i(x, "purchaseId") == i(p, "id") && i(x, "userId") == i(c.me(), "id")) {
                o = x;
            }
        }
        if (o == null) {
            o = new JsonObject();
            o.addProperty("id", nextId("offers"));
            o.addProperty("purchaseId", i(p, "id"));
            o.addProperty("userId", i(c.me(), "id"));
            o.addProperty("createTime", now());
            o.addProperty("callFlag", false);
            t("offers").add(o);
        }
        int type = c.num(1, "offerType");
        o.addProperty("offerType", type);
        o.addProperty("adjVal", adj);
        o.addProperty("offerPrice", offerPrice(d(p, "guidePrice"), type, adj));
        o.addProperty("modifyTime", now());
        return null;
    }

    private Object cancelOffer(Call c) {
        int pid = c.num(0, "purchaseId");
        int uid = i(c.me(), "id");
        if (!t("offers").removeIf(o -> i(o, "purchaseId") == pid && i(o, "userId") == uid)) {
            throw fail("报价不存在");
        }
        return null;
    }

    private JsonObject offerView(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject u = user(i(o, "userId"));
        v.addProperty("userName", s(u, "shopName").isEmpty() ? s(u, "name") : s(u, "shopName"));
        v.addProperty("userPhone", s(u, "phone"));
        v.addProperty("headImg", s(u, "headImg"));
        v.addProperty("price", d(o, "offerPrice"));
        v.addProperty("time", s(o, "modifyTime"));
        return v;
    }

    private List<JsonObject> offersOf(JsonObject p) {
        return map(sortedNum(filter(t("offers"), o -> i(o, "purchaseId") == i(p, "id")), "offerPrice", false), this::offerView);
    }

    /** My purchases that have offers, each with its offer count, lowest offers first. */
    private Object offerSummary(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : sorted(mine(t("purchases"), c, null, null), "createTime", true)) {
            List<JsonObject> offers = offersOf(p);
            if (offers.isEmpty()) {
                continue;
            }
            JsonObject v = new JsonObject();
            v.addProperty("id", i(p, "id"));
            v.addProperty("purchaseId", i(p, "id"));
            v.addProperty("num", offers.size());
            v.addProperty("price", d(offers.get(0), "offerPrice"));
            v.addProperty("offerPrice", d(offers.get(0), "offerPrice"));
            v.addProperty("createTime", s(p, "createTime"));
            v.add("purchase", purchaseView(p, c.user));
            v.add("records", GSON.toJsonTree(offers.subList(0, Math.min(3, offers.size()))));
            v.addProperty("hasMore", offers.size() > 3);
            out.add(v);
        }
        return page(out, c);
    }

    private Object offerCalled(Call c) {
        JsonObject o = find("offers", c.num(0, "id", "offer_id"));
        if (i(find("purchases", i(o, "purchaseId")), "userId") != i(c.me(), "id")) {
            throw fail("无权操作");
        }
        o.addProperty("callFlag", true);
        return null;
    }

    private Object myOffers(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted(mine(t("offers"), c, null, null), "modifyTime", true)) {
            JsonObject v = offerView(o);
            v.add("purchase", purchaseView(find("purchases", i(o, "purchaseId")), c.user));
            out.add(v);
        }
        return page(out, c);
    }

    private Object saveBid(Call c) {
        JsonObject car = find("cars", c.num(0, "id", "carId"));
        if (i(car, "userId") == i(c.me(), "id")) {
            throw fail("不能给自己的车源出价");
        }
        if (i(car, "status") != ON_SALE) {
            throw fail("该车源已下架");
        }
        Double bid = c.dbl("bid");
        if (bid == null || bid <= 0) {
            throw fail("请输入出价");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId("bids"));
        r.addProperty("carId", i(car, "id"));
        r.addProperty("carUserId", i(car, "userId"));
        r.addProperty("carNumber", "C" + s(car, "id"));
        r.addProperty("binUserId", i(c.me(), "id"));
        r.addProperty("bid", bid);
        r.addProperty("newFlag", 1);
        r.addProperty("isDeleted", 0);
        r.addProperty("gmtCreate", now());
        r.addProperty("gmtModified", now());
        t("bids").add(r);
        return null;
    }

    /** Whether the caller already bid on the car, and the last bid. */
    private Object confirmBid(Call c) {
        int carId = c.num(0, "carId");
        int uid = i(c.me(), "id");
        List<JsonObject> mineBids = sorted(filter(t("bids"), b -> i(b, "carId") == carId && i(b, "binUserId") == uid), "gmtCreate", true);
        JsonObject v = new JsonObject();
        v.addProperty("type", mineBids.isEmpty() ? "0" : "1");
        v.addProperty("value", mineBids.isEmpty() ? "" : s(mineBids.get(0), "bid"));
        return v;
    }

    private JsonObject bidView(JsonObject b) {
        JsonObject v = b.deepCopy();
        JsonObject u = user(i(b, "binUserId"));
        v.addProperty("binUserName", s(u, "shopName").isEmpty() ? s(u, "name") : s(u, "shopName"));
        v.addProperty("binUserPhone", s(u, "phone"));
        v.addProperty("binUserPic", s(u, "headImg"));
        return v;
    }

    /** Cars with bids: received=true my cars with others' bids; false the cars I bid on, my bids. */
    private List<JsonObject> bidCars(JsonObject me, boolean received) {
        int uid = i(me, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : sorted(t("cars"), "gmtModify", true)) {
            List<JsonObject> bids = sorted(filter(t("bids"), b -> i(b, "carId") == i(car, "id")
                    && (received ? i(car, "userId") == uid : i(b, "binUserId") == uid)), "gmtCreate", true);
            if (bids.isEmpty()) {
                continue;
            }
            JsonObject v = carView(car, me);
            v.addProperty("id", i(car, "id"));
            v.addProperty("bidNum", bids.size());
            v.addProperty("binRecordNum", bids.size());
            v.addProperty("moreBinRecord", bids.size() > 3);
            v.addProperty("newFlag", filter(bids, b -> i(b, "newFlag") == 1).isEmpty() ? 0 : 1);
            v.add("binRecord", GSON.toJsonTree(map(bids.subList(0, Math.min(3, bids.size())), this::bidView)));
            out.add(v);
        }
        return out;
    }

    private Object moreBids(Call c) {
        JsonObject car = find("cars", c.num(0, "id", "carId"));
        int uid = i(c.me(), "id");
        boolean owner = i(car, "userId") == uid;
        List<JsonObject> bids = sorted(filter(t("bids"), b -> i(b, "carId") == i(car, "id") && (owner || i(b, "binUserId") == uid)), "gmtCreate", true);
        return page(map(bids, this::bidView), c);
    }

    // ================================================================ orders (billing)

    synchronized boolean markOrderPaid(String orderNo) {
        for (JsonObject o : t("orders")) {
            if (orderNo.equals(s(o, "orderNo"))) {
                o.addProperty("payStatus", 1);
                o.addProperty("payTime", now());
                return true;
            }
        }
        return false;
    }
}
