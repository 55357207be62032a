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
    /** The validity of a new car published without validDays: the seeded new cars' 30 days. */
    static final int NEW_CAR_VALID_DAYS = 30;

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
        final Map<String, List<String>> headers = new HashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A refused request: its envelope code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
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
        // start, token, adverts, version, events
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
        // login, SMS, passwords
        open("sendSMSCode", this::sendSms);
        open("checkSMSCode", c -> {
            // VerifyCodePresenter reads data as the Boolean "the code matched"
            checkSms(c.str("phone"), c.str("code"), false);
            return true;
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
        // the plate prefixes of the provinces (违章查询 picks one as the first character of a plate)
        open("getProvince", c -> map(t("provinces"), p -> new JsonPrimitive(plateShort(s(p, "province")))));
        open("queryAllBrand", c -> brandMap(b -> true));
        open("querySeries", c -> seriesMap(c.num(0, "brandId"), c.num(0, "importType")));
        auth("queryCarSeries2", this::userSeries);
        // the search page's brand list (SearchBrand): brands by letter, each with its series
        open("queryAllSeries", c -> {
            Map<String, List<JsonObject>> out = brandMap(b -> true);
            for (List<JsonObject> group : out.values()) {
                for (JsonObject b : group) {
                    b.addProperty("firstLetter", s(b, "letter"));
                    JsonArray list = new JsonArray();
                    for (JsonObject s : t("series")) {
                        if (i(s, "brandId") == i(b, "id")) {
                            list.add(seriesView(s));
                        }
                    }
                    b.add("carSeriesList", list);
                }
            }
            return out;
        });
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
        // used cars: list, detail, publish, my cars
        open("searchCar", this::searchCar);
        open("searchCar2", c -> page(byIds(t("cars"), c), c));
        open("searchCar3", this::sameSeries);
        open("queryHotCar", c -> hot(onSale(t("cars")), 10));
        open("carDetail", this::carDetail);
        // the detection report of a car-city car: the one stored for the car, else none
        open("getCcReportInfo", c -> {
            int carId = c.num(0, "carId");
            for (JsonObject r : t("ccReports")) {
                if (i(r, "carId") == carId) {
                    return r;
                }
            }
            return null;
        });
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
        // new cars
        open("queryNewCarInfo", this::queryNewCars);
        open("queryHotNewCar", c -> hot(onSale(t("newCars")), 10));
        open("getNewCar", c -> newCarView(find("newCars", c.num(0, "id")), c.user));
        open("getNewCarDetail", c -> {
            // read as the Car entity, whose concessionalRate is a whole number
            JsonObject v = newCarView(find("newCars", c.num(0, "id")), c.user);
            v.addProperty("concessionalRate", (int) Math.round(d(v, "concessionalRate")));
            return v;
        });
        auth("saveNewCarInfo", this::saveNewCar);
        auth("queryUserNewCarsByStatus", c -> page(map(sorted(mine(t("newCars"), c, c.ints("status"), "status"), "modifyTime", true), this::myNewCarView), c));
        auth("queryUserNewCarCount", c -> counts(mine(t("newCars"), c, null, null)));
        auth("setNewCarStatus", this::setNewCarStatus);
        auth("searchNewCarDetailsAndShopByUserId", c -> page(without(onSale(byUser(t("newCars"), c.num(0, "userId"))), c.num(0, "ignoreId")), c));
        auth("queryUserNewCarInfo", c -> page(onSale(byUser(t("newCars"), c.num(0, "userId"))), c));
        auth("queryMyNewCarInfo", c -> page(map(filter(mine(t("newCars"), c, null, null), n -> c.str("provinceCode").isEmpty() || c.str("provinceCode").equals(s(n, "provinceCode"))), this::myNewCarView), c));
        // seek a car
        auth("seekNewCar", this::seekNewCar);
        auth("saveCarPurchaseInfo", this::seekNewCar);
        open("queryCarPurchaseInfo", this::queryPurchases);
        auth("queryMyCarPurchaseInfo", c -> page(map(sorted(mine(t("purchases"), c, null, null), "createTime", true), p -> purchaseView(p, c.user)), c));
        auth("queryMyCarPurchase", c -> page(map(sorted(mine(t("purchases"), c, null, null), "createTime", true), p -> purchaseView(p, c.user)), c));
        auth("getCarPurchaseInfoDetail", c -> purchaseView(find("purchases", c.num(0, "id")), c.user));
        auth("cancelCarPurchase", c -> purchaseState(c, 3));
        auth("finishCarPurchase", c -> purchaseState(c, c.num(0, "type") == 1 ? 4 : 2));
        auth("resubmitCarPurchase", c -> purchaseState(c, SEEKING));
        // bids and leads
        auth("carPurchaseOfferPrice", this::offer);
        auth("cancelCarPurchaseOffer", this::cancelOffer);
        auth("queryCarPurchaseOfferSummaryInfo", this::offerSummary);
        auth("queryMoreCarPurchaseOfferRecord", c -> {
            // start (sent as page by RecordModel) is the first offer's place: the summary's own bid is 0, 查看更多 asks 1, 4, 7...
            List<JsonObject> offers = offersOf(ownPurchase(c, "purchaseId", "car_purchase_id"));
            int from = Math.min(offers.size(), c.num(0, "start", "page"));
            return offers.subList(from, Math.min(offers.size(), from + c.num(offers.size(), "size", "rows")));
        });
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
        auth("queryUserCoupon", c -> page(filter(myCoupons(c), k -> (!c.has("status") || i(k, "status") == c.num(0, "status"))
                && (c.ints("applicationList") == null || c.ints("applicationList").isEmpty() || c.ints("applicationList").contains(i(k, "application")))), c));
        auth("checkPayPasswordStatus", c -> {
            JsonObject p = new JsonObject();
            p.addProperty("payPasswordStatus", c.me().has("payPassword"));
            return p;
        });
        // subscriptions
        auth("subscribeNewCarAddOrEdit", c -> saveSubscribe(c, "newSubscribes"));
        auth("subscribeSecondCarAddOrEdit", c -> saveSubscribe(c, "oldSubscribes"));
        auth("subscribeNewCarDelete", c -> deleteOwn(c, "newSubscribes"));
        auth("subscribeSecondCarDelete", c -> deleteOwn(c, "oldSubscribes"));
        auth("subscribeNewCarMultQry", c -> subscribes(c, "newSubscribes"));
        auth("subscribeSecondCarMultQry", c -> subscribes(c, "oldSubscribes"));
        auth("newCarSubscribeOrderMultQry", c -> subscribedCars(c, true));
        auth("secondCarSubscribeOrderMultQry", c -> subscribedCars(c, false));
        // follows, collections
        auth("markAttentionUser", this::follow);
        auth("cancelAttentionUser", c -> {
            List<Integer> ids = c.ints("ojbIdList");
            int uid = i(c.me(), "id");
            int type = c.num(USER_FOLLOW, "type");
            t("attentions").removeIf(a -> i(a, "userId") == uid && i(a, "type") == type && ids != null && ids.contains(i(a, "objId")));
            // a car detail's collect button follows the car (type 1 used, 2 new): un-following un-collects it
            String kind = type == 1 ? "car" : type == 2 ? "newCar" : "";
            t("collections").removeIf(k -> i(k, "userId") == uid && kind.equals(s(k, "type")) && ids != null && ids.contains(i(k, "objId")));
            return null;
        });
        auth("queryWhetherMarked", c -> !filter(follows(), a -> i(a, "userId") == i(c.me(), "id") && i(a, "objId") == c.num(0, "userId")).isEmpty());
        auth("queryUserAttentions", c -> page(map(filter(mine(t("attentions"), c, null, null), a -> i(a, "type") == USER_FOLLOW), a -> {
            JsonObject v = new JsonObject();
            v.add("attentionInfo", userView(user(i(a, "objId")), c.user));
            return v;
        }), c));
        // followed objects of one kind: 1 used car, 2 new car, 3 dealer, 4 article
        auth("queryAttention", c -> page(map(sorted(filter(mine(t("attentions"), c, null, null), a -> !c.has("type") || i(a, "type") == c.num(0, "type")), "createTime", true), a -> {
            JsonObject v = new JsonObject();
            v.addProperty("type", i(a, "type"));
            v.addProperty("objId", s(a, "objId"));
            int type = i(a, "type");
            v.add("obj", type == 1 ? carView(find("cars", i(a, "objId")), c.user) : type == 2 ? newCarView(find("newCars", i(a, "objId")), c.user)
                    : type == 4 ? newsView(find("news", i(a, "objId")), c.user) : userView(user(i(a, "objId")), c.user));
            return v;
        }), c));
        auth("queryUsersMarkMe", c -> page(map(filter(follows(), a -> i(a, "objId") == i(c.me(), "id")), a -> {
            JsonObject v = new JsonObject();
            v.addProperty("attentionUserId", i(a, "userId"));
            v.addProperty("userId", i(a, "objId"));
            v.addProperty("gmtCreate", s(a, "createTime"));
            v.add("userInfo", userView(user(i(a, "userId")), c.user));
            return v;
        }), c));
        auth("queryUserCollection", c -> page(collections(c, "car"), c));
        auth("queryUserNewCarCollection", c -> page(collections(c, "newCar"), c));
        auth("queryUserNewCollection", c -> page(collections(c, "newCar"), c));
        auth("cancelNewCarCollect", c -> uncollect(c, "newCar", c.ints("ojbIdList")));
        // messages
        auth("mainMesList", this::mainMessages);
        auth("subMesList", c -> page(sorted(filter(mine(t("messages"), c, null, null), m -> i(m, "mesType") == c.num(0, "mesType")), "createTime", true), c));
        auth("queryUserMessage", c -> page(sorted(filter(mine(t("messages"), c, null, null), m -> !c.has("type") || i(m, "mesType") == c.num(0, "type")), "createTime", true), c));
        auth("markMesHasRead", c -> readMessage(c, c.num(0, "id")));
        auth("markMessageRead", c -> readMessage(c, c.num(0, "messageId", "id")));
        // coupons
        auth("queryUsableCoupon", c -> {
            List<JsonObject> list = filter(myCoupons(c), k -> i(k, "status") == 0 && (!c.has("application") || i(k, "application") == c.num(0, "application")));
            JsonObject o = new JsonObject();
            o.addProperty("total", list.size());
            o.add("list", GSON.toJsonTree(page(list, c)));
            return o;
        });
        // billing: orders are made here, WeChat pay answers unpaid; only a test marks one paid
        auth("createNewCarOrder", this::createNewCarOrder);
        auth("prePay", c -> payInfo(c, order(c)));
        auth("getPaymentSignature", c -> payInfo(c, order(c)));
        auth("queryPayTradeStatus", c -> i(order(c), "payStatus") == 1 ? 2 : 1);
        // profile, authentication
        auth("modifyHeadImg", c -> setField(c, "headImg", "headImg"));
        auth("modifyResume", c -> setField(c, "individualResume", "individualResume"));
        auth("certApply", this::certApply);
        auth("shopCertApply", this::shopCertApply);
        auth("realNameCertApply", this::realNameApply);
        auth("getUserSignInfo", this::signInfo);
        auth("carPointApply", c -> {
            taskEvent(c.me(), "task" + c.num(0, "pointTaskId"));
            return null;
        });
        // wallet and pay password
        auth("getWalletFunOpenStatus", c -> b(settings.getAsJsonObject("funOpenStatus"), "wallet_fun_open_flag"));
        auth("setPayPassword", this::setPayPassword);
        auth("updatePayPassword", this::setPayPassword);
        auth("checkOldPayPassword", c -> c.me().has("payPassword") && s(c.me(), "payPassword").equals(c.str("payPassword", "oldPayPassword")));
        auth("getWechatAuthorizationInfo", this::walletInfo);
        auth("saveWechatInfo", c -> {
            // binds the WeChat account looked up last by getAccountNickName, under the real name typed
            JsonObject looked = c.me().getAsJsonObject("walletWxLooked");
            if (looked == null || c.str("wechatName").isEmpty()) {
                throw fail("微信授权失败");
            }
            JsonObject wx = looked.deepCopy();
            wx.addProperty("wechatName", c.str("wechatName"));
            c.me().add("walletWx", wx);
            return null;
        });
        auth("getAccountNickName", c -> {
            // the WeChat auth code names the WeChat user, as in WeChat sign-in
            if (c.str("code").isEmpty()) {
                throw fail("微信授权失败");
            }
            JsonObject wx = new JsonObject();
            // As in wxLogin, the WeChat identity is derived from the code itself, not obtained by
            // exchanging a one-time WeChat code.
            wx.addProperty("openid", "wx_" + c.str("code"));
            wx.addProperty("nickname", "微信用户" + c.str("code"));
            wx.addProperty("headimgurl", "");
            c.me().add("walletWxLooked", wx);
            return wx;
        });
        auth("withdrawCash", this::withdraw);
        // coins
        auth("getUserUsableHMB", c -> i(c.me(), "hmb"));
        auth("queryHMBPackage", c -> t("hmbPackages"));
        auth("buyHMB", this::buyHmb);
        auth("queryHMBBuyOrder", c -> page(map(sorted(filter(mine(t("orders"), c, null, null), o -> "hmb".equals(s(o, "busiType")) && i(o, "payStatus") == 1), "createTime", true), o -> {
            JsonObject v = o.deepCopy();
            v.addProperty("no", s(o, "orderNo"));
            return v;
        }), c));
        auth("searchHMBDetail", c -> page(sorted(mine(t("hmbDetails"), c, null, null), "createTime", true), c));
        // points (http2.CsbApi)
        auth("userPointsInfo", this::pointsInfo);
        auth("pointsTaskList", this::pointsTasks);
        auth("receivePoints", this::receivePoints);
        auth("pointsGoodsList", c -> page(t("pointsGoods"), c));
        auth("pointsGoodsDetail", c -> find("pointsGoods", c.num(0, "id")));
        auth("exchangeGoods", this::exchange);
        auth("pointsDetailList", c -> page(sorted(mine(t("pointsDetails"), c, null, null), "createTime", true), c));
        auth("pointsExchangeRecord", c -> page(sorted(filter(mine(t("pointsDetails"), c, null, null), x -> !s(x, "goodsType").isEmpty()), "createTime", true), c));
        // news and videos
        auth("messageTheme", c -> sorted(t("newsThemes"), "showOrder", false));
        open("queryMessage", this::queryNews);
        open("recommendMessage", c -> page(hot(t("news"), t("news").size()), c));
        auth("carMessageDetail", c -> newsView(find("news", c.num(0, "messageId", "id")), c.user));
        auth("messageBrowseCount", c -> bump("news", c.num(0, "messageId"), "browseNum"));
        auth("messageTranspondCount", c -> bump("news", c.num(0, "messageId"), "transpondNum"));
        auth("collectMessage", c -> toggleCollect(c, "news", c.num(0, "messageId")));
        auth("checkMessageHasCollect", c -> collected(c.me(), "news", c.num(0, "messageId")));
        auth("cancleCollectAllMessage", c -> uncollectRows(c, "news", c.ints("collectionIdList")));
        auth("queryMyMessageCollection", c -> lovedList(c, "news", "carMessage"));
        auth("queryMessageComment", c -> comments(c, "news", c.num(0, "messageId")));
        auth("newMessageComment", c -> comment(c, "news", c.num(0, "messageId")));
        open("queryVedio", c -> page(sorted(t("videos"), "createTime", true), c));
        open("queryRandomVideo", c -> {
            List<JsonObject> v = new ArrayList<>(t("videos"));
            java.util.Collections.shuffle(v, random);
            return v.subList(0, Math.min(5, v.size()));
        });
        open("recommendVedio", c -> page(hot(t("videos"), t("videos").size()), c));
        open("searchVedio", c -> page(filter(t("videos"), v -> c.str("searchKey").isEmpty() || s(v, "content").contains(c.str("searchKey"))), c));
        open("videoTheme", c -> sorted(t("videoThemes"), "showOrder", false));
        open("hotThemeVedio", c -> page(filter(t("videos"), v -> i(v, "themeId") == c.num(0, "themeId")), c));
        auth("collectVedio", c -> toggleCollect(c, "video", c.num(0, "vedioId")));
        auth("cancleAllCollectVedio", c -> uncollectRows(c, "video", c.ints("collectionIdList")));
        auth("queryMyVedioCollection", c -> lovedList(c, "video", "userVedio"));
        auth("queryVedioComment", c -> comments(c, "video", c.num(0, "vedioId")));
        auth("newVedioComment", c -> comment(c, "video", c.num(0, "vedioId")));
        open("vedioBrowseCount", c -> bump("videos", c.num(0, "vedioId"), "browseNum"));
        auth("vedioTranspondCount", c -> bump("videos", c.num(0, "vedioId"), "transpondNum"));
        // shares
        auth("createForward", this::createForward);
        auth("countUserForward", this::forwardCount);
        auth("serachForwardByUserId", c -> page(sorted(mine(t("forwards"), c, null, null), "creatTime", true), c));
        // traffic violations
        auth("queryViolation", this::queryViolation);
        auth("violationQuery", this::queryViolation);
        auth("getHistoryCarList", c -> page(map(sorted(filter(mine(t("violationCars"), c, null, null),
                v -> !c.has("licensePlate") || s(v, "licensePlate").contains(c.str("licensePlate"))), "queryTime", true), this::violationCarView), c));
        auth("violationDeleteCar", c -> {
            List<Integer> ids = c.ints("list");
            int uid = i(c.me(), "id");
            t("violationCars").removeIf(v -> i(v, "userId") == uid && ids != null && ids.contains(i(v, "id")));
            return null;
        });
        auth("createViolationOrder", this::createViolationOrder);
        auth("violationOrderList", c -> page(sorted(filter(mine(t("violationOrders"), c, null, null), o -> (!c.has("plateNo") || c.str("plateNo").equals(s(o, "licensePlate")))
                && (i(payOrder(o), "payStatus") == c.num(-1, "status") || c.num(-1, "status") < 0)), "gmtCreate", true), c));
        auth("getViolationOrderDetail", c -> {
            JsonObject o = find("violationOrders", c.num(0, "id"));
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("violationIds")) {
                ids.add(e.getAsInt());
            }
            return filter(t("violations"), v -> ids.contains(i(v, "violationId")));
        });
        // limit-move (emission standard) query
        open("cityMove", this::cityMove);
        open("queryCarMove", c -> filter(t("carMoves"), m -> c.str("cityCode").equals(s(m, "cityCode"))));
        // partner-platform accounts and sync
        auth("saveBindAccount", this::bindAccount);
        auth("queryCarBindAccountList", c -> map(mine(t("bindAccounts"), c, null, null), a -> {
            JsonObject v = a.deepCopy();
            v.remove("bindPwd");
            return v;
        }));
        auth("relieveCarBindAccount", c -> deleteOwn(c, "bindAccounts", c.num(0, "bindAccountId")));
        auth("queryCarSyncList", this::syncList);
        auth("copyCar", this::copyCar);
        auth("queryCarRelInfo", this::carRelInfo);
        auth("updateCopyCar", this::copyCar);
        // 4S maintenance reports: a report is shown only after its order is paid
        open("get4SQueryFee", c -> settings.get("query4s"));
        auth("check4SQuery", this::check4S);
        auth("pre4SQueryOrder", this::order4S);
        auth("prePayCarReport", this::payBusiness);
        // the bill is the report record: its id comes back, the pay step (prePayCarReport) follows
        auth("createCarReportBill", c -> {
            // paying an unpaid report from 我的服务 sends its id: that report is paid, none is added
            JsonObject own = c.has("id") ? find("reports", c.num(0, "id")) : null;
            if (own != null && i(own, "userId") == i(c.me(), "id") && i(own, "status") == 0) {
                return i(own, "id");
            }
            order4S(c);
            List<JsonObject> reports = t("reports");
            return i(reports.get(reports.size() - 1), "id");
        });
        auth("queryUser4SRecord", c -> page(sorted(mine(t("reports"), c, null, null), "gmtCreate", true), c));
        auth("queryCarReportList", c -> page(sorted(filter(mine(t("reports"), c, null, null), r -> (c.ints("statusList") == null || c.ints("statusList").isEmpty()
                || c.ints("statusList").contains(i(r, "status"))) && (!c.has("carSearch") || (s(r, "vin") + s(r, "brandName")).contains(c.str("carSearch")))), "gmtCreate", true), c));
        auth("getCarReport", this::carReport);
        // posters and market tools
        auth("appConfigThemeMultQry", c -> {
            List<JsonObject> list = filter(t("posterThemes"), x -> !c.has("type") || i(x, "type") == c.num(0, "type"));
            JsonObject o = new JsonObject();
            o.addProperty("total", list.size());
            o.add("list", GSON.toJsonTree(page(list, c)));
            return o;
        });
        auth("queryPosterConfig", c -> page(filter(t("posters"), x -> !b(x, "jigsaw") && (!c.has("themeType") || i(x, "configPosterThemeId") == c.num(0, "themeType"))), c));
        auth("getPosterConfig", c -> find("posters", c.num(0, "themeNo", "id")));
        auth("queryJigsawConfig", c -> page(filter(t("posters"), x -> b(x, "jigsaw")), c));
        auth("getJigsawConfig", c -> find("posters", c.num(0, "configId", "id")));
        // upload credentials for the object storage stand-in
        auth("getOSSAccessInfo", this::ossAccess);
        // dealers, partners, small counters
        auth("queryCarDealers", c -> map(dealers(c.str("key")), u -> {
            JsonObject v = new JsonObject();
            v.addProperty("userId", i(u, "id"));
            v.addProperty("userName", s(u, "name"));
            v.addProperty("shopName", s(u, "shopName"));
            v.addProperty("city", s(u, "city"));
            v.addProperty("province", s(u, "province"));
            v.addProperty("addr", s(u, "addr"));
            v.addProperty("status", i(u, "auditStatus"));
            return v;
        }));
        auth("queryCarDealers2", c -> map(dealers(c.str("key")), this::dealerView));
        auth("queryPublisher", c -> map(dealers(c.str("key")), this::dealerView));
        auth("getPartnerDetail", c -> selfView(c.me()));
        auth("checkPartnerValid", c -> b(user(c.num(i(c.me(), "id"), "userId")), "partnerValid"));
        auth("bindInviteCode", c -> {
            if (!c.str("salemanCode").matches("[A-Za-z0-9]{4,12}")) {
                throw fail("邀请码不正确");
            }
            c.me().addProperty("salemanCode", c.str("salemanCode"));
            return null;
        });
        auth("saveContact", c -> {
            c.me().addProperty("contacts", c.str("list"));
            return null;
        });
        open("addRedirectionAccessNum", c -> counter("redirect:" + c.str("sk")));
        open("addCustomPushAccessNum", c -> counter("push:" + c.str("id")));
        // the brands of running purchase requests, each with how many (寻车 brand filter)
        auth("queryAllPurchaseBrand", c -> {
            Map<String, List<JsonObject>> out = brandMap(b -> !filter(t("purchases"), p -> i(p, "status") == SEEKING && !expired(p) && s(p, "brandId").equals(s(b, "id"))).isEmpty());
            for (List<JsonObject> group : out.values()) {
                for (JsonObject b : group) {
                    b.addProperty("count", filter(t("purchases"), p -> i(p, "status") == SEEKING && !expired(p) && s(p, "brandId").equals(s(b, "id"))).size());
                }
            }
            return out;
        });
        auth("delCarReport", c -> {
            List<Integer> ids = c.ints("idList");
            int uid = i(c.me(), "id");
            t("reports").removeIf(r -> i(r, "userId") == uid && ids != null && ids.contains(i(r, "id")));
            return null;
        });
        // used-car evaluation
        auth("getUsedCarPrice", this::usedCarPrice);
        auth("evaluateRecord", c -> {
            List<JsonObject> list = sorted(mine(t("evaluations"), c, null, null), "gmtCreate", true);
            JsonObject o = new JsonObject();
            o.addProperty("total", list.size());
            o.add("list", GSON.toJsonTree(page(list, c)));
            return o;
        });
        auth("deleteEvaluate", c -> deleteMine(c, "evaluations", c.ints("idList")));
        auth("carEvaluate", this::advanceEvaluate);
        auth("carEvaluatePrePay", this::payBusiness);
        auth("evaluateAdvanceRecord", c -> page(map(sorted(mine(t("advanceEvaluations"), c, null, null), "createTime", true), Backend::evaluationView), c));
        auth("getCarEvaluationDetail", c -> {
            JsonObject e = find("advanceEvaluations", c.num(0, "id"));
            if (i(e, "userId") != i(c.me(), "id")) {
                throw fail("记录不存在");
            }
            return evaluationView(e);
        });
        auth("delCarEvaluate", c -> deleteMine(c, "advanceEvaluations", c.ints("idList")));
        // new-car orders
        auth("queryUserCarOrder", c -> {
            boolean seller = "true".equals(c.str("isSeller"));
            int uid = i(c.me(), "id");
            return page(map(sorted(filter(t("orders"), o -> "newCar".equals(s(o, "busiType"))
                    && (seller ? i(o, "sellerId") == uid : i(o, "userId") == uid)), "createTime", true), o -> {
                // OrderListBean reads concessionalRate as a whole number
                JsonObject v = carOrderView(o);
                v.addProperty("concessionalRate", (int) Math.round(d(v, "concessionalRate")));
                return v;
            }), c);
        });
        auth("getCarOrderDetail", c -> carOrderView(carOrder(c, null)));
        auth("cancelOrder", c -> {
            JsonObject o = carOrder(c, "buyer");
            if (i(o, "payStatus") == 1) {
                o.addProperty("refundStatus", 1);
                o.addProperty("refundMoney", c.dbl("refundMoney") == null ? d(o, "money") : c.dbl("refundMoney"));
                o.addProperty("refundRemark", c.str("refundRemark"));
            } else {
                o.addProperty("status", 3);
                o.addProperty("cancelTime", now());
            }
            return null;
        });
        auth("agreeRefund", c -> {
            JsonObject o = carOrder(c, "seller");
            if (i(o, "refundStatus") != 1) {
                throw fail("没有待处理的退款");
            }
            o.addProperty("refundStatus", 2);
            o.addProperty("refundTime", now());
            o.addProperty("status", 3);
            return null;
        });
        auth("finishCarOrderByBuyer", c -> {
            JsonObject o = carOrder(c, "buyer");
            if (i(o, "payStatus") != 1) {
                throw fail("订单未支付");
            }
            o.addProperty("status", 2);
            o.addProperty("finishedTime", now());
            return null;
        });
        // wholesale used cars (批发车)
        auth("publishWholesaleCar", this::publishWholesale);
        auth("queryWholeSaleCarCount", c -> counts(mine(t("wholesaleCars"), c, null, null)));
        auth("queryWholesaleCarsByStatus", c -> page(map(sorted(filter(mine(t("wholesaleCars"), c, null, null),
                w -> !c.has("status") || i(w, "status") == c.num(0, "status")), "gmtModify", true), w -> carView(w, c.user)), c));
        auth("modifyWholesaleCarStatus", c -> {
            JsonObject w = find("wholesaleCars", c.num(0, "id"));
            if (i(w, "userId") != i(c.me(), "id")) {
                throw fail("无权操作该车源");
            }
            w.addProperty("status", c.num(ON_SALE, "status"));
            w.addProperty("gmtModify", now());
            return null;
        });
        auth("getWholeSaleCarDetail", c -> carView(find("wholesaleCars", c.num(0, "id")), c.user));
        // identity, credit, dealer auth code
        auth("checkUserIdCard", c -> {
            if (s(c.me(), "idCardNo").isEmpty() || !s(c.me(), "idCardNo").equalsIgnoreCase(c.str("identityCardNo"))) {
                throw fail("身份证号与实名信息不一致");
            }
            return null;
        });
        auth("queryUserCredit", c -> {
            JsonObject u = c.me();
            JsonObject v = u.has("credit") ? u.getAsJsonObject("credit").deepCopy() : new JsonObject();
            v.addProperty("userId", i(u, "id"));
            if (!v.has("status")) {
                v.addProperty("status", 0);
            }
            return v;
        });
        auth("sendAuthCode", c -> {
            JsonObject dealer = null;
            for (JsonObject u : t("users")) {
                if (i(u, "carDealerId") == c.num(i(c.me(), "carDealerId"), "carDealerId")) {
                    dealer = u;
                }
            }
            if (dealer == null) {
                throw fail("车商不存在");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(s(dealer, "phone"), new String[]{code, String.valueOf(System.currentTimeMillis())});
            StubServer.log("SMS code for " + s(dealer, "phone") + ": " + code);
            return null;
        });
        // plate agency (上牌帮办) appointments
        auth("queryAgencyOpenCity", c -> agencyProvinces());
        auth("queryAgencyServiceFee", c -> s(settings.getAsJsonObject("agencyFee"), "money"));
        auth("queryAgentByCity", c -> filter(t("agents"), a -> c.str("cityCode").equals(s(a, "cityCode"))));
        auth("agencyAppo", this::agencyAppo);
        auth("queryUserAgencyAppo", c -> page(sorted(filter(mine(t("appointments"), c, null, null),
                a -> !c.has("finished") || (c.num(0, "finished") == 1) == (i(a, "status") >= 3)), "date", true), c));
        auth("cancelAppo", c -> {
            JsonObject a = find("appointments", c.num(0, "appoId", "id"));
            if (i(a, "userId") != i(c.me(), "id") || i(a, "status") >= 3) {
                throw fail("该预约不能取消");
            }
            a.addProperty("status", 4);
            a.addProperty("content", c.str("reason"));
            return null;
        });
        auth("agencyPrePay", c -> {
            JsonObject a = find("appointments", c.num(0, "busiId"));
            if (i(a, "userId") != i(c.me(), "id")) {
                throw fail("预约不存在");
            }
            for (JsonObject o : mine(t("orders"), c, null, null)) {
                if ("agency".equals(s(o, "busiType")) && s(a, "id").equals(s(o, "busiId")) && i(o, "payStatus") == 0) {
                    return payInfo(c, o);
                }
            }
            return payInfo(c, newOrder(c, "agency", s(a, "id"), d(a, "money")));
        });
        auth("agencyPayFinished", c -> find("appointments", c.num(0, "busiId")));
        // loans and credit
        auth("creditApply", this::creditApply);
        auth("loan", this::loan);
        auth("queryUserLoan", c -> page(sorted(mine(t("loans"), c, null, null), "gmtCreate", true), c));
        auth("loanDetail", c -> ownLoan(c));
        auth("sendLoanVerifyCode", c -> {
            ownLoan(c);
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(s(c.me(), "phone"), new String[]{code, String.valueOf(System.currentTimeMillis())});
            StubServer.log("SMS code for " + s(c.me(), "phone") + ": " + code);
            return null;
        });
        auth("signContract", c -> {
            JsonObject l = ownLoan(c);
            if (i(l, "status") != 1) {
                throw fail("借款尚未审核通过");
            }
            checkSms(s(c.me(), "phone"), c.str("code"), true);
            l.addProperty("status", 2);
            l.addProperty("contractId", "HT" + s(l, "id"));
            return null;
        });
        // the wallet's account entries: its withdrawals (order type 1, outgoing; a new withdrawal
        // is status 1 "in progress", 2 paid out, 3 failed) and the seeded credits to the balance
        // (walletEntries: 2 refund, 4 activity reward ..., finance type "1" = income), newest first
        auth("appFinOrderList", c -> {
            List<JsonObject> entries = new ArrayList<>(mine(t("walletEntries"), c, null, null));
            for (JsonObject w : mine(t("withdrawals"), c, null, null)) {
                JsonObject v = new JsonObject();
                v.addProperty("orderCode", "TX" + s(w, "id"));
                v.addProperty("orderAmount", d(w, "amt"));
                v.addProperty("orderType", 1);
                v.addProperty("orderStatus", Math.max(1, i(w, "status")));
                v.addProperty("orderTypeStr", "提现");
                v.addProperty("financeType", "2");
                v.addProperty("gmtCreate", s(w, "createTime"));
                entries.add(v);
            }
            return page(sorted(entries, "gmtCreate", true), c);
        });
        // valuation for publishing, articles about on-sale cars, 4S pre-query
        auth("carAssess", c -> {
            JsonObject price = (JsonObject) usedCarPrice(c);
            t("evaluations").remove(price);
            JsonObject v = new JsonObject();
            v.addProperty("modelId", i(price, "modelId"));
            v.addProperty("brandName", s(price, "brand"));
            v.addProperty("SeriesName", s(price, "series"));
            v.addProperty("model", s(price, "model"));
            v.addProperty("regDate", s(price, "regDate"));
            v.addProperty("mileage", d(price, "mile"));
            v.addProperty("cityCode", s(price, "cityCode"));
            v.addProperty("dealerBuyPrice", s(price, "dealerBuyPrice"));
            v.addProperty("dealerPrice", s(price, "dealerPrice"));
            return v;
        });
        auth("queryOnSaleCarMessage", this::onSaleNews);
        auth("queryOnSaleCarMessage2", this::onSaleNews);
        auth("queryOnSaleCarMessageTotal", c -> {
            List<Integer> brands = c.ints("brandIdList");
            List<Integer> series = c.ints("seriesIdList");
            JsonObject v = new JsonObject();
            v.addProperty("allTotal", t("news").size());
            v.addProperty("brandTotal", filter(t("news"), n -> brands != null && brands.contains(i(n, "brandIdLabel"))).size());
            v.addProperty("serialTotal", filter(t("news"), n -> series != null && series.contains(i(n, "seriesIdLabel"))).size());
            return v;
        });
        auth("carReportPreQuery", c -> {
            JsonObject q = (JsonObject) check4S(c);
            JsonObject v = new JsonObject();
            v.addProperty("money", (int) d(q, "queryFee"));
            // code 1: the report can be made (the app opens its pay page only then)
            v.addProperty("code", "1");
            v.addProperty("message", "可查询");
            v.addProperty("brandName", s(q, "brandName"));
            return v;
        });
        auth("buyCarReport", c -> {
            JsonObject r = find("reports", c.num(0, "id"));
            if (i(r, "userId") != i(c.me(), "id")) {
                throw fail("报告不存在");
            }
            for (JsonObject o : mine(t("orders"), c, null, null)) {
                if (s(o, "orderNo").equals(s(r, "orderNo")) && i(o, "payStatus") == 0) {
                    return payInfo(c, o);
                }
            }
            throw fail("报告已支付");
        });
    }

    // ================================================================ dispatch

    synchronized Reply call(String method, String host, String path, Headers headers, String query, byte[] raw) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (host.endsWith(".aliyuncs.com") || isImageHost(host)) {
            return oss(method, host, path, headers, raw);
        }
        if (path.startsWith("/android/") || name.endsWith(".apk") || name.endsWith(".jar")) {
            return download(path);
        }
        String body = new String(raw, StandardCharsets.UTF_8);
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

    /** Paging as the request carries it: start/size or pageNo/pageSize (offsets), page/rows (1-based page). */
    static <T> List<T> page(List<T> in, Call c) {
        int size = c.num(-1, "size", "rows", "pageSize");
        if (size <= 0) {
            return in;
        }
        int from = c.has("start") ? c.num(0, "start") : c.has("pageNo") ? c.num(0, "pageNo")
                : c.has("page") ? Math.max(0, c.num(1, "page") - 1) * size : 0;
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
        // VerifyCodeActivity takes a four-digit code (four boxes, submitted at the fourth digit)
        String code = String.format("%04d", random.nextInt(10000));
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
        // The openid is "wx_" followed by the auth code, so the same code always names the same
        // user and can be sent again. WeChat's OAuth codes are single-use and short-lived. They
        // are exchanged for an access token, which carries the user's own openid.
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
            v.addProperty("marked", !filter(follows(), a -> i(a, "userId") == i(viewer, "id") && i(a, "objId") == i(u, "id")).isEmpty());
        }
        v.addProperty("beAttentionCount", filter(follows(), a -> i(a, "objId") == i(u, "id")).size());
        v.addProperty("attentionCount", filter(follows(), a -> i(a, "userId") == i(u, "id")).size());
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
        if (c.user != null) {
            taskEvent(c.user, "openApp");
        }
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

    /** Events received (open-app and buried points) as JSON text, for tests. */
    synchronized List<String> rowsJson(String table) {
        return map(t(table), JsonObject::toString);
    }

    synchronized void putSetting(String key, String json) {
        settings.add(key, new JsonParser().parse(json));
    }

    synchronized List<String> eventsJson() {
        return map(t("events"), JsonObject::toString);
    }

    /** The rows of one table (users, withdrawals, pointsDetails ...) as JSON text, for tests. */
    synchronized List<String> objectKeys() {
        return new ArrayList<>(objects.keySet());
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
        // the model's price range (万元): a model has one guide price
        v.addProperty("minprice", d(m, "vendorGuidePrice"));
        v.addProperty("maxprice", s(m, "vendorGuidePrice"));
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
                JsonObject v = modelView(m);
                // the name a match list shows: brand, series and model
                v.addProperty("displayModel", s(v, "brandName") + s(v, "seriesName") + " " + s(m, "modelName"));
                out.add(v);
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
                h.addProperty("parasCode", e.getKey());
                h.addProperty("iconName", e.getValue().getAsString());
                h.addProperty("iconUrl", "https://img.dealerapp.example/config/" + e.getKey() + ".png");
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

    /** An import type's name in the seed's importTypes ({"中规": 1} ...), as the seeded rows are labelled. */
    private String importLabel(int importType) {
        for (JsonObject t : t("importTypes")) {
            for (Map.Entry<String, JsonElement> e : t.entrySet()) {
                if (e.getValue().getAsInt() == importType) {
                    return e.getKey();
                }
            }
        }
        return "";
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
        v.addProperty("haveCollected", viewer != null && (collected(viewer, "car", i(car, "id")) || followed(viewer, 1, i(car, "id"))));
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
        for (String k : new String[]{"dealerGuidePrice", "transferNum"}) {
            if (c.has(k)) {
                car.addProperty(k, c.num(0, k));
            }
        }
        for (String k : new String[]{"sellPrice", "dealerBatchPrice"}) {
            if (c.dbl(k) != null) {
                car.addProperty(k, c.dbl(k));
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
            taskEvent(c.me(), "publishCar");
        }
        return i(car, "id");
    }

    private Object modifyCarStatus(Call c) {
        // no status: 刷新 (only the modify time moves, the car goes to the top of the lists)
        int status = c.has("status") ? c.num(-1, "status") : -2;
        if (status == -1 || status > 4) {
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
            if (status >= 0) {
                car.addProperty("status", status);
            }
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
        v.addProperty("haveCollected", viewer != null && (collected(viewer, "newCar", i(car, "id")) || followed(viewer, 2, i(car, "id"))));
        if (car.has("type")) {
            v.addProperty("carType", i(car, "type")); // TextShareActivity reads carType: 0 现车, 1 期车
        }
        return v;
    }

    /** An own new car with the days left of its validDays, counted from its last publish, edit or re-listing. */
    private JsonObject myNewCarView(JsonObject car) {
        JsonObject v = car.deepCopy();
        v.addProperty("remainDays", remainDays(s(car, "modifyTime"), i(car, "validDays")));
        v.addProperty("date", s(car, "modifyTime")); // 更新于
        if (car.has("type")) {
            v.addProperty("carType", i(car, "type")); // as newCarView: the text share reads carType
        }
        return v;
    }

    private Object queryNewCars(Call c) {
        String key = c.str("searchKey", "key");
        Double min = c.dbl("minSellPrice");
        Double max = c.dbl("maxSellPrice");
        List<JsonObject> list = c.has("idList") ? byIds(t("newCars"), c) : filter(onSale(t("newCars")), n ->
                matches(c, n, "brandId", "seriesId", "modelId", "importType", "provinceCode", "saleProvinceCode", "outColor", "innerColor", "userId")
                        // the filter's 现车 is type 0 (the holders read "0" as 现车), 期车 1, 不限 none
                        && (!c.has("type") || c.str("type").equals(s(n, "type")))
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
            car.addProperty("validDays", NEW_CAR_VALID_DAYS);
        }
        if (c.has("modelId")) {
            fillModel(car, c.num(0, "modelId"));
            car.addProperty("importTypeLabel", importLabel(i(car, "importType")));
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
            // the publish form's 销售区域 (DtoNewCar.provinceCode): the detail reads it as saleProvince
            JsonObject p = province(c.str("provinceCode"));
            car.addProperty("saleProvinceCode", c.str("provinceCode"));
            car.addProperty("saleProvince", p == null ? c.str("province") : s(p, "province"));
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

    /** modifyNewCarStatus; with no status a refresh (MyNewCarSourceFragment.toUpdateCar): its modify time only. */
    private Object setNewCarStatus(Call c) {
        boolean refresh = !c.has("status");
        int status = c.num(-1, "status");
        if (!refresh && (status < 0 || status > 4)) {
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
            if (!refresh) {
                car.addProperty("status", status);
            }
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
        p.addProperty("importTypeLabel", importLabel(i(p, "importType")));
        Double expect = c.dbl("expectPrice");
        if (expect == null && c.num(0, "offerType") > 0 && c.dbl("adjVal") != null) {
            expect = offerPrice(d(p, "guidePrice"), c.num(0, "offerType"), c.dbl("adjVal"));
        }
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
        v.addProperty("remainDays", String.valueOf(remainDays(s(p, "createTime"), i(p, "validDays"))));
        if (viewer != null) {
            for (JsonObject o : offers) {
                if (i(o, "userId") == i(viewer, "id")) {
                    v.addProperty("myOfferPrice", d(o, "offerPrice"));
                }
            }
        }
        return v;
    }

    /** Whole days (begun) left of validDays counted from a "yyyy-MM-dd HH:mm:ss" time; validDays if it has none. */
    private static long remainDays(String from, int validDays) {
        try {
            long left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(from).getTime() + validDays * 86400000L - System.currentTimeMillis();
            return Math.max(0, (left + 86399999L) / 86400000L);
        } catch (java.text.ParseException e) {
            return validDays;
        }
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

    /**
     * The app's offerType (SeekNewCarActivity.showPriceDialog): 1 优惠点数, adjVal percent off the
     * guide price; 2 优惠幅度, adjVal 万 below it; 3 加价, adjVal 万 above it; 4 打包价, adjVal itself.
     */
    private static double offerPrice(double guide, int type, double adj) {
        return Math.round((type == 1 ? guide * (100 - adj) / 100 : type == 2 ? guide - adj : type == 3 ? guide + adj : adj) * 100) / 100.0;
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
        // mesType 1 (vehicle leads), busiType 1037: the app's code for a new-car seek offer lead
        message(i(p, "userId"), 1, "您的求购" + s(p, "brandName") + s(p, "seriesName") + "收到新报价" + d(o, "offerPrice") + "万", 1037, s(p, "id"));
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
            // the lowest offer is the summary's own bid (the app's row 0); records hold the others
            JsonObject v = offers.get(0);
            v.addProperty("num", offers.size());
            v.add("purchase", purchaseView(p, c.user));
            v.add("records", GSON.toJsonTree(offers.subList(1, Math.min(4, offers.size()))));
            v.addProperty("hasMore", offers.size() > 4);
            v.addProperty("pageNum", 1);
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
        // mesType 1 (vehicle leads), busiType 1032: the app's code for a used-car bid lead
        message(i(car, "userId"), 1, s(c.me(), "name") + "对您的车源" + s(car, "brandName") + s(car, "seriesName") + "出价" + bid + "万", 1032, s(car, "id"));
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


    // ================================================================ subscriptions

    private Object saveSubscribe(Call c, String table) {
        JsonObject sub;
        if (c.has("id")) {
            sub = find(table, c.num(0, "id"));
            if (i(sub, "userId") != i(c.me(), "id")) {
                throw fail("无权操作");
            }
        } else {
            sub = new JsonObject();
            sub.addProperty("id", nextId(table));
            sub.addProperty("userId", i(c.me(), "id"));
            sub.addProperty("createTime", now());
            t(table).add(sub);
        }
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("userId")) {
                sub.add(e.getKey(), e.getValue());
            }
        }
        if (c.has("provinceCode") && province(c.str("provinceCode")) != null) {
            sub.addProperty("provinceName", s(province(c.str("provinceCode")), "province"));
        }
        if (c.has("cityCode") && city(c.str("cityCode")) != null) {
            sub.addProperty("cityName", s(city(c.str("cityCode")), "city"));
        }
        sub.addProperty("updateTime", now());
        return i(sub, "id");
    }

    private Object deleteOwn(Call c, String table) {
        return deleteOwn(c, table, c.num(0, "id"));
    }

    private Object deleteOwn(Call c, String table, int id) {
        JsonObject row = find(table, id);
        if (i(row, "userId") != i(c.me(), "id")) {
            throw fail("无权操作");
        }
        t(table).remove(row);
        return null;
    }

    private Object subscribes(Call c, String table) {
        List<JsonObject> list = sorted(mine(t(table), c, null, null), "createTime", true);
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("list", GSON.toJsonTree(page(list, c)));
        o.addProperty("yesterdayNoticeCount", 0);
        return o;
    }

    /** True when a car fits a subscription: brands/series, price, area, age and mileage bounds it sets. */
    private boolean fits(JsonObject sub, JsonObject car, boolean isNew) {
        JsonElement brands = sub.get("brandContentList");
        if (brands != null && brands.isJsonArray() && brands.getAsJsonArray().size() > 0) {
            boolean any = false;
            for (JsonElement be : brands.getAsJsonArray()) {
                JsonObject bc = be.getAsJsonObject();
                if (!s(bc, "id").equals(s(car, "brandId"))) {
                    continue;
                }
                JsonElement ser = bc.get("carSeriesList");
                if (ser == null || !ser.isJsonArray() || ser.getAsJsonArray().size() == 0) {
                    any = true;
                } else {
                    for (JsonElement se : ser.getAsJsonArray()) {
                        JsonObject so = se.getAsJsonObject();
                        String sid = s(so, "seriesId").isEmpty() || s(so, "seriesId").equals("0") ? s(so, "id") : s(so, "seriesId");
                        any |= sid.equals(s(car, "seriesId"));
                    }
                }
            }
            if (!any) {
                return false;
            }
        }
        String price = isNew ? "sellPrice" : "sellPrice";
        if (!s(sub, "minPrice").isEmpty() && d(car, price) < d(sub, "minPrice")) {
            return false;
        }
        if (!s(sub, "maxPrice").isEmpty() && d(sub, "maxPrice") > 0 && d(car, price) > d(sub, "maxPrice")) {
            return false;
        }
        String area = isNew ? s(sub, "saleProvinceCode") : s(sub, "provinceCode");
        if (!area.isEmpty() && !area.equals(s(car, isNew ? "saleProvinceCode" : "provinceCode"))) {
            return false;
        }
        if (!isNew) {
            if (!s(sub, "cityCode").isEmpty() && !s(sub, "cityCode").equals(s(car, "cityCode"))) {
                return false;
            }
            if (!s(sub, "maxMilage").isEmpty() && d(sub, "maxMilage") > 0 && d(car, "mileage") > d(sub, "maxMilage")) {
                return false;
            }
            if (!s(sub, "minMilage").isEmpty() && d(car, "mileage") < d(sub, "minMilage")) {
                return false;
            }
        } else {
            if (!s(sub, "outColor").isEmpty() && !s(sub, "outColor").equals(s(car, "outColor"))) {
                return false;
            }
        }
        return true;
    }

    private Object subscribedCars(Call c, boolean isNew) {
        List<JsonObject> subs = c.num(0, "subscribeId") > 0
                ? java.util.Collections.singletonList(find(isNew ? "newSubscribes" : "oldSubscribes", c.num(0, "subscribeId")))
                : mine(t(isNew ? "newSubscribes" : "oldSubscribes"), c, null, null);
        List<JsonObject> cars = filter(onSale(t(isNew ? "newCars" : "cars")), car -> {
            for (JsonObject sub : subs) {
                if (i(sub, "userId") == i(c.me(), "id") && fits(sub, car, isNew)) {
                    return true;
                }
            }
            return false;
        });
        cars = sorted(cars, isNew ? "modifyTime" : "gmtModify", true);
        JsonObject o = new JsonObject();
        o.addProperty("total", cars.size());
        o.addProperty("yesterdayNoticeCount", 0);
        o.add("list", GSON.toJsonTree(map(page(cars, c), car -> isNew ? newCarView(car, c.user) : carView(car, c.user))));
        return o;
    }

    // ================================================================ follows, collections, messages

    /** Attention type of a followed dealer (1 used car, 2 new car, 4 article). */
    static final int USER_FOLLOW = 3;

    private boolean followed(JsonObject u, int type, int objId) {
        return !filter(t("attentions"), a -> i(a, "userId") == i(u, "id") && i(a, "type") == type && i(a, "objId") == objId).isEmpty();
    }

    private List<JsonObject> follows() {
        return filter(t("attentions"), a -> i(a, "type") == USER_FOLLOW);
    }

    private Object follow(Call c) {
        int objId = c.num(0, "objId");
        int type = c.num(USER_FOLLOW, "type");
        if (type == USER_FOLLOW) {
            user(objId);
            if (objId == i(c.me(), "id")) {
                throw fail("不能关注自己");
            }
        } else {
            find(type == 1 ? "cars" : type == 2 ? "newCars" : "news", objId);
        }
        if (filter(t("attentions"), a -> i(a, "userId") == i(c.me(), "id") && i(a, "type") == type && i(a, "objId") == objId).isEmpty()) {
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId("attentions"));
            a.addProperty("userId", i(c.me(), "id"));
            a.addProperty("objId", objId);
            a.addProperty("type", type);
            a.addProperty("createTime", now());
            t("attentions").add(a);
        }
        return null;
    }

    private List<JsonObject> collections(Call c, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : sorted(filter(mine(t("collections"), c, null, null), x -> type.equals(s(x, "type"))), "createTime", true)) {
            JsonObject v = new JsonObject();
            v.addProperty("userId", i(k, "userId"));
            v.addProperty("carId", i(k, "objId"));
            v.addProperty("gmtCreate", s(k, "createTime"));
            if (type.equals("car")) {
                v.add("car", carView(find("cars", i(k, "objId")), c.user));
            } else {
                v.add("newCarInfo", newCarView(find("newCars", i(k, "objId")), c.user));
            }
            out.add(v);
        }
        return out;
    }

    /** The newest message of each type, for the message tab. */
    private Object mainMessages(Call c) {
        Map<Integer, JsonObject> latest = new TreeMap<>();
        for (JsonObject m : sorted(mine(t("messages"), c, null, null), "createTime", false)) {
            latest.put(i(m, "mesType"), m);
        }
        return new ArrayList<>(latest.values());
    }

    private Object readMessage(Call c, int id) {
        JsonObject m = find("messages", id);
        if (i(m, "userId") != i(c.me(), "id")) {
            throw fail("消息不存在");
        }
        m.addProperty("hasRead", 1);
        return null;
    }

    /** Sends a message to a user (another user's bid, offer ...). */
    private void message(int userId, int mesType, String content, int busiType, String busiId) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId("messages"));
        m.addProperty("userId", userId);
        m.addProperty("mesType", mesType);
        m.addProperty("mesContentId", i(m, "id"));
        m.addProperty("content", content);
        m.addProperty("hasRead", 0);
        m.addProperty("busiType", busiType);
        m.addProperty("busiId", busiId);
        m.addProperty("createTime", now());
        t("messages").add(m);
    }

    // ================================================================ coupons, orders, billing

    private List<JsonObject> myCoupons(Call c) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : mine(t("coupons"), c, null, null)) {
            if (i(k, "status") == 0 && s(k, "indateEnd").compareTo(today) < 0) {
                k.addProperty("status", 2);
            }
            JsonObject v = k.deepCopy();
            v.addProperty("used", i(k, "status") == 1);
            try {
                long end = new SimpleDateFormat("yyyy-MM-dd").parse(s(k, "indateEnd")).getTime();
                v.addProperty("remainDays", Math.max(0, (end - System.currentTimeMillis()) / 86400000L + 1));
            } catch (java.text.ParseException e) {
                v.addProperty("remainDays", 0);
            }
            out.add(v);
        }
        return out;
    }

    private JsonObject newOrder(Call c, String busiType, String busiId, double money) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId("orders"));
        o.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + nextId("orders")));
        o.addProperty("userId", i(c.me(), "id"));
        o.addProperty("busiType", busiType);
        o.addProperty("busiId", busiId);
        o.addProperty("money", money);
        o.addProperty("payStatus", 0);
        o.addProperty("createTime", now());
        t("orders").add(o);
        return o;
    }

    private JsonObject order(Call c) {
        String no = c.str("orderNo", "orderNO", "id");
        for (JsonObject o : t("orders")) {
            if ((no.equals(s(o, "orderNo")) || no.equals(s(o, "id"))) && i(o, "userId") == i(c.me(), "id")) {
                return o;
            }
        }
        throw fail("订单不存在");
    }

    private Object createNewCarOrder(Call c) {
        JsonObject car = find("newCars", c.num(0, "memberTransferId", "id"));
        if (i(car, "userId") == i(c.me(), "id")) {
            throw fail("不能购买自己的车源");
        }
        // the amount the buyer typed on the confirm page is what this order charges (else the price)
        JsonObject o = newOrder(c, "newCar", s(car, "id"), c.dbl("reduceFixedMoney") != null ? c.dbl("reduceFixedMoney") : d(car, "sellPrice"));
        o.addProperty("dealerIds", c.str("dealerIds"));
        o.addProperty("sellerId", i(car, "userId"));
        o.addProperty("status", 0);
        o.addProperty("refundStatus", 0);
        return i(o, "id");
    }

    /** WeChat pay parameters for an order: billing stays unpaid until a test marks the order paid. */
    private Object payInfo(Call c, JsonObject o) {
        if (i(o, "payStatus") == 1) {
            throw fail("订单已支付");
        }
        JsonObject p = new JsonObject();
        p.addProperty("appid", s(settings.getAsJsonObject("wxPay"), "appid"));
        p.addProperty("mch_id", s(settings.getAsJsonObject("wxPay"), "mch_id"));
        // prepay_id is built from the order number, whereas WeChat Pay issues it from its unified
        // order call. The sign below is the upper-case hex of Java's String.hashCode of the order
        // number plus the nonce. WeChat Pay's sign is an MD5 or HMAC-SHA256 digest of the sorted
        // parameters, keyed with the merchant's API key.
        p.addProperty("prepay_id", "wx" + s(o, "orderNo"));
        p.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.addProperty("sign", Integer.toHexString((s(o, "orderNo") + p.get("nonce_str").getAsString()).hashCode()).toUpperCase());
        p.addProperty("orderNo", s(o, "orderNo"));
        p.addProperty("busiId", s(o, "busiId"));
        return p;
    }

    private Object buyHmb(Call c) {
        JsonObject pack = find("hmbPackages", c.num(0, "id"));
        JsonObject o = newOrder(c, "hmb", s(pack, "id"), d(pack, "money"));
        o.addProperty("title", s(pack, "title"));
        o.addProperty("hmbVal", s(pack, "hmbVal"));
        return payInfo(c, o);
    }

    // ================================================================ profile, authentication, wallet

    private Object setField(Call c, String key, String field) {
        c.me().addProperty(field, c.str(key));
        return null;
    }

    private Object certApply(Call c) {
        JsonObject u = c.me();
        if (!c.has("name") || !c.has("cityCode")) {
            throw fail("请完善认证信息");
        }
        for (String k : new String[]{"name", "shopName", "addr", "businessCard", "shopPhoto"}) {
            if (c.has(k)) {
                u.addProperty(k, c.str(k));
            }
        }
        fillCity(u, c.str("cityCode"));
        u.addProperty("managementType", c.num(0, "managementType"));
        u.addProperty("certApplyType", c.num(1, "type"));
        u.addProperty("auditStatus", 1);
        if (c.num(1, "type") == 0) {
            // a dealer's shop as the result pages show it; shop authentication comes after
            JsonObject shop = u.has("userShop") ? u.getAsJsonObject("userShop") : new JsonObject();
            for (String k : new String[]{"shopName", "addr", "shopPhoto"}) {
                shop.addProperty(k, c.str(k));
            }
            if (!shop.has("status")) {
                shop.addProperty("status", 0);
            }
            shop.addProperty("userId", i(u, "id"));
            u.add("userShop", shop);
        }
        return null;
    }

    private Object shopCertApply(Call c) {
        JsonObject u = c.me();
        // ShopAuthenActivity asks for a business licence or a rental agreement
        if (c.str("businessLicense").isEmpty() && c.str("leasingAgreement").isEmpty()) {
            throw fail("请上传营业执照或租赁协议");
        }
        JsonObject shop = u.has("userShop") ? u.getAsJsonObject("userShop") : new JsonObject();
        shop.addProperty("businessLicense", c.str("businessLicense"));
        shop.addProperty("leasingAgreement", c.str("leasingAgreement"));
        shop.addProperty("status", 1);
        shop.addProperty("shopName", shop.has("shopName") ? s(shop, "shopName") : s(u, "shopName"));
        shop.addProperty("addr", shop.has("addr") ? s(shop, "addr") : s(u, "addr"));
        shop.addProperty("userId", i(u, "id"));
        u.add("userShop", shop);
        u.addProperty("shopPosition", c.num(0, "shopPosition"));
        return null;
    }

    private Object realNameApply(Call c) {
        String id = c.str("idCardNo").toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            throw fail("身份证号格式不正确");
        }
        c.me().addProperty("idCardNo", id);
        if (c.has("name")) {
            c.me().addProperty("name", c.str("name"));
        }
        c.me().addProperty("realNameStatus", 1);
        return null;
    }

    private Object setPayPassword(Call c) {
        JsonObject u = c.me();
        String pwd = c.str("payPassword", "newPayPassword");
        if (c.name.equals("setPayPassword")) {
            checkSms(s(u, "phone"), c.str("code"), true);
        } else if (!s(u, "payPassword").equals(c.str("oldPayPassword"))) {
            throw fail("原支付密码错误");
        }
        if (!pwd.matches("\\d{6}")) {
            throw fail("支付密码为6位数字");
        }
        u.addProperty("payPassword", pwd);
        return null;
    }

    private Object walletInfo(Call c) {
        JsonObject u = c.me();
        JsonObject wx = u.has("walletWx") ? u.getAsJsonObject("walletWx") : null;
        JsonObject v = new JsonObject();
        v.addProperty("authorization", wx != null);
        v.addProperty("nickname", wx == null ? "" : s(wx, "nickname"));
        v.addProperty("wechatNick", wx == null ? "" : s(wx, "nickname"));
        v.addProperty("wechatName", wx == null ? "" : s(wx, "wechatName"));
        v.addProperty("wechatPic", wx == null ? "" : s(wx, "headimgurl"));
        v.addProperty("balance", s(u, "balance").isEmpty() ? "0.00" : s(u, "balance"));
        v.addProperty("withdrawMax", s(u, "balance").isEmpty() ? "0.00" : s(u, "balance"));
        return v;
    }

    private Object withdraw(Call c) {
        JsonObject u = c.me();
        Double amt = c.dbl("amt");
        if (!u.has("walletWx")) {
            throw fail("请先授权微信");
        }
        if (amt == null || amt <= 0) {
            throw fail("请输入提现金额");
        }
        if (amt > d(u, "balance")) {
            throw fail("余额不足");
        }
        u.addProperty("balance", String.format("%.2f", d(u, "balance") - amt));
        JsonObject w = new JsonObject();
        w.addProperty("id", nextId("withdrawals"));
        w.addProperty("userId", i(u, "id"));
        w.addProperty("amt", amt);
        w.addProperty("status", 0);
        w.addProperty("createTime", now());
        t("withdrawals").add(w);
        return null;
    }

    private Object signInfo(Call c) {
        JsonObject u = c.me();
        List<JsonObject> days = sorted(filter(t("taskEvents"), e -> i(e, "userId") == i(u, "id") && "openApp".equals(s(e, "event"))), "day", true);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int streak = 0;
        long day = System.currentTimeMillis();
        java.util.Set<String> seen = new java.util.HashSet<>(map(days, e -> s(e, "day")));
        while (seen.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(day)))) {
            streak++;
            day -= 86400000L;
        }
        JsonObject v = new JsonObject();
        v.addProperty("continuousDays", streak);
        v.addProperty("everSign", !days.isEmpty());
        v.addProperty("todayIsSign", seen.contains(today));
        v.add("list", new JsonArray());
        return v;
    }

    // ================================================================ points

    /** Records a task event (open app, publish ...) for the points tasks; one open-app a day. */
    private void taskEvent(JsonObject u, String event) {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (event.equals("openApp") && !filter(t("taskEvents"), e -> i(e, "userId") == i(u, "id") && event.equals(s(e, "event")) && day.equals(s(e, "day"))).isEmpty()) {
            return;
        }
        JsonObject e = new JsonObject();
        e.addProperty("userId", i(u, "id"));
        e.addProperty("event", event);
        e.addProperty("day", day);
        t("taskEvents").add(e);
    }

    /** First day of the task's period: type 3 daily, 4 weekly, otherwise all time (1 limited, 2 new). */
    private static String periodStart(int type) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        if (type == 4) {
            cal.setFirstDayOfWeek(java.util.Calendar.MONDAY);
            cal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        } else if (type != 3) {
            return "0000-00-00";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    private int done(JsonObject u, JsonObject task) {
        String from = periodStart(i(task, "type"));
        return Math.min(i(task, "taskLimit"), filter(t("taskEvents"), e -> i(e, "userId") == i(u, "id")
                && s(task, "event").equals(s(e, "event")) && s(e, "day").compareTo(from) >= 0).size());
    }

    private int claimed(JsonObject u, JsonObject task) {
        String from = periodStart(i(task, "type"));
        return filter(t("pointsDetails"), x -> i(x, "userId") == i(u, "id") && s(task, "id").equals(s(x, "taskId"))
                && s(x, "createTime").compareTo(from) >= 0).size();
    }

    private int unclaimed(JsonObject u) {
        int sum = 0;
        for (JsonObject task : t("pointsTasks")) {
            sum += Math.max(0, done(u, task) - claimed(u, task)) * i(task, "bonus");
        }
        return sum;
    }

    private Object pointsInfo(Call c) {
        JsonObject u = c.me();
        JsonObject v = new JsonObject();
        v.addProperty("headImg", s(u, "headImg"));
        v.addProperty("userName", s(u, "name"));
        v.addProperty("available", String.valueOf(i(u, "points")));
        v.addProperty("unclaimed", String.valueOf(unclaimed(u)));
        int earned = 0;
        for (JsonObject x : mine(t("pointsDetails"), c, null, null)) {
            if ("1".equals(s(x, "type"))) {
                earned += i(x, "val");
            }
        }
        v.addProperty("total", String.valueOf(earned));
        // level 1..5 by the points earned, against the app's bounds 288, 888, 1888, 3666
        v.addProperty("level", String.valueOf(earned <= 288 ? 1 : earned <= 888 ? 2 : earned <= 1888 ? 3 : earned <= 3666 ? 4 : 5));
        return v;
    }

    private Object pointsTasks(Call c) {
        JsonObject v = new JsonObject();
        // the app's TaskIndexBean reads the groups under their type codes: 1 limited, 2 new, 3 daily, 4 weekly
        String[] groups = {"", "1", "2", "3", "4"};
        for (int g = 1; g < groups.length; g++) {
            JsonArray arr = new JsonArray();
            for (JsonObject task : t("pointsTasks")) {
                if (i(task, "type") == g) {
                    JsonObject tv = task.deepCopy();
                    tv.addProperty("completeNum", String.valueOf(done(c.me(), task)));
                    tv.remove("event");
                    arr.add(tv);
                }
            }
            v.add(groups[g], arr);
        }
        return v;
    }

    private Object receivePoints(Call c) {
        JsonObject u = c.me();
        int total = 0;
        for (JsonObject task : t("pointsTasks")) {
            int n = done(u, task) - claimed(u, task);
            for (int k = 0; k < n; k++) {
                JsonObject x = pointsDetail(u, "1", i(task, "bonus"), s(task, "taskName"));
                x.addProperty("taskId", s(task, "id"));
                total += i(task, "bonus");
            }
        }
        if (total == 0) {
            throw fail("暂无可领取的积分");
        }
        u.addProperty("points", i(u, "points") + total);
        return total;
    }

    private JsonObject pointsDetail(JsonObject u, String type, int val, String name) {
        JsonObject x = new JsonObject();
        x.addProperty("id", nextId("pointsDetails"));
        x.addProperty("userId", i(u, "id"));
        x.addProperty("detailNo", "JF" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + x.get("id").getAsString());
        x.addProperty("type", type);
        x.addProperty("val", String.valueOf(val));
        x.addProperty("detailName", name);
        x.addProperty("status", "1");
        x.addProperty("createTime", now());
        t("pointsDetails").add(x);
        return x;
    }

    private Object exchange(Call c) {
        JsonObject u = c.me();
        JsonObject goods = find("pointsGoods", c.num(0, "pointGoodsId", "id"));
        int cost = i(goods, "cost");
        if (i(u, "points") < cost) {
            throw fail("积分不足");
        }
        u.addProperty("points", i(u, "points") - cost);
        // an exchange is a spend: the record holds the negative amount (CreditDetailItemHolder)
        JsonObject x = pointsDetail(u, "2", -cost, s(goods, "goodsName"));
        x.addProperty("goodsType", s(goods, "goodsType"));
        x.addProperty("remark", c.str("note"));
        if (i(goods, "goodsType") == 1) {
            x.addProperty("status", "2");
            // goods type 1 is a coupon: it goes into the user's coupons
            JsonObject k = new JsonObject();
            k.addProperty("id", nextId("coupons"));
            k.addProperty("userId", i(u, "id"));
            k.addProperty("title", s(goods, "goodsName"));
            k.addProperty("money", s(goods, "couponMoney"));
            k.addProperty("application", i(goods, "application"));
            k.addProperty("status", 0);
            k.addProperty("indateStart", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            k.addProperty("indateEnd", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30 * 86400000L)));
            k.addProperty("gmtCreate", now());
            t("coupons").add(k);
        }
        return null;
    }

    // ================================================================ news, videos, comments, shares

    private Object queryNews(Call c) {
        String key = c.str("searchKey", "content");
        int theme = c.num(0, "themeId", "category");
        List<JsonObject> list = c.has("idList") ? filter(t("news"), n -> c.ints("idList").contains(i(n, "id")))
                : filter(t("news"), n -> (theme == 0 || i(n, "themeId") == theme) && (key.isEmpty() || (s(n, "title") + s(n, "content")).contains(key)));
        return page(map(sorted(list, "createTime", true), n -> newsView(n, c.user)), c);
    }

    private JsonObject newsView(JsonObject n, JsonObject viewer) {
        JsonObject v = n.deepCopy();
        // the article screen collects through markAttentionUser with type 4 (news)
        v.addProperty("collected", viewer != null && (collected(viewer, "news", i(n, "id"))
                || !filter(t("attentions"), a -> i(a, "userId") == i(viewer, "id") && i(a, "type") == 4 && i(a, "objId") == i(n, "id")).isEmpty()));
        v.addProperty("collectionNum", String.valueOf(filter(t("collections"), k -> "news".equals(s(k, "type")) && i(k, "objId") == i(n, "id")).size()));
        v.addProperty("commentNum", String.valueOf(filter(t("comments"), k -> "news".equals(s(k, "type")) && i(k, "objId") == i(n, "id")).size()));
        return v;
    }

    private Object bump(String table, int id, String field) {
        JsonObject row = find(table, id);
        row.addProperty(field, i(row, field) + 1);
        return null;
    }

    /** Collects a news article or video, or takes the collection back when it is there already. */
    private Object toggleCollect(Call c, String type, int objId) {
        find(type.equals("news") ? "news" : "videos", objId);
        int uid = i(c.me(), "id");
        if (collected(c.me(), type, objId)) {
            t("collections").removeIf(k -> i(k, "userId") == uid && type.equals(s(k, "type")) && i(k, "objId") == objId);
            return null;
        }
        JsonObject k = new JsonObject();
        k.addProperty("id", nextId("collections"));
        k.addProperty("userId", uid);
        k.addProperty("type", type);
        k.addProperty("objId", objId);
        k.addProperty("createTime", now());
        t("collections").add(k);
        return k;
    }

    private Object uncollectRows(Call c, String type, List<Integer> collectionIds) {
        int uid = i(c.me(), "id");
        t("collections").removeIf(k -> i(k, "userId") == uid && type.equals(s(k, "type")) && collectionIds != null && collectionIds.contains(i(k, "id")));
        return null;
    }

    private Object lovedList(Call c, String type, String field) {
        List<JsonObject> rows = sorted(filter(mine(t("collections"), c, null, null), k -> type.equals(s(k, "type"))), "createTime", true);
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.add("list", GSON.toJsonTree(map(page(rows, c), k -> {
            JsonObject v = new JsonObject();
            v.addProperty("id", i(k, "id"));
            v.add(field, type.equals("news") ? newsView(find("news", i(k, "objId")), c.user) : find("videos", i(k, "objId")));
            return v;
        })));
        return o;
    }

    private Object comments(Call c, String type, int objId) {
        List<JsonObject> rows = sorted(filter(t("comments"), k -> type.equals(s(k, "type")) && i(k, "objId") == objId), "createTime", true);
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(rows.size()));
        o.add("list", GSON.toJsonTree(page(rows, c)));
        return o;
    }

    private Object comment(Call c, String type, int objId) {
        find(type.equals("news") ? "news" : "videos", objId);
        if (!c.has("content")) {
            throw fail("请输入评论内容");
        }
        JsonObject k = new JsonObject();
        k.addProperty("id", nextId("comments"));
        k.addProperty("type", type);
        k.addProperty("objId", objId);
        k.addProperty("userId", i(c.me(), "id"));
        k.addProperty("userName", s(c.me(), "name"));
        k.addProperty("headImg", s(c.me(), "headImg"));
        k.addProperty("content", c.str("content"));
        k.addProperty("createTime", now());
        t("comments").add(k);
        return null;
    }

    private Object createForward(Call c) {
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(nextId("forwards")));
        f.addProperty("userId", i(c.me(), "id"));
        f.addProperty("forwardType", c.num(0, "forwardType"));
        f.addProperty("themeType", c.num(0, "themeType"));
        f.addProperty("targetId", c.str("targetId"));
        f.addProperty("contentId", c.num(0, "contentId"));
        f.addProperty("creatTime", now());
        if (c.num(0, "themeType") == 1 && c.num(0, "targetId") > 0) {
            f.add("carObj", carView(find("cars", c.num(0, "targetId")), c.user));
        }
        f.addProperty("browseNum", "0");
        // what was shared, as the share history shows it: 1 car (themeType 1/2 used, else new),
        // 2 video, 3 article, 4 poster, 5 a used car's pictures
        int target = c.num(0, "targetId");
        switch (c.num(0, "forwardType")) {
            case 1:
                f.add("obj", c.num(0, "themeType") <= 2 ? carView(find("cars", target), c.user) : newCarView(find("newCars", target), c.user));
                break;
            case 2:
                f.add("obj", find("videos", target));
                break;
            case 3:
                f.add("obj", newsView(find("news", target), c.user));
                break;
            case 4:
                f.add("obj", find("posters", c.num(0, "contentId") > 0 ? c.num(0, "contentId") : target));
                break;
            case 5:
                // the pictures screen names the car; the jigsaw poster screen the template, then the car
                JsonObject car = find("cars", c.num(0, "contentId") > 0 ? c.num(0, "contentId") : target);
                JsonObject pics = new JsonObject();
                pics.addProperty("descr", s(car, "brandName") + " " + s(car, "seriesName") + " " + s(car, "modelName"));
                pics.addProperty("url", s(car, "picUrls").split(",")[0]);
                f.add("obj", pics);
                break;
            default:
                break;
        }
        t("forwards").add(f);
        taskEvent(c.me(), "task4");
        return null;
    }

    private Object forwardCount(Call c) {
        List<JsonObject> mineRows = mine(t("forwards"), c, null, null);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.add(java.util.Calendar.DAY_OF_MONTH, -7);
        String weekAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
        JsonObject o = new JsonObject();
        o.addProperty("allForward", String.valueOf(mineRows.size()));
        o.addProperty("weekForward", String.valueOf(filter(mineRows, f -> s(f, "creatTime").compareTo(weekAgo) >= 0).size()));
        int browse = 0;
        for (JsonObject car : mine(t("cars"), c, null, null)) {
            browse += i(car, "browseNum");
        }
        o.addProperty("browseNum", String.valueOf(browse));
        return o;
    }

    // ================================================================ violations, limit move

    private static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}";
    private static final String[][] PLATE_SHORT = {{"北京", "京"}, {"天津", "津"}, {"上海", "沪"}, {"重庆", "渝"},
            {"河北", "冀"}, {"山西", "晋"}, {"辽宁", "辽"}, {"吉林", "吉"}, {"黑龙江", "黑"}, {"江苏", "苏"},
            {"浙江", "浙"}, {"安徽", "皖"}, {"福建", "闽"}, {"江西", "赣"}, {"山东", "鲁"}, {"河南", "豫"},
            {"湖北", "鄂"}, {"湖南", "湘"}, {"广东", "粤"}, {"广西", "桂"}, {"海南", "琼"}, {"四川", "川"},
            {"贵州", "贵"}, {"云南", "云"}, {"西藏", "藏"}, {"陕西", "陕"}, {"甘肃", "甘"}, {"青海", "青"},
            {"宁夏", "宁"}, {"新疆", "新"}, {"内蒙古", "蒙"}};

    static String plateShort(String province) {
        for (String[] p : PLATE_SHORT) {
            if (province.startsWith(p[0])) {
                return p[1];
            }
        }
        return province.isEmpty() ? "" : province.substring(0, 1);
    }

    private Object queryViolation(Call c) {
        String plate = c.str("licensePlate").toUpperCase();
        if (!plate.matches(PLATE)) {
            throw fail("请输入正确的车牌号");
        }
        String frame = c.str("carFrame").toUpperCase();
        String engine = c.str("engineNumber").toUpperCase();
        for (JsonObject v : t("vehicles")) {
            if (plate.equals(s(v, "licensePlate"))
                    && (!s(v, "carFrame").endsWith(frame) || frame.length() < 6 || !engine.isEmpty() && !s(v, "engineNumber").endsWith(engine))) {
                throw fail("车辆信息有误，请核对车架号和发动机号");
            }
        }
        JsonObject car = null;
        for (JsonObject v : mine(t("violationCars"), c, null, null)) {
            if (plate.equals(s(v, "licensePlate"))) {
                car = v;
            }
        }
        boolean isNew = car == null;
        if (isNew) {
            car = new JsonObject();
            car.addProperty("id", nextId("violationCars"));
            car.addProperty("userId", i(c.me(), "id"));
            car.addProperty("licensePlate", plate);
            t("violationCars").add(car);
        }
        car.addProperty("carFrame", frame);
        car.addProperty("engineNumber", engine);
        car.addProperty("carType", c.num(2, "carType"));
        car.addProperty("queryTime", now());
        List<JsonObject> list = filter(t("violations"), v -> plate.equals(s(v, "licensePlate")) && !b(v, "handled"));
        JsonObject o = new JsonObject();
        o.addProperty("licensePlate", plate);
        o.addProperty("thirdCarId", s(car, "id"));
        o.addProperty("modifyTime", now());
        o.addProperty("newQuery", isNew);
        o.addProperty("totalNum", list.size());
        o.addProperty("totalFen", String.valueOf(sum(list, "fen")));
        o.addProperty("totalMoney", String.valueOf(sum(list, "money")));
        o.add("list", GSON.toJsonTree(page(list, c)));
        return o;
    }

    private static int sum(List<JsonObject> rows, String key) {
        int n = 0;
        for (JsonObject r : rows) {
            n += i(r, key);
        }
        return n;
    }

    private JsonObject violationCarView(JsonObject car) {
        JsonObject v = car.deepCopy();
        List<JsonObject> list = filter(t("violations"), x -> s(car, "licensePlate").equals(s(x, "licensePlate")) && !b(x, "handled"));
        v.addProperty("totalNum", String.valueOf(list.size()));
        v.addProperty("totalFen", String.valueOf(sum(list, "fen")));
        v.addProperty("totalMoney", String.valueOf(sum(list, "money")));
        return v;
    }

    private Object createViolationOrder(Call c) {
        String plate = c.str("licensePlate").toUpperCase();
        List<Integer> chosen = c.ints("violationIdList");
        List<JsonObject> list = filter(t("violations"), v -> plate.equals(s(v, "licensePlate")) && !b(v, "handled") && s(v, "orderId").isEmpty()
                && (chosen == null || chosen.isEmpty() || chosen.contains(i(v, "violationId"))));
        if (list.isEmpty()) {
            throw fail("没有可代办的违章");
        }
        int fine = sum(list, "money");
        int fee = list.size() * i(settings.getAsJsonObject("violationFee"), "serviceFee");
        int fenAmount = sum(list, "fen") * i(settings.getAsJsonObject("violationFee"), "perFen");
        JsonObject pay = newOrder(c, "violation", plate, fine + fee + fenAmount);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(nextId("violationOrders")));
        o.addProperty("userId", i(c.me(), "id"));
        o.addProperty("orderId", s(pay, "orderNo"));
        o.addProperty("orderSn", s(pay, "orderNo"));
        o.addProperty("licensePlate", plate);
        o.addProperty("fen", String.valueOf(sum(list, "fen")));
        o.addProperty("fine", String.valueOf(fine));
        o.addProperty("serviceFee", String.valueOf(fee));
        o.addProperty("fenAmount", String.valueOf(fenAmount));
        o.addProperty("payAmount", String.valueOf(fine + fee + fenAmount));
        o.addProperty("payStatus", 0);
        o.addProperty("gmtCreate", now());
        JsonArray ids = new JsonArray();
        for (JsonObject v : list) {
            ids.add(i(v, "violationId"));
            v.addProperty("orderId", s(pay, "orderNo"));
        }
        o.add("violationIds", ids);
        t("violationOrders").add(o);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", s(pay, "orderNo"));
        return r;
    }

    /** A handling order in the list's states (1 待议价, 2 去支付, 3 支付成功, 4 处理完成, 5 重新支付, 6 已关闭), from its pay order. */
    private JsonObject payOrder(JsonObject violationOrder) {
        for (JsonObject o : t("orders")) {
            if (s(o, "orderNo").equals(s(violationOrder, "orderId"))) {
                violationOrder.addProperty("payStatus", i(o, "payStatus") == 1 ? 3 : 2);
                violationOrder.addProperty("payTime", s(o, "payTime"));
            }
        }
        return violationOrder;
    }

    private Object cityMove(Call c) {
        String std = c.str("standard");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : t("provinces")) {
            JsonArray cities = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("cityList")) {
                if (std.isEmpty() || std.equals(s(e.getAsJsonObject(), "dischargeStandard"))) {
                    cities.add(e);
                }
            }
            if (cities.size() > 0) {
                JsonObject v = p.deepCopy();
                v.add("cityList", cities);
                out.add(v);
            }
        }
        return out;
    }

    // ================================================================ partner accounts, car sync

    private Object bindAccount(Call c) {
        if (!c.has("bindAcc") || !c.has("bindPwd")) {
            throw fail("请输入账号和密码");
        }
        for (JsonObject a : mine(t("bindAccounts"), c, null, null)) {
            if (c.str("bindAcc").equals(s(a, "bindAcc"))) {
                throw fail("该账号已绑定");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(nextId("bindAccounts")));
        a.addProperty("userId", i(c.me(), "id"));
        a.addProperty("bindAcc", c.str("bindAcc"));
        a.addProperty("bindPwd", c.str("bindPwd"));
        a.addProperty("nickName", c.str("bindAcc"));
        // the partner platform accepts the account at once: bound (1 binding, 2 bound, 3 failed)
        a.addProperty("bindStatus", 2);
        a.addProperty("bindErrInfo", "");
        t("bindAccounts").add(a);
        return null;
    }

    /** tabType 0: my on-sale cars not yet synced, 1: synced ones (with their copy state). */
    private Object syncList(Call c) {
        int uid = i(c.me(), "id");
        boolean synced = c.num(0, "tabType") == 1;
        List<JsonObject> accounts = mine(t("bindAccounts"), c, null, null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : sorted(onSale(byUser(t("cars"), uid)), "gmtModify", true)) {
            List<JsonObject> copies = filter(t("carCopies"), k -> i(k, "carId") == i(car, "id"));
            if (synced != copies.isEmpty()) {
                JsonObject v = carView(car, c.user);
                // rows carry the car as carId; a synced row's id is its copy record
                v.addProperty("carId", i(car, "id"));
                v.addProperty("bindStatus", accounts.isEmpty() ? 0 : i(accounts.get(0), "bindStatus"));
                v.addProperty("bindAccountId", accounts.isEmpty() ? 0 : i(accounts.get(0), "id"));
                v.addProperty("copyId", 0);
                v.addProperty("copyStatus", 0);
                if (synced) {
                    v.addProperty("id", i(copies.get(0), "id"));
                    v.addProperty("copyId", i(copies.get(0), "id"));
                    v.addProperty("copyStatus", i(copies.get(0), "copyStatus"));
                    v.addProperty("bindAccountId", i(copies.get(0), "bindAccountId"));
                    v.addProperty("selectCarType", i(copies.get(0), "selectCarType"));
                    v.addProperty("copyErrType", s(copies.get(0), "copyErrType").isEmpty() ? 0 : i(copies.get(0), "copyErrType"));
                    // 需重新同步 only when the car was changed after its copy was sent
                    v.addProperty("reCopy", s(car, "gmtModify").compareTo(s(copies.get(0), "copyTime")) > 0);
                }
                out.add(v);
            }
        }
        return page(out, c);
    }

    /** How the partner platform names the car's model and colour (read before a copy is sent there). */
    private Object carRelInfo(Call c) {
        JsonObject acc = find("bindAccounts", c.num(0, "bindAccountId"));
        if (i(acc, "userId") != i(c.me(), "id") || i(acc, "bindStatus") != 2) {
            throw fail("请先绑定账号");
        }
        JsonObject model = find("models", c.num(0, "modelId"));
        JsonObject o = new JsonObject();
        o.addProperty("typeStr", s(model, "modelName"));
        o.addProperty("carType", 1);
        o.addProperty("colorDesc", c.str("color"));
        o.addProperty("copyCookie", "hx_session=" + s(acc, "bindAcc"));
        return o;
    }

    private Object copyCar(Call c) {
        JsonObject car = find("cars", c.num(0, "carId"));
        if (i(car, "userId") != i(c.me(), "id")) {
            throw fail("无权操作该车源");
        }
        JsonObject acc = find("bindAccounts", c.num(0, "bindAccountId"));
        if (i(acc, "userId") != i(c.me(), "id")) {
            throw fail("请先绑定账号");
        }
        JsonObject k = c.has("id") ? find("carCopies", c.num(0, "id")) : new JsonObject();
        if (!c.has("id")) {
            k.addProperty("id", nextId("carCopies"));
            t("carCopies").add(k);
        }
        k.addProperty("carId", i(car, "id"));
        k.addProperty("bindAccountId", i(acc, "id"));
        k.addProperty("selectCarType", c.num(0, "selectCarType"));
        k.addProperty("platformCarId", c.str("platformCarId"));
        k.addProperty("copyStatus", c.has("copyStatus") ? c.num(0, "copyStatus") : 1);
        k.addProperty("copyErrType", c.str("copyErrType"));
        k.addProperty("copyErrInfo", c.str("copyErrInfo"));
        k.addProperty("copyTime", now());
        // the partner platform files a car under its category: it knows that of the models in its
        // catalogue ("platformCarTypes"); any other car is refused until the dealer picks one
        // (copy error type 2), which a later copy sends as selectCarType
        if (i(k, "copyStatus") == 1 && c.num(0, "selectCarType") == 0
                && filter(t("platformCarTypes"), p -> i(p, "modelId") == i(car, "modelId")).isEmpty()) {
            k.addProperty("copyStatus", 3);
            k.addProperty("copyErrType", "2");
            k.addProperty("copyErrInfo", "缺少车辆种类填写");
        }
        return k;
    }

    // ================================================================ 4S reports

    private JsonObject modelByVin(String vin) {
        for (JsonObject m : t("models")) {
            if (!s(m, "vinPrefix").isEmpty() && vin.startsWith(s(m, "vinPrefix"))) {
                return modelView(m);
            }
        }
        return null;
    }

    private Object check4S(Call c) {
        String vin = c.str("vin").toUpperCase();
        if (vin.length() != 17) {
            throw fail("请输入17位车架号");
        }
        JsonObject m = modelByVin(vin);
        if (m == null) {
            throw fail("暂不支持该品牌查询");
        }
        JsonObject q = new JsonObject();
        q.addProperty("vin", vin);
        q.addProperty("brandName", s(m, "brandName"));
        q.addProperty("brandId", s(m, "brandId"));
        q.addProperty("queryFee", s(settings.getAsJsonObject("query4s"), "queryFee"));
        q.addProperty("isEngine", "0");
        return q;
    }

    /** A 4S report query: a record in state 0 (unpaid) and its order; pay parameters answer unpaid. */
    private Object order4S(Call c) {
        JsonObject q = (JsonObject) check4S(c);
        double fee = d(q, "queryFee");
        if (c.num(0, "couponId") > 0) {
            JsonObject k = find("coupons", c.num(0, "couponId"));
            if (i(k, "userId") != i(c.me(), "id") || i(k, "status") != 0) {
                throw fail("优惠券不可用");
            }
            fee = Math.max(0, fee - d(k, "money"));
            k.addProperty("status", 1);
        }
        JsonObject r = q.deepCopy();
        r.addProperty("id", nextId("reports"));
        r.addProperty("userId", i(c.me(), "id"));
        r.addProperty("engineNo", c.str("engineNo"));
        r.addProperty("drivingLicense", c.str("drivingLicense"));
        r.addProperty("status", 0);
        r.addProperty("queryType", c.num(1, "type", "queryType"));
        r.addProperty("gmtCreate", now());
        r.addProperty("createTime", now());
        JsonObject o = newOrder(c, "report4s", s(r, "id"), fee);
        r.addProperty("orderNo", s(o, "orderNo"));
        r.addProperty("no", s(o, "orderNo"));
        r.addProperty("brand", s(r, "brandName"));
        r.addProperty("tradeNo", s(o, "orderNo"));
        r.addProperty("busiId", s(r, "id"));
        t("reports").add(r);
        return payInfo(c, o);
    }

    private Object carReport(Call c) {
        JsonObject r = find("reports", c.num(0, "id"));
        if (i(r, "userId") != i(c.me(), "id")) {
            throw fail("报告不存在");
        }
        // whatever its status: the app pays an unpaid one (0) from its brand and money
        JsonObject v = r.deepCopy();
        v.addProperty("money", s(r, "queryFee"));
        return v;
    }

    /** What a paid order gives: a 4S report is made from the seeded maintenance records. */
    private void paid(JsonObject order) {
        if ("report4s".equals(s(order, "busiType"))) {
            JsonObject r = find("reports", i(order, "busiId"));
            List<JsonObject> records = filter(t("maintenance"), m -> s(r, "vin").equals(s(m, "vin")));
            // 4: 查询成功 (the app's report states: 0 待支付, 1/3 查询中, 4/7/8 查询成功, 5 失败, 6 关闭)
            r.addProperty("status", 4);
            r.addProperty("numberOfAccidents", filter(records, m -> b(m, "accident")).size());
            r.addProperty("lastTimeToShop", records.isEmpty() ? "" : s(sorted(records, "date", true).get(0), "date"));
            r.addProperty("resultDescription", records.isEmpty() ? "未查询到维保记录" : "共" + records.size() + "条维保记录");
            r.add("records", GSON.toJsonTree(records));
        } else if ("evaluate".equals(s(order, "busiType"))) {
            JsonObject e = find("advanceEvaluations", i(order, "busiId"));
            e.addProperty("status", 3);
            e.addProperty("c2bPrices", s(e, "pendingC2b"));
            e.addProperty("b2cPrices", s(e, "pendingB2c"));
        } else if ("agency".equals(s(order, "busiType"))) {
            find("appointments", i(order, "busiId")).addProperty("status", 1);
        } else if ("hmb".equals(s(order, "busiType"))) {
            JsonObject u = user(i(order, "userId"));
            u.addProperty("hmb", i(u, "hmb") + i(order, "hmbVal"));
        } else if ("violation".equals(s(order, "busiType"))) {
            for (JsonObject v : t("violations")) {
                if (s(order, "orderNo").equals(s(v, "orderId"))) {
                    v.addProperty("handled", true);
                }
            }
        }
    }

    // ================================================================ dealers, counters

    private List<JsonObject> dealers(String key) {
        return filter(t("users"), u -> i(u, "userType") == 1 && (key.isEmpty() || (s(u, "shopName") + s(u, "name") + s(u, "phone")).contains(key)));
    }

    private JsonObject dealerView(JsonObject u) {
        JsonObject v = new JsonObject();
        v.addProperty("id", i(u, "id"));
        v.addProperty("userId", String.valueOf(i(u, "id")));
        v.addProperty("name", s(u, "name"));
        v.addProperty("userName", s(u, "name"));
        v.addProperty("phone", s(u, "phone"));
        v.addProperty("shopName", s(u, "shopName"));
        return v;
    }

    private Object counter(String key) {
        JsonObject row = null;
        for (JsonObject r : t("counters")) {
            if (key.equals(s(r, "key"))) {
                row = r;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("key", key);
            t("counters").add(row);
        }
        row.addProperty("count", i(row, "count") + 1);
        return null;
    }

    // ================================================================ evaluation, business payments, car orders

    /** Market value from the guide price: 15% off a year of age, 2% per 10,000 km, never below 10%. */
    private Object usedCarPrice(Call c) {
        JsonObject m = modelView(find("models", c.num(0, "modelId")));
        String reg = c.str("regDate", "buyCarDate");
        if (!reg.matches("\\d{4}-\\d{1,2}.*")) {
            throw fail("请选择上牌时间");
        }
        double mile = c.dbl("mile", "mileage") == null ? 0 : c.dbl("mile", "mileage");
        int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
        double age = Math.max(0, year - Integer.parseInt(reg.substring(0, 4)));
        double factor = Math.max(0.1, Math.pow(0.85, age) - 0.02 * mile);
        double dealerPrice = Math.round(d(m, "vendorGuidePrice") * factor * 100) / 100.0;
        JsonObject e = new JsonObject();
        e.addProperty("id", nextId("evaluations"));
        e.addProperty("userId", i(c.me(), "id"));
        e.addProperty("brand", s(m, "brandName"));
        e.addProperty("series", s(m, "seriesName"));
        e.addProperty("seriesId", i(m, "seriesId"));
        e.addProperty("model", s(m, "modelName"));
        e.addProperty("modelId", i(m, "id"));
        e.addProperty("regDate", reg);
        e.addProperty("mile", String.valueOf(mile));
        JsonObject city = city(c.str("cityCode"));
        e.addProperty("cityCode", c.str("cityCode"));
        e.addProperty("city", city == null ? "" : s(city, "city"));
        e.addProperty("dealerPrice", dealerPrice);
        e.addProperty("dealerBuyPrice", Math.round(dealerPrice * 0.92 * 100) / 100.0);
        e.addProperty("gmtCreate", System.currentTimeMillis());
        t("evaluations").add(e);
        return e;
    }

    private Object deleteMine(Call c, String table, List<Integer> ids) {
        int uid = i(c.me(), "id");
        t(table).removeIf(r -> i(r, "userId") == uid && ids != null && ids.contains(i(r, "id")));
        return null;
    }

    /** An advanced evaluation: made unpaid (status 1, 待支付); its prices come once its order is paid (3, 已完成). */
    private Object advanceEvaluate(Call c) {
        JsonObject price = (JsonObject) usedCarPrice(c);
        t("evaluations").remove(price);
        JsonObject e = new JsonObject();
        e.addProperty("id", nextId("advanceEvaluations"));
        e.addProperty("userId", i(c.me(), "id"));
        e.addProperty("busiId", i(e, "id"));
        e.addProperty("busiNo", "PG" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + i(e, "id"));
        e.addProperty("brandName", s(price, "brand"));
        e.addProperty("seriesName", s(price, "series"));
        e.addProperty("modelName", s(price, "model"));
        e.addProperty("buyCarDate", s(price, "regDate"));
        e.addProperty("city", s(price, "city"));
        e.addProperty("mileage", d(price, "mile") * 10000); // asked in 万公里, listed in km
        e.addProperty("money", d(settings.getAsJsonObject("evaluateFee"), "money"));
        e.addProperty("status", 1);
        e.addProperty("closed", false);
        e.addProperty("createTime", now());
        e.addProperty("pendingC2b", s(price, "dealerBuyPrice"));
        e.addProperty("pendingB2c", s(price, "dealerPrice"));
        t("advanceEvaluations").add(e);
        return evaluationView(e);
    }

    /** The prices of an advanced evaluation stay hidden until its order is paid. */
    static JsonObject evaluationView(JsonObject e) {
        JsonObject v = e.deepCopy();
        v.remove("pendingC2b");
        v.remove("pendingB2c");
        return v;
    }

    /** Pay parameters for a business (busiType + busiId): its open order, or a new one. */
    private Object payBusiness(Call c) {
        String type = c.str("busiType");
        // the app's codes: 2 an evaluation; 1, 5 and 6 the 4S report packages (report, accident record, both)
        if ("2".equals(type)) {
            type = "evaluate";
        } else if ("1".equals(type) || "5".equals(type) || "6".equals(type)) {
            type = "report4s";
        }
        String busiId = c.str("busiId");
        for (JsonObject o : mine(t("orders"), c, null, null)) {
            if (busiId.equals(s(o, "busiId")) && type.equals(s(o, "busiType")) && i(o, "payStatus") == 0) {
                return payInfo(c, o);
            }
        }
        double money;
        if ("evaluate".equals(type)) {
            JsonObject e = find("advanceEvaluations", c.num(0, "busiId"));
            money = d(e, "money");
            JsonObject o = newOrder(c, type, busiId, money);
            e.addProperty("orderNo", s(o, "orderNo"));
            return payInfo(c, o);
        }
        if ("report4s".equals(type)) {
            JsonObject r = find("reports", c.num(0, "busiId"));
            JsonObject o = newOrder(c, type, busiId, d(r, "queryFee"));
            r.addProperty("orderNo", s(o, "orderNo"));
            return payInfo(c, o);
        }
        throw fail("不支持的业务类型");
    }

    private JsonObject carOrder(Call c, String role) {
        JsonObject o = find("orders", c.num(0, "orderId", "id"));
        int uid = i(c.me(), "id");
        boolean buyer = i(o, "userId") == uid;
        boolean seller = i(o, "sellerId") == uid;
        if (!"newCar".equals(s(o, "busiType")) || !(buyer || seller) || "buyer".equals(role) && !buyer || "seller".equals(role) && !seller) {
            throw fail("订单不存在");
        }
        return o;
    }

    private JsonObject carOrderView(JsonObject o) {
        JsonObject car = find("newCars", i(o, "busiId"));
        JsonObject buyer = user(i(o, "userId"));
        JsonObject seller = user(i(o, "sellerId"));
        JsonObject v = new JsonObject();
        v.addProperty("id", i(o, "id"));
        v.addProperty("no", s(o, "orderNo"));
        v.addProperty("newCarNo", s(car, "no"));
        // the app's order states: 1 待支付, 2 交易中 (paid), 3 待打款给卖家 (buyer finished), 6 交易关闭
        int state = i(o, "status");
        v.addProperty("status", state == 0 ? (i(o, "payStatus") == 1 ? 2 : 1) : state == 2 ? 3 : state == 3 ? 6 : state);
        v.addProperty("refundStatus", i(o, "refundStatus"));
        v.addProperty("payMoney", d(o, "money"));
        v.addProperty("sellPrice", d(car, "sellPrice"));
        v.addProperty("guidePrice", d(car, "guidePrice"));
        v.addProperty("concessionalRate", d(car, "concessionalRate"));
        for (String k : new String[]{"brandName", "seriesName", "modelName", "outColor", "innerColor", "province"}) {
            v.addProperty(k, s(car, k));
        }
        v.addProperty("carRemark", s(car, "remark"));
        v.addProperty("remark", s(o, "dealerIds")); // 订单备注: the confirm page sends it as dealerIds
        v.addProperty("buyerName", s(buyer, "name"));
        v.addProperty("buyerPhone", s(buyer, "phone"));
        v.addProperty("sellerName", s(seller, "shopName").isEmpty() ? s(seller, "name") : s(seller, "shopName"));
        v.addProperty("sellerPhone", s(seller, "phone"));
        for (String k : new String[]{"createTime", "payTime", "cancelTime", "finishedTime", "refundMoney", "refundRemark", "refundTime"}) {
            v.addProperty(k, s(o, k));
        }
        return v;
    }

    // ================================================================ wholesale cars

    private Object publishWholesale(Call c) {
        JsonObject w;
        if (c.num(0, "id") > 0) {
            w = find("wholesaleCars", c.num(0, "id"));
            if (i(w, "userId") != i(c.me(), "id")) {
                throw fail("无权操作该车源");
            }
        } else {
            w = new JsonObject();
            w.addProperty("id", Math.max(nextId("wholesaleCars"), 1001));
            w.addProperty("userId", i(c.me(), "id"));
            w.addProperty("gmtCreat", now());
            w.addProperty("status", ON_SALE);
            w.addProperty("dealerBatchFlag", true);
            t("wholesaleCars").add(w);
        }
        if (c.has("modelId")) {
            fillModel(w, c.num(0, "modelId"));
        } else if (!w.has("modelId")) {
            throw fail("请选择车型");
        }
        if (c.has("cityCode")) {
            fillCity(w, c.str("cityCode"));
        }
        for (String k : new String[]{"color", "licenseTime", "tagIds", "phone", "concat", "picUrls", "remark", "address", "photoTime", "licenseArea"}) {
            if (c.has(k)) {
                w.addProperty(k, c.str(k));
            }
        }
        for (String k : new String[]{"mileage", "sellPrice", "downPayment", "newCarPrice"}) {
            if (c.dbl(k) != null) {
                w.addProperty(k, c.dbl(k));
            }
        }
        if (d(w, "sellPrice") <= 0) {
            throw fail("请输入批发价");
        }
        w.addProperty("dealerBatchPrice", d(w, "sellPrice"));
        w.addProperty("transferNum", c.num(i(w, "transferNum"), "transferNum"));
        w.addProperty("gmtModify", now());
        return i(w, "id");
    }

    // ================================================================ object storage (OSS stand-in)

    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, long[]> stsKeys = new HashMap<>();

    /** Temporary upload credentials for the caller, valid one hour. */
    private Object ossAccess(Call c) {
        String keyId = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        long expires = System.currentTimeMillis() + 3600 * 1000L;
        stsKeys.put(keyId, new long[]{i(c.me(), "id"), expires});
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        JsonObject a = new JsonObject();
        a.addProperty("accessKeyId", keyId);
        a.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        a.addProperty("securityToken", UUID.randomUUID().toString());
        a.addProperty("expiration", iso.format(new Date(expires)));
        return a;
    }

    /** Hosts that show stored objects: <bucket>.<something>.example. */
    private static boolean isImageHost(String host) {
        return host.matches("(sample|example|app)-bucket\\..*");
    }

    /** PUT stores an object (signed with server-issued credentials), GET/HEAD reads it back. */
    private Reply oss(String method, String host, String path, Headers headers, byte[] raw) {
        String bucket = host.substring(0, host.indexOf('.'));
        String key = bucket + path;
        StubServer.log("oss " + method + " " + key + (raw.length > 0 ? " (" + raw.length + " bytes)" : ""));
        // A POST is stored the same way as a PUT, with its raw body becoming the object. OSS form
        // upload (PostObject) works differently: it takes the file out of a multipart/form-data
        // body sent to the bucket.
        if ("PUT".equals(method) || "POST".equals(method)) {
            String auth = headers.getFirst("Authorization");
            // Only the key id in an "OSS keyId:signature" Authorization header is looked up among
            // the issued keys. The signature after the colon and any security token are never
            // verified. Aliyun OSS recomputes the HMAC-SHA1 signature with the key's secret and
            // refuses a request whose signature does not match.
            String keyId = auth == null ? "" : auth.replaceFirst("^OSS\\s+", "").replaceFirst(":.*$", "");
            long[] grant = stsKeys.get(keyId);
            if (grant == null || grant[1] < System.currentTimeMillis()) {
                return ossError(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
            }
            objects.put(key, raw);
            Reply r = new Reply(200, "application/xml", new byte[0]);
            r.headers.put("ETag", java.util.Collections.singletonList("\"" + md5(raw) + "\""));
            r.headers.put("x-oss-request-id", java.util.Collections.singletonList(UUID.randomUUID().toString().replace("-", "")));
            return r;
        }
        byte[] data = objects.get(key);
        if (data == null) {
            return ossError(404, "NoSuchKey", "The specified key does not exist.");
        }
        // The content type is guessed from the key's extension on every read, and only .png and
        // .jpg/.jpeg are recognised. The upload's own Content-Type header is not kept. OSS instead
        // stores the upload's Content-Type as object metadata and returns it on GET and HEAD.
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        Reply r = new Reply(200, type, "HEAD".equals(method) ? new byte[0] : data);
        r.headers.put("ETag", java.util.Collections.singletonList("\"" + md5(data) + "\""));
        return r;
    }

    private static Reply ossError(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID().toString().replace("-", "") + "</RequestId></Error>";
        return new Reply(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ================================================================ agency, loans, articles

    /** Provinces with the cities that have a plate agent. */
    private List<JsonObject> agencyProvinces() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : t("provinces")) {
            JsonArray cities = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("cityList")) {
                String code = s(e.getAsJsonObject(), "cityCode");
                if (!filter(t("agents"), a -> code.equals(s(a, "cityCode"))).isEmpty()) {
                    cities.add(e);
                }
            }
            if (cities.size() > 0) {
                JsonObject v = p.deepCopy();
                v.add("cityList", cities);
                out.add(v);
            }
        }
        return out;
    }

    private Object agencyAppo(Call c) {
        String cityCode = c.str("cityCode");
        List<JsonObject> agents = filter(t("agents"), a -> cityCode.equals(s(a, "cityCode")));
        if (agents.isEmpty()) {
            throw fail("该城市暂未开通上牌帮办");
        }
        if (!c.has("appoTime")) {
            throw fail("请选择预约时间");
        }
        JsonObject agent = agents.get(0);
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId("appointments"));
        a.addProperty("busiId", s(a, "id"));
        a.addProperty("userId", i(c.me(), "id"));
        a.addProperty("userName", s(c.me(), "name"));
        a.addProperty("phone", s(c.me(), "phone"));
        a.addProperty("appoTime", c.str("appoTime"));
        a.addProperty("drivingLicense", c.str("drivingLicense"));
        a.addProperty("brandName", c.str("brandName"));
        a.addProperty("matters", c.str("matters"));
        fillCity(a, cityCode);
        a.addProperty("agentUserId", i(agent, "id"));
        a.addProperty("agentName", s(agent, "agentName"));
        a.addProperty("agentUserName", s(agent, "agentName"));
        a.addProperty("agentphone", s(agent, "agentphone"));
        a.addProperty("agentUserPhone", s(agent, "agentphone"));
        a.addProperty("money", d(settings.getAsJsonObject("agencyFee"), "money"));
        a.addProperty("status", 0);
        a.addProperty("date", now());
        t("appointments").add(a);
        return s(a, "id");
    }

    private Object creditApply(Call c) {
        JsonObject u = c.me();
        JsonObject credit = new JsonObject();
        credit.addProperty("id", i(u, "id"));
        credit.addProperty("userId", i(u, "id"));
        credit.addProperty("level", c.num(1, "level"));
        credit.addProperty("creditCertUrl", c.str("creditCertUrl"));
        credit.addProperty("payWaterUrl", c.str("payWaterUrl"));
        credit.addProperty("status", 1);
        u.add("credit", credit);
        return selfView(u);
    }

    private Object loan(Call c) {
        JsonObject u = c.me();
        Double money = c.dbl("money");
        if (money == null || money <= 0) {
            throw fail("请输入借款金额");
        }
        JsonObject credit = u.has("credit") ? u.getAsJsonObject("credit") : null;
        if (credit == null || i(credit, "status") != 2) {
            throw fail("授信尚未通过");
        }
        if (money > d(credit, "availableCredit")) {
            throw fail("超出可用额度");
        }
        JsonObject l = c.body.deepCopy();
        l.addProperty("id", nextId("loans"));
        l.addProperty("userId", i(u, "id"));
        l.addProperty("money", money);
        l.addProperty("status", 0);
        l.addProperty("gmtCreate", now());
        t("loans").add(l);
        return null;
    }

    private JsonObject ownLoan(Call c) {
        JsonObject l = find("loans", c.num(0, "loanId", "id"));
        if (i(l, "userId") != i(c.me(), "id")) {
            throw fail("借款不存在");
        }
        return l;
    }

    private Object onSaleNews(Call c) {
        List<Integer> brands = c.ints("brandIdList");
        List<Integer> series = c.ints("seriesIdList");
        List<JsonObject> list = filter(t("news"), n -> (brands == null || brands.isEmpty() || brands.contains(i(n, "brandIdLabel")))
                && (series == null || series.isEmpty() || series.contains(i(n, "seriesIdLabel"))));
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("list", GSON.toJsonTree(map(page(sorted(list, "createTime", true), c), n -> newsView(n, c.user))));
        return o;
    }

    // ================================================================ test hooks (billing)

    synchronized boolean markOrderPaid(String orderNo) {
        for (JsonObject o : t("orders")) {
            if (orderNo.equals(s(o, "orderNo"))) {
                o.addProperty("payStatus", 1);
                o.addProperty("payTime", now());
                paid(o);
                return true;
            }
        }
        return false;
    }
}
