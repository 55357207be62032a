/*
 * Gathers the app's shared literals into one class of public static final fields. They are string
 * keys for maps, bundles and local storage, HTTP header names and status codes, request codes,
 * integer status groups, analytics event names and some Chinese display text. The class has no
 * methods and no mutable state, so callers read fields directly and no call order applies. Each
 * field is a compile-time constant, so the Java compiler copies its value into every class that
 * reads it; after changing a value, every user must be recompiled or it keeps the old literal.
 * Several fields share one string value and so address the same entry.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.constants;

/**
 * 常量
 */

public class Constants {
    /**
     * Equals the first four segments of this class's own package,
     * com.quadaren.hmcsb.hemadealertreasure, without the trailing app.constants. It is a plain
     * literal, so renaming or moving the package tree leaves this value unchanged until it is
     * edited by hand.
     */
    public static final String MY_PKG_NAME = "com.quadaren.hmcsb.hemadealertreasure";


    //****************************自定义参数key**************************//
    public static final String MAP_KEY_IS_CREATED = "isCreated";
    /**
     * Keys in this block are matched by exact, case-sensitive String comparison wherever they
     * index a map or bundle. The stored literal, not the field name, is what writer and reader
     * must agree on, so renaming a field is harmless but editing its value is not.
     */
    public static final String IS_NEW = "isNew";
    public static final String PAGE_INFO = "PAGE_INFO";
    /**
     * PAGE holds "page", the same literal as MAP_KEY_PAGE further down. Either constant therefore
     * reads or overwrites the same entry, and a map cannot hold separate values under the two.
     */
    public static final String PAGE = "page";
    /**
     * Holds upper-case "POSITION", while MAP_KEY_POSITION below holds lower-case "position".
     * Because String keys are case-sensitive these are two separate keys, and a value put under
     * one is not found under the other.
     */
    public static final String POSITION = "POSITION";
    public static final String OBJ_ID = "objId";
    /**
     * Holds the same literal as MAP_KEY_OBJ_ID_LIST, so the two fields are interchangeable. Any
     * edit to the value has to be made to both, or readers using one field stop seeing data
     * written with the other.
     */
    public static final String OBJ_ID_List = "ojbIdList";
    public static final String CAR_FILTER = "carFilter";
    public static final String REVIOUS_PAGE = "REVIOUS_PAGE";
    public static final String NEW_CAR_FILTER = "newCarFilter";
    public static final String SUB_FILTER = "SUB_FILTER";
    public static final String TITLE = "TITLE";
    public static final String TOTAL_NUM = "TOTAL_NUM";
    public static final String FILTEROLDCARLIST = "filterOldCarList";
    public static final String BRAND_SERIES_SELECT_LIST = "brandSeriesSelectList";
    public static final String PARAMS_BEAN = "PARAMS_BEAN";
    public static final String IS_UNLIMITED = "isUnlimited";
    public static final String COMMON_IS_GLOBAL_CITY = "isGolbalCity";
    public static final String MAP_CHOICE_CITY = "choiceCity";
    public static final String SEARCH_NEW_CAR_BRAND_SERIES = "newCarBrandSeries";
    public static final String SEARCH_OLD_CAR_BRAND_SERIES = "oldCarBrandSeries";

    //--------------------------本地存储key--------------------------//

    //推送别名
    public static final String CUSTOM_PUSH_ID = "customPushId";
    //新车品牌
    public static final String NEW_CAR_MANUFACTURER = "mf";
    //新车导入类型
    public static final String NEW_CAR_IMPORT_TYPE = "importType";
    //联系人权限
    public static final String CONTACTS_PERMISSION = "contactsPermission";


    /**
     * Comments in the sections of this class group keys by feature, but nothing in the code
     * enforces that grouping. A key's scope is decided only by where callers use its value, so
     * collisions must be checked against the whole class, not just its section.
     */
    public static final String VISIT_RECORD = "visitRecord";

    //*****************************APP参数常量*********************************//

    //坐标值
    public static final String MAP_KEY_LOCATION = "location";

    public static final String MAP_KEY_MASK = "mask";
    public static final String MAP_KEY_CONTENT = "content";

    //Header参数
    public static final String MAP_KEY_ACCEPT = "Accept";
    /**
     * Together with MAP_KEY_ACCEPT and MAP_KEY_COOKIE, these are standard HTTP header names. HTTP
     * itself compares header names case-insensitively, but a plain Java map keyed by these strings
     * does not, so lookups in such a map must use exactly this capitalisation.
     */
    public static final String MAP_KEY_CONTENT_TYPE = "Content-Type";
    public static final String MAP_KEY_COOKIE = "Cookie";

    //*************************广播Action自定义参数key********************************//

    //Action类型
    public static final String EVENT = "EVENT";
    //更新搜车条件
    public static final String UPDATE_CONDITION_LIST = "updateConditionList";
    public static final String UPDATE_CREDIT = "update_credit";
    public static final String VIOLATION_ORDER_REMIND = "VIOLATION_ORDER_REMIND";

    //首页
    public static final String MAP_KEY_HOME = "home";
    public static final String MAP_KEY_ACTION = "action";
    public static final String MAP_KEY_CODE = "code";
    //编辑模式
    public static final String MAP_KEY_LIST = "list";
    public static final String MAP_KEY_INDEX = "index";
    public static final String MAP_KEY_IS_SELECT = "isSelect";




    public static final String MAP_KEY_AGE_RANGE = "carAgeRang";

    //---------------------参数常量-----------------------//


    //mainActivity跳转其他页面传递
    public static final String MAIN_PAGE_TAB = "mainPageTab";
    //搜车 爱车订阅 编辑二手车
    public static final String RESET_ACT_EDIT_MODEL = "resetActEditModel";
    public static final String UPDATE_USER = "UPDATE_USER";


    //旧车标识
    public static final String OLD_CAR_FRAGMENT = "OLD_CAR_FRAGMENT";
    //新车标识
    public static final String NEW_CAR_FRAGMENT = "NEW_CAR_FRAGMENT";
    //首页标识
    public static final String HOME_FRAGMENT = "HOME_FRAGMENT";
    //搜车标识
    public static final String SEEK_FRAGMENT = "SEEK_FRAGMENT";
    //我的标识
    public static final String MINE_FRAGMENT = "MINE_FRAGMENT";
    //资讯段子标识
    public static final String FUNNY_FRAGMENT = "FUNNY_FRAGMENT";
    //权限管理
    public static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    /**
     * Request codes in this class are distinct small integers: STORAGE is 0x04 (4), CAMERA is 3,
     * the image codes are 160 to 162, and REQUEST_DETECTION_DATE_CODE is 102. A result callback
     * can tell them apart only by value, so a new code must not reuse any of these numbers.
     */
    public static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    //图片选择请求码
    public static final int CODE_GALLERY_REQUEST = 160;
    /**
     * These three image codes are consecutive, 160, 161 and 162. Android's FragmentActivity
     * accepts only request codes that fit in the lower 16 bits, and all of these do. Any new code
     * added here should stay below 65536 for the same reason.
     */
    public static final int CODE_CAMERA_REQUEST = 161;
    public static final int CODE_RESULT_REQUEST = 162;

    //--------------------数字常量-------------------//
    public static final int ZERO = 0;
    /**
     * The names ZERO to THREE state their own values, so changing one would make the name false at
     * every use. Add a new constant instead of editing these.
     */
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    /**
     * At 9999 this is the largest four-digit number, unrelated to Integer.MAX_VALUE (2147483647).
     * Where both could be meant, qualify it as Constants.MAX_VALUE.
     */
    public static final int MAX_VALUE = 9999;


    //是否符合新条件
    public static final String IS_NORMAL_PUSH = "isNormalPush";
    public static final String SHOW_HOT = "showHot";

    //标题栏
    public static final String MAP_KEY_IS_HIDE = "MAP_KEY_IS_HIDE";
    /**
     * Values that spell out their own field name, as here, are unique among themselves because the
     * compiler rejects two fields with one name. They can still collide with a hand-written value
     * elsewhere in the class, so check the whole class before adding one.
     */
    public static final String MAP_KEY_IS_HIDE_TITLE = "MAP_KEY_IS_HIDE_TITLE";
    //期待价格 最小价格
    public static final String MAP_KEY_PRICE_RANGE = "priceRang";
    public static final String MAP_KEY_VIOLATION_LIST = "MAP_KEY_VIOLATION_LIST";

    //搜车条件筛选标签类型
    /**
     * 品牌
     */
    public static final String MAP_KEY_BRAND = "brand";
    //最热列表
    public static final String HOT_LIST = "hotList";
    /**
     * 公共条件
     */
    public static final String MAP_KEY_COMMON = "common";
    //----------------------Rest---------------------------//
    public static final int HTTP_CODE_SUCCESS = 200;
    /**
     * These follow the HTTP standard: 200 is OK, 401 is Unauthorized, 500 is Internal Server Error
     * and 502 is Bad Gateway. Comparisons against them are plain int equality.
     */
    public static final int HTTP_ERROR_401 = 401;
    public static final int HTTP_ERROR_502 = 502;
    public static final int HTTP_ERROR_500 = 500;
    /**
     * At -1, this lies outside the 100 to 599 range of HTTP status codes. It can therefore never
     * equal a status that a server returns, and it is told apart from any real response code.
     */
    public static final int HTTP_ERROR_UNKNOW = -1;


    //系统消息
    public static final int SYSTEM_NOTIFICATION = 1;
    /**
     * SYSTEM_NOTIFICATION is 1 and ACTIVITY_NOTIFICATION is 2. A value of 0 or any other number
     * matches neither, so code comparing against these two needs its own default case.
     */
    public static final int ACTIVITY_NOTIFICATION = 2;


    /**
     * 我的定位
     */
    public static final String MAP_KEY_POSITION = "position";
    public static final String MAP_KEY_LOCATED_CITY = "locatedCity";
    public static final String MAP_KEY_CITY_CODE = "cityCode";

    //退出车讯
    public static final String QUIT_CAR_NEWS = "page_quitCarNews";
    //进入车讯
    public static final String ENTER_CAR_NEWS = "page_enterCarNews";
    //进入车视听
    public static final String ENTER_CAR_VIDEOS = "page_enterCarVideos";
    //退出车视听
    public static final String QUIT_CAR_VIDEOS = "page_quitCarVideos";
    /**
     * The enter and quit page events above all share the "page_" prefix and differ only in the
     * verb and the section name. For example, ENTER_CAR_NEWS is "page_enterCarNews" and
     * QUIT_CAR_NEWS is "page_quitCarNews". A new pair should keep the prefix to stay distinct from
     * the camel-case keys.
     */
    public static final String IS_BACKGROUND = "isBackground";

    /**
     * 车估价报告
     */
    public static final String DETECTION_REPORT = "DETECTION_REPORT";
    public static final String ADVANCE_EVALUATE_CITY = "advanceEvaluateCity";

    public static final String HAS_UNREAD_MESSAGE = "HAS_UNREAD_MESSAGE";

    /**
     * 编辑车源图片list
     */
    public static final String IS_SHOW_EDIT_PICTURE_DIALOG = "isShowEditPictureDialog";

    /**
     * 重新上传定订阅
     */
    public static final String IS_NEED_MODEL_FALST_MATCH = "isNeedModelFastMatch";


    public static final String IS_SUB = "isSub";


    /**
     * 是否刷新
     */
    public static final String IS_REFRESH = "IS_REFRESH";
    /**
     * 是否多选
     */
    public static final String IS_MULTI = "isMulti";
    /**
     * 是否外观颜色
     */
    public static final String IS_OUT_COLOR = "isOutColor";

    /**
     * 列表类型
     */
    public static final String LIST_TYPE = "listType";

    public static final String IS_TO_SHARE_PAGE = "isToSharePage";

    /******* 版本更新 *******/
    //消息类型
    public static final String DOWNLOAD_TYPE = "downloadType";
    //下载动作
    public static final String ACTION_DOWNLOAD = "intentservice.action.download";
    //文件url
    public static final String DOWNLOAD_URL = "downloadUrl";
    //是否是更新APK
    public static final String IS_UPDATE_APK = "isUpdateApk";
    //本地存储apk文件地址
    public static final String APK_PATH = "apkPath";

    //我的订阅及通知栏定位
    public static final String DEST_PAGE_TYPE = "destPageType";

    /******* 消息通知 *******/
    //震动及声音提示
    public static final String MAP_KEY_VOICE_NOTIFICATION = "voiceNotification";
    public static final String MAP_KEY_VOICE = "voice";
    public static final String MAP_KEY_NOTIFICATION = "notification";

    /******* 交换货源 *******/
    public static final String EXCHANGE_GOODS = "exchange_goods";
    /******* 代招列表 *******/
    public static final String MAP_KEY_ZONE = "zone";
    //***************************实体参数常量************************//

    public static final String MAP_KEY_PAGE = "page";


    public static final String MAP_KEY_ORDER_NO = "orderNo";
    public static final String MAP_KEY_TRAFFIC_MONEY = "trafficMoney";
    public static final String MAP_KEY_TRAFFICHMB = "trafficHmb";
    /**
     * MAP_KEY_ID holds the generic literal "id", which MAP_KEY_MESSAGE_ID_2 also holds. Any two
     * features that use either field in one map or bundle share a single entry.
     */
    public static final String MAP_KEY_ID = "id";
    public static final String MAP_KEY_KEY = "key";
    //点击的banner类型
    public static final String MAP_KEY_INTO_FUNNY = "intoFunny";
    public static final String MAP_KEY_FUNNY_LIST = "funnyList";
    public static final String MAP_KEY_FUNNY_LIST2 = "funnyList2";
    public static final String MAP_KEY_TYPE = "type";
    public static final String MAP_KEY_USER_TYPE = "userType";
    public static final String MAP_KEY_STATUS = "status";
    public static final String MAP_KEY_MODEL = "model";
    //资讯段子滚动标签类型
    public static final String MAP_KEY_QUERY_TYPE_LIST = "queryTypeList";
    public static final String SHOW_FUNNY_TEXT_LIST = "showFunnyTextList";
    /**
     * The four browse-history keys are "funnytext_date", "oldcar_data", "newcar_data" and
     * FUNNY_VIDEO_BROWSE_HISTORY's "funnyvideo_date". They end in different suffixes and are four
     * distinct strings. A new history key must be compared with all of them, not just its nearest
     * neighbour.
     */
    public static final String FUNNY_TEXT_BROWSE_HISTORY = "funnytext_date";
    //监违章和二手车浏览
    public static final String OLD_CAR_BROWSE_HISTORY = "oldcar_data";
    //广播移动车辆
    public static final String PAGE_LIMIT_MOVE = "pageLimitMove";
    //新车浏览历史
    public static final String NEW_CAR_BROWSE_HISTORY = "newcar_data";

    /**
     * 资讯段子
     */
    //进入页面类型
    public static final String MAP_KEY_PAGE_TYPE = "pageType";
    public static final String MAP_KEY_MESSAGE_ID = "messageId";
    /**
     * Holds "id", identical to MAP_KEY_ID. Writing a message id under this key replaces whatever
     * is stored under MAP_KEY_ID in the same container, while MAP_KEY_MESSAGE_ID ("messageId") is
     * a separate entry.
     */
    public static final String MAP_KEY_MESSAGE_ID_2 = "id";
    public static final String MAP_KEY_MESSAGE_TYPE = "mesType";
    //进入车视听资讯头条页面
    public static final String MAP_KEY_FUNNY_TEXT = "funnyText";
    //进入车视听价格赛车页面
    public static final String MAP_KEY_FUNNY_VIDEO = "funnyVideo";
    //我的车辆
    public static final String MAP_KEY_CAR_LIST = "carList";
    //保存的传递的参数
    public static final String MAP_KEY_BUNDLE = "bundle";
    //提示值
    public static final String HMB_VALUE = "HMB_VALUE";
    //车源是否可见
    public static final String CAR_SOURCE_IS_VISIABLE = "carSourceIsVisiable";
    public static final String CAR_AREA = "carArea";
    /**
     * 新车动态
     */
    public static final String GET_SUB_CONFIG = "get_sub_config";
    public static final String IS_NEW_CAR_MODE = "isNewCarMode";
    /**
     * These two fields are Chinese text for display, not keys. As Java literals rather than
     * Android string resources, they are not swapped by the resource system when the device locale
     * changes, and any wording change has to be made here.
     */
    public static final String CAR_ATTENTION_SUCCESS = "收藏成功";
    public static final String CAR_CANCEL_ATTENTION = "取消收藏";

    public static final String OLD_SUB_DAY = "oldSubDay";
    public static final String NEW_SUB_DAY = "newSubDay";
    public static final String OLD_SUB_COMMIT = "old_sub_commit";
    /**
     * The four subscription fields pair old and new by prefix. OLD_SUB_DAY and NEW_SUB_DAY are
     * camel case, while OLD_SUB_COMMIT and NEW_SUB_COMMIT use underscores. All four values are
     * distinct, so each side keeps its own day and commit entries.
     */
    public static final String NEW_SUB_COMMIT = "new_sub_commit";


    public static final String FREE_EVALUATE_CITY = "freeEvaluateCity";
    //资讯段子小编推荐类型
    public static final String MAP_KEY_TOOL = "tool";


    //商城
    public static final String MAP_KEY_COLLECT_NUMBER = "collectNumber";
    public static final String MAP_KEY_SIGNIN = "signIn";
    public static final String MAP_KEY_LOGIN_IN = "loginIn";
    public static final String MAP_KEY_SIGN_FLAG = "signFlag";
    public static final String MAP_KEY_LOGIN_OUT = "loginOut";
    public static final String MAP_KEY_NEW_EVENT = "newEvent";
    public static final String MAP_KEY_SUBSCRIBE = "subcribe";


    //免检相关
    public static final String MAP_KEY_NO_LIMIT = "noLimit";
    /**
     * This block mixes self-named values, such as "MAP_KEY_NUMBER" and "MAP_KEY_SOURCE", with
     * camel-case ones, such as "isSuccess" and "noLimit". Only the literal matters for lookup, so
     * a field's naming style says nothing about which form its value takes.
     */
    public static final String MAP_KEY_NUMBER = "MAP_KEY_NUMBER";
    public static final String MAP_KEY_QUERY4S_STATUS = "query4sStatus";
    public static final String MAP_KEY_SHOW_ALL_STATUS = "showAllStatus";
    public static final String MAP_KEY_IS_CLEAR_ALIAS = "isClearAlias";
    public static final String MAP_KEY_IS_NEW_PACKAGE= "isNewPackage";
    public static final String MAP_KEY_IS_FIRST = "isFirst";
    public static final String MAP_KEY_SOURCE = "MAP_KEY_SOURCE";
    public static final String MAP_KEY_ORDER_ID = "MAP_KEY_ORDER_ID";
    public static final String MAP_KEY_HMB_BALANCE = "MAP_KEY_HMB_BALANCE";
    public static final String MAP_KEY_PARTNER_VALID = "MAP_KEY_PARTNER_VALID";
    public static final String MAP_KEY_REFRESH = "MAP_KEY_REFRESH";
    public static final String UPDATE_HMB_BALANCE = "UPDATE_HMB_BALANCE";
    public static final String MAP_KEY_REFUND_STATUS = "MAP_KEY_REFUND_STATUS";
    public static final String MAP_KEY_IS_SUCCESS = "isSuccess";
    public static final String MAP_KEY_IS_PUSH = "MAP_KEY_IS_PUSH";
    public static final String MAP_KEY_IS_EDIT = "MAP_KEY_IS_EDIT";
    public static final String MAP_KEY_HMBBEAN = "MAP_KEY_HMBBEAN";


    /**
     * Like the login strings below, this is Chinese display text kept in code. Screens that show
     * it get the same wording in every locale.
     */
    public static final String AUTHEN_COMMIT_SUCCESS = "认证信息提交成功";

    //-------------------------------------登录界面常量---------------------------------------------------------------
    public static final String SET_PASSWORD = "请输入密码";
    public static final String TWO_PASSWORD_NOT_SAME = "两次输入密码不一致";
    public static final String CONFIRM_PASSWORD = "请再次输入密码确认";
    public static final String LOGIN_PHONE_IS_NULL = "请输入正确的手机号";
    public static final String LOGIN_PWD_IS_NULL = "密码不能为空";
    public static final String LOCATE_POSITION_FAILED = "定位失败";
    /**
     * LOCATE_DEFAULT is a Chinese city name, not a key, placed next to the locate-failure message.
     * Code that compares a city against it must use the same Chinese characters, not a romanised
     * form.
     */
    public static final String LOCATE_DEFAULT = "杭州";
    public static final String ONLY_QUERY_YESTERDAY_TASK_CONFIG_FLAG = "onlyQueryYesterdayTaskCountFlag";

    //未注册
    public static final String BANNER_NOT_REGISTER = "1";
    //已注册未认证
    public static final String BANNER_NOT_AUTHEN = "2";
    //已注册已认证
    public static final String BANNER_AUTHENED = "0";

    /**
     * MAP_KEY_ENGINE_NO ("engineNo") and MAP_KEY_ENGINE_NUMBER ("engineNumber") are different
     * strings. A value written with one is invisible to a reader using the other, so each pair of
     * writer and reader has to use the same field.
     */
    public static final String MAP_KEY_ENGINE_NO = "engineNo";
    public static final String MAP_KEY_VIN = "vin";
    public static final String MAP_KEY_USER_ID_CARD_NO = "idCardNo";
    public static final String MAP_KEY_LICENSE_EXPIRE_TIME = "licenseExpireTime";
    public static final String MAP_KEY_MODIFY_TIME = "modifyTime";
    public static final String MAP_KEY_REG_DATE = "regDate";
    public static final String MAP_KEY_ENGINE_NUMBER = "engineNumber";
    //违章描述key
    public static final String MAP_KEY_REASON = "reason";
    //违章标题key
    public static final String MAP_KEY_MATTERS = "matters";
    public static final String MAP_KEY_SHARE_PAGE = "sharePage";
    public static final String MAP_KEY_URL = "url";
    public static final String MAP_KEY_COUPON_ID = "couponId";
    public static final String MAP_KEY_COUPON_TYPE = "couponType";
    public static final String MAP_KEY_TRADE_NO = "tradeNo";
    //*********************本地存储key**************************//
    public static final String MAP_KEY_CONTACTS = "contacts";


    //存储最新版本
    public static final String MAP_KEY_APPLICATION_VERSION = "appVersion";
    public static final String MAP_KEY_APPLICATION = "applicationList";
    public static final String MAP_KEY_SERIES_ID = "seriesId";
    public static final String MAP_KEY_BRAND_ID = "brandId";

    public static final String MAP_KEY_DETAIL_LOCATION = "detailLocation";
    public static final String MAP_KEY_PROVINCE_CODE = "provinceCode";
    /**
     * MAP_KEY_START and MAP_KEY_SIZE are bare words, "start" and "size". Short generic keys like
     * these are the likeliest to be reused by another feature in the same map, so check the whole
     * class before adding one.
     */
    public static final String MAP_KEY_START = "start";
    public static final String MAP_KEY_SIZE = "size";
    public static final String MAP_KEY_BREAK_RULES = "breakRules";
    public static final String MAP_KEY_BREAK_RULES_CAR = "breakRulesCar";
    public static final String MAP_KEY_LICENSE_PLATE = "licensePlate";
    public static final String MAP_KEY_LEGAL_NAME = "legalName";
    public static final String MAP_KEY_VERIFY_MODEL = "verifyModel";
    public static final String MAP_KEY_CERT_LIST = "certList";
    public static final String MAP_KEY_H5_ENTITY = "h5Entity";

    //***********************搜车条件key***********************//

    public static final String MAP_KEY_COLOR = "color";
    public static final String MAP_KEY_LICENSE_NAME = "licenseName";

    /**
     * Holds "money", the same literal as MAP_KEY_QUERY4S_MONEY. The two fields address one entry,
     * so both features read and write the same value when they share a container.
     */
    public static final String MAP_KEY_MONEY = "money";

    public static final String MAP_KEY_SHOW_OLD_CAR = "showOldCar";
    public static final String MAP_KEY_SHOW_NEW_CAR = "showNewCar";
    /**
     * Credit status is a plain int, 0 checking, 1 pass and 2 failed, not an enum, so the compiler
     * does not stop a value from another group being passed in. For example, AUTHEN_STATUS_PASS is
     * 2, which equals MAP_KEY_CREDIT_STATUS_FAILED, and would be read as a failed credit check if
     * mixed up.
     */
    public static final int MAP_KEY_CREDIT_STATUS_CHECKING = 0;
    public static final int MAP_KEY_CREDIT_STATUS_PASS = 1;
    public static final int MAP_KEY_CREDIT_STATUS_FAILED = 2;
    /**
     * Audit type uses 0 for AUDIT_TYPE_DEALER and 1 for AUDIT_TYPE_AGENT. These are the same
     * numbers as USER_STATUS_AUDIT_ZERO and USER_STATUS_AUDIT_ONE below, so only the surrounding
     * code tells the two groups apart.
     */
    public static final int AUDIT_TYPE_DEALER = 0;
    public static final int AUDIT_TYPE_AGENT = 1;
    /**
     * The audit status fields are named after their own values, 0 to 3. Like ZERO to THREE,
     * editing a value would make its name false, so new states need new fields.
     */
    public static final int USER_STATUS_AUDIT_ZERO = 0;
    public static final int USER_STATUS_AUDIT_ONE = 1;
    public static final int USER_STATUS_AUDIT_TWO = 2;
    public static final int USER_STATUS_AUDIT_THREE = 3;
    public static final int REQUEST_DETECTION_DATE_CODE = 102;
    public static final int BORROW_STATUS_CHECKING = 0;
    public static final int BORROW_STATUS_REPAYMENT = 3;
    public static final int BORROW_STATUS_FAILED = 2;
    public static final int BORROW_STATUS_OVERDUE = 3;
    public static final int BORROW_STATUS_PAYOFF = 4;
    /**
     * Authentication status runs contiguously from 0 (uncommitted) to 3 (failed). A range check of
     * 0 to 3 covers every defined state, and 1 marks the in-progress case between submission and
     * result.
     */
    public static final int AUTHEN_STATUS_UNCOMMIT = 0;
    public static final int AUTHEN_STATUS_AUTHENING = 1;
    public static final int AUTHEN_STATUS_PASS = 2;
    public static final int AUTHEN_STATUS_FAILED = 3;
    /**
     * User status runs from 0 (not registered) to 4 (cooperator), with agent at 2 and dealer at 3.
     * Any int outside 0 to 4 matches none of these fields, so callers must handle that case
     * themselves.
     */
    public static final int USER_STATUS_NOT_REGISTER = 0;
    public static final int USER_STATUS_NOT_AUTHEN = 1;
    public static final int USER_STATUS_AUTHEN_AGENT = 2;
    public static final int USER_STATUS_AUTHEN_DEALER = 3;
    public static final int USER_STATUS_AHTHEN_COOPERATER = 4;

    /**
     * Credit levels start at 1 (silver) and 2 (golden). Zero is not assigned, so a
     * default-initialised int field reads as neither level.
     */
    public static final int MAP_KEY_CREDIT_LEVEL_SILVER = 1;
    public static final int MAP_KEY_CREDIT_LEVEL_GOLDEN = 2;
    public static final String CONDITION = "CONDITION";
    public static final String SHOP_AUTHEN_COMMIT = "shopAuthenCommit";
    public static final String AUTHEN_COMMIT = "authenCommit";
    public static final String REALNAME_COMMIT = "realnameCommit";

    public static final String PUSH_MESSAGE = "pushMessage";

    public static final String DETECTION_LIST = "DETECTION_LIST";
    /**
     * The share-type values "shareText", "sharep" and "shareLink" are all distinct, so any of the
     * three can be told apart by String equality. A fourth type needs a literal different from all
     * of them.
     */
    public static final String SAHRE_TYPE_TEXT = "shareText";
    public static final String SHARE_TYPE_PICTURE = "sharep";
    public static final String SHARE_TYPE_LINK = "shareLink";
    public static final String FUNNY_VIDEO_BROWSE_HISTORY = "funnyvideo_date";




    /**
     * The value sent as the header name is the short literal "ver", not the field name. Whatever
     * reads the header has to match this exact string.
     */
    public static final String HEADER_VERSION_NAME = "ver";


    public static final String MAP_KEY_MILE = "mile";
    public static final String MAP_KEY_OSS_INFO = "ossInfo";
    public static final String MAP_KEY_PICTURE_DATE = "picDate";
    public static final String MAP_KEY_PICTURE_ADDRESS = "picAddress";
    public static final String MAP_KEY_ATTENTION_TYPE = "attentionType";
    public static final String MAP_KEY_ATTENTION_ID = "attentionUserId";


    public static final String MAP_KEY_DEVICE_ID = "deviceId";
    public static final String MAP_KEY_DEVICE_MODEL = "deviceModel";
    public static final String MAP_KEY_SYSTEM_VERSION = "sysVersion";

    public static final String MAP_KEY_CREDIT_TYPE = "creditType";

    public static final String MAP_KEY_CREDIT = "credit";
    public static final String MAP_KEY_CREDIT_CERTURL = "creditCertUrl";
    public static final String MAP_KEY_BACK_ID_CARD_URL = "backIdCardUrl";
    public static final String MAP_KEY_FRONT_ID_CARD_URL = "frontIdCardUrl";
    public static final String MAP_KEY_DRIVING_LICENSE = "drivingLicense";
    public static final String MAP_KEY_HOUSE_CERT_URL = "houseCertUrl";
    public static final String MAP_KEY_SHOP_CERT_URL = "shopCertUrl";
    public static final String MAP_KEY_SHOP_INFO = "shopInfo";
    public static final String MAP_KEY_POSTER = "poster";
    public static final String MAP_KEY_SHOP_NAME = "shopName";
    public static final String MAP_KEY_BUSINESS_CARD = "businessCard,";



    /**
     * New-car status starts at 1 (for sale), then 2 (sold) and 3 (withdrawn). Zero is left
     * unassigned, so an uninitialised int matches no status here.
     */
    public static final int NEW_CAR_STATUS_FOR_SALE = 1;
    public static final int NEW_CAR_STATUS_SOLD = 2;
    public static final int NEW_CAR_STATUS_WITHDRAW = 3;


    /**
     * Both of these values equal their own field names, so they cannot clash with each other. They
     * also cannot clash with any camel-case key in this class.
     */
    public static final String MAP_KEY_CHECK_TYPE = "MAP_KEY_CHECK_TYPE";
    public static final String MAP_KEY_CAR_STATUS = "MAP_KEY_CAR_STATUS";

    public static final String MAP_KEY_AGENT_USER_ID = "agentUserId";


    public static final String MARKET_WHOLE_SHARE = "wholeShare";

    public static final String MARKET_WEEK_SHARE = "weekShare";

    public static final String MARKET_BROWSER_NUMBER = "browserNum";

    public static final String MINE_MY_ROUTS = "myRouts";




    //添加微信
    public static final String MAP_KEY_WX_NAME = "wxName";
    public static final String MAP_KEY_WX_HEAD = "wxHead";
    /**
     * The key is the all-lower-case "openid", unlike the camel-case wxName and wxHead beside it. A
     * lookup written as "openId" would not find it.
     */
    public static final String MAP_KEY_OPEN_ID = "openid";


    //埋点统计
    public static final String EVENT_POINT_SEEK_FOR = "SeekFor";                 //转发按钮    搜车结果列表页
    /**
     * For analytics events, the reported name is the string value, not the field identifier. For
     * example, EVENT_POINT_PUBLIC_CAR reports "StartCar" and EVENT_POINT_SEARCH_BAR reports
     * "SeachCar". Editing a value starts a new event name and splits counts from the old one.
     */
    public static final String EVENT_POINT_SEARCH_BAR = "SeachCar";               //搜索栏        搜车
    public static final String EVENT_POINT_PUBLIC_CAR = "StartCar";                //马上开车按钮    搜车
    public static final String EVENT_POINT_BORROW = "Borrowing";                  //我要借钱        首页
    public static final String EVENT_POINT_AGENT = "Agent";
    // 首页
    public static final String EVENT_POINT_CAR_MOVE = "LimitMove";              // 从首页点入  首页
    public static final String EVENT_POINT_FUNNY_LSIT = "CarBoring";              //从首页点入  车视听
    public static final String EVENT_POINT_CAR_MOVE_QUERY = "LimitMoveQuery";         //马上查询    监违章查询页
    public static final String EVENT_POINT_4S_QUERY = "FourQuery";                         //马上查询    4S查询页（是否查询过）
    public static final String EVENT_POINT_FILTER_AGE = "VehicleAge";             //车龄筛选 搜车
    public static final String EVENT_POINT_FILTER_PRICE = "Price";               //价格筛选 搜车
    public static final String EVENT_POINT_FILTER_BRAND = "Brand";                //品牌筛选 搜车
    public static final String EVENT_POINT_FILTER_SORT = "Sort";                 //排序筛选 搜车
    // 我的
    public static final String EVENT_POINT_MINE_ATTENTION = "Focus";              //关注          我的
    public static final String EVENT_POINT_MINE_INVITATION = "Invite";              //邀请          我的
    public static final String EVENT_POINT_MINE_COUPON = "MyCard";                //卡券和优惠券        我的
    public static final String EVENT_POINT_MINE_BORROW = "BorrowVC";               //借款记录         我的
    public static final String EVENT_POINT_MINE_BEHALF = "MyAgentVC";               //委托记录        我的
    public static final String EVENT_POINT_MINE_CARS = "MyOptions";                //我的车收藏        我的
    public static final String EVENT_POINT_MINE_COLLECTION = "Collection";           //发布的车收藏                        我的
    public static final String EVENT_POINT_MINE_ATTENTIONED = "MyFocused";            //被关注              我的
    /**
     * Each event value in the "mine" group is distinct, from "Focus" to "CrediteNO". Adding an
     * event that reuses one of these strings would merge two actions into one count.
     */
    public static final String EVENT_POINT_MINE_CREDIT = "CrediteNO";               //认证及我的信用        我的


    public static final String FUNCTION_OPEN_STATUS = "funOpenStatus";




    public static final String CAR_CERTIFY_TYPE_ID = "carCertifyTypeId";
    //车认证类型
    public static final String CAR_CERTIFY_TYPE = "carCertifyType";
    //发布车源城市
    public static final String PUBLIC_CAR_CITY = "publicCarCity";

    public static final String MAP_KEY_HAS_PASSWORD = "hasPwd";   //是否存在密码

    //用户及登录
    public static final String MAP_KEY_ACCESS_TOKEN = "accessToken";
    /**
     * MAP_KEY_ACCESS_TOKEN ("accessToken") and MAP_KEY_TOKEN ("token") are separate entries.
     * MAP_KEY_TOKEN_EXPIRED uses its own field name as its value, so none of the three overlap.
     */
    public static final String MAP_KEY_TOKEN = "token";
    public static final String MAP_KEY_TOKEN_EXPIRED = "MAP_KEY_TOKEN_EXPIRED";
    public static final String MAP_KEY_USER = "user";
    public static final String MAP_KEY_USER_ID = "userId";
    public static final String MAP_KEY_UID = "uId";
    public static final String MAP_KEY_NAME = "name";
    public static final String MAP_KEY_PHONE = "phone";
    public static final String MAP_KEY_PASSWROD = "pwd";
    public static final String MAP_KEY_RESET_PASSWORD = "reset";
    public static final String MAP_KEY_HEAD_IMAGE = "headImg";
    public static final String MAP_KEY_LOGIN_INFO = "loginInfo";
    /**
     * Holds "version", which differs from MAP_KEY_APPLICATION_VERSION's "appVersion". The two
     * fields never share an entry despite their similar names.
     */
    public static final String MAP_KEY_APP_VERSION = "version";
    public static final String MAP_KEY_IS_AUTHENED = "isAuthened";
    public static final String MAP_KEY_IS_SELLER = "isSeller";
    public static final String MAP_KEY_IS_PARTNER_VALID = "isPartnerValid";

    //认证
    public static final String MAP_KEY_AUTHEN_CODE = "authCode";
    public static final String MAP_KEY_AUTHEN_TYPE = "authenType";
    public static final String MAP_KEY_AUTH_INFO = "authInfo";
    public static final String MAP_KEY_BUSINESS_SCOPE = "businessScope";
    public static final String MAP_KEY_MANAGEMENT_TYPE = "managementType";
    public static final String MAP_KEY_LICENSE_URL = "licenseUrl";
    public static final String MAP_KEY_CAR_CERTIFY = "carCertify";
    public static final String MAP_KEY_CUSTOM_CERTIFY = "customCertify";

    //车源
    public static final String MAP_KEY_CAR = "car";
    public static final String MAP_KEY_CAR_ID = "carId";
    public static final String MAP_KEY_CAR_BID = "bid";
    public static final String MAP_KEY_BID_LIST = "bidList";
    public static final String MAP_KEY_CAR_CONFIG = "carConfig";
    public static final String MAP_KEY_CAR_DEALER_ID = "carDealerId";
    public static final String MAP_KEY_CAR_FRAME = "carFrame";
    public static final String MAP_KEY_CAR_NEWS = "carNews";
    public static final String MAP_KEY_CAR_SEARCH = "carSearch";
    public static final String MAP_KEY_NEW_CAR = "newCar";
    public static final String MAP_KEY_NEW_CAR_LIST = "size";
    public static final String MAP_KEY_OLD_CAR = "oldCar";
    public static final String MAP_KEY_SYN_CAR = "MAP_KEY_SYN_CAR";
    public static final String MAP_KEY_DEALER = "dealer";
    public static final String MAP_KEY_PICTURES = "pictures";
    public static final String MAP_KEY_PIC_LIST = "picList";
    public static final String MAP_KEY_EDIT_MODEL = "editModel";
    public static final String MAP_KEY_LIST_MODEL = "listModel";
    public static final String MAP_KEY_SOURCE_DATA = "sourceData";
    public static final String MAP_KEY_OBJECT = "object";
    /**
     * Holds "ojbIdList", exactly the value of OBJ_ID_List. These two fields are interchangeable,
     * and both must change together if the key ever changes.
     */
    public static final String MAP_KEY_OBJ_ID_LIST = "ojbIdList";
    public static final String MAP_KEY_ID_LIST = "idList";
    public static final String MAP_KEY_IGNORE_ID = "ignoreId";
    public static final String MAP_KEY_STATUS_LIST = "statusList";
    public static final String MAP_KEY_SELECT_LIST = "selectList";
    public static final String MAP_KEY_SHOW_NEXT = "showNext";
    public static final String MAP_KEY_FINISHED = "finished";
    public static final String MAP_KEY_RESULT = "result";
    public static final String MAP_KEY_RESULT_FLAG = "resultFlag";
    public static final String MAP_KEY_POSITION_LIST = "POSITION_LIST";
    /**
     * Holds "priviousPage", a different string from REVIOUS_PAGE's "REVIOUS_PAGE". The two
     * previous-page keys are separate entries and are not interchangeable.
     */
    public static final String MAP_KEY_PRIVIOUS_PAGE = "priviousPage";
    public static final String MAP_KEY_KEY_TYPE = "keyType";
    public static final String MAP_KEY_LEVEL = "level";
    public static final String MAP_KEY_FUNCTION_TYPE = "functionType";

    //品牌车系
    public static final String MAP_KEY_BRAND_NAME = "brandName";
    public static final String MAP_KEY_BRAND_ID_LIST = "brandIdList";
    public static final String MAP_KEY_SERIES = "series";
    public static final String MAP_KEY_SERIES_ID_LIST = "seriesIdList";
    public static final String MAP_KEY_SERIES_LIST = "seriesList";
    public static final String MAP_KEY_MODEL_ID = "modelId";
    public static final String MAP_KEY_LEVEL_ID_LIST = "level1IdList";
    public static final String MAP_KEY_LEVEL2_ID_LIST = "level2IdList";

    //城市
    public static final String MAP_KEY_CITY = "city";
    /**
     * Self-named as "MAP_KEY_CITY_1", so it never collides with MAP_KEY_CITY's "city". This lets a
     * second city travel in the same bundle.
     */
    public static final String MAP_KEY_CITY_1 = "MAP_KEY_CITY_1";
    public static final String MAP_KEY_CITY_LIST = "cityList";
    public static final String MAP_KEY_PROVINCE = "city";
    public static final String MAP_KEY_CHOICE_MOVE_CITY = "MAP_KEY_CHOICE_MOVE_CITY";
    public static final String MAP_KEY_ADDR = "addr";

    //搜索
    public static final String MAP_KEY_SEARCH_CAR = "searchCar";
    public static final String MAP_KEY_SEARCH_KEY = "searchKey";
    public static final String MAP_KEY_SEARCH_NEW_CAR = "searchNewCar";
    public static final String MAP_KEY_SEARCH_OLD_CAR = "searchOldCar";
    public static final String MAP_KEY_SEARCH_TYPE = "searchType";
    public static final String MAP_KEY_SEARCH_WHICH = "jumpWhich";
    public static final String MAP_KEY_SORT_TYPE = "sortType";
    public static final String MAP_KEY_FIRST_NEW_SEARCH = "firstNewSearch";
    public static final String MAP_KEY_FIRST_OLD_SEARCH = "firstOldSearch";
    public static final String MAP_KEY_IS_SEEK = "isSeek";
    public static final String MAP_KEY_SEEK_BUY = "seekBuy";

    //浏览历史
    public static final String MAP_KEY_HISTORY_CAR = "historyCar";
    public static final String MAP_KEY_HISTORY_CITY = "historyCity";
    public static final String MAP_KEY_HISTORY_DEALER = "historyDealer";
    public static final String MAP_KEY_HISTORY_NEW_CAR = "historyNewCar";
    public static final String MAP_KEY_HISTORY_SERIES = "historySeries";
    public static final String MAP_KEY_HISTORY_SHOP = "historyShop";

    //主题
    public static final String MAP_KEY_THEME = "theme";
    public static final String MAP_KEY_THEME_ID = "themeId";
    public static final String MAP_KEY_THEME_NAME = "themeName";

    //页面
    public static final String MAP_KEY_MAIN = "main";
    public static final String MAP_KEY_MARKET = "market";
    public static final String MAP_KEY_PUBLIC = "public";
    public static final String MAP_KEY_SAHRE = "share";
    public static final String MAP_KEY_COLLECT = "collect";
    public static final String MAP_KEY_EVENT = "event";
    public static final String MAP_KEY_BEHALF = "behalf";
    public static final String MAP_KEY_WIFI = "wifiDialog";
    public static final String MAP_KEY_VIOLATION = "MAP_KEY_VIOLATION";

    //估价
    public static final String MAP_KEY_EVALUATE = "evaluate";
    public static final String MAP_KEY_FREE_EVALUATE = "freeEvaluate";
    public static final String MAP_KEY_ADVANCE_EVALUATE = "advanceEvaluate";
    public static final String MAP_KEY_REPORT_PRE_QUERY = "MAP_KEY_REPORT_PRE_QUERY";

    //预约
    public static final String MAP_KEY_APPO_ID = "appoId";
    public static final String MAP_KEY_APPO_TIME = "appoTime";

    //借款
    public static final String MAP_KEY_BORROW = "borrow";
    public static final String MAP_KEY_BORROW_ID = "borrowId";
    public static final String MAP_KEY_LOAN_ID = "loanId";
    public static final String MAP_KEY_CONTRACT_URL = "contractUrl";
    public static final String MAP_KEY_LEASING_CONTRACT_URL = "leasingContractUrl";
    public static final String MAP_KEY_PURCHASE_ID = "purchaseId";
    public static final String MAP_KEY_BUSSINESS_ID = "busiId";

    //卡券
    public static final String MAP_KEY_COUPON = "coupon";
    /**
     * The coupon type key is "application", which shares no value with the coupon fields around
     * it. MAP_KEY_COUPON_QUERY4S (1) and MAP_KEY_COUPON_AGENT (2) are the int type codes, and 0 is
     * neither.
     */
    public static final String MAP_KEY_COUPON_TYPE_ID = "application";
    public static final int MAP_KEY_COUPON_QUERY4S = 1;
    public static final int MAP_KEY_COUPON_AGENT = 2;
    public static final String MAP_KEY_HMB = "hmb";

    //4S查询及支付
    public static final String MAP_KEY_QUERY4S = "query4s";
    public static final String MAP_KEY_QUERY4S_MONEY = "money";
    /**
     * MAP_KEY_QUERY4S_NOT_NEED_ENGINE (0) and MAP_KEY_QUERY4S_NEED_ENGINE (1) act as a two-valued
     * flag stored as an int. Any other number matches neither constant.
     */
    public static final int MAP_KEY_QUERY4S_NOT_NEED_ENGINE = 0;
    public static final int MAP_KEY_QUERY4S_NEED_ENGINE = 1;
    /**
     * Holds "payMode", the same literal as MAP_KEY_PAY_MODE, so the 4S payment flow and the
     * general payment keys share one entry. The values 0 and 1 below identify Alipay and WeChat
     * Pay respectively.
     */
    public static final String MAP_KEY_QUERY4S_PAY_MODE = "payMode";
    public static final int MAP_KEY_QUERY4S_PAY_TYPE_ALIAPY = 0;
    public static final int MAP_KEY_QUERY4S_PAY_TYPE_WECHAT = 1;
    public static final String MAP_KEY_QUERY_FEE = "queryFee";
    public static final String MAP_KEY_PAY_ENTITY = "payEntity";
    public static final String MAP_KEY_PAY_INFO = "payInfo";
    public static final String MAP_KEY_PAY_MODE = "payMode";
    public static final String MAP_KEY_PAY_RESULT = "payResult";
    /**
     * Self-named, so it differs from MAP_KEY_PAY_RESULT's "payResult". Both payment results can
     * sit in one container without overwriting each other.
     */
    public static final String MAP_KEY_PAY_RESULT_1 = "MAP_KEY_PAY_RESULT_1";
    public static final String MAP_KEY_PAY_WATER_URL = "payWaterUrl";

}
