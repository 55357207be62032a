/*
 * Holds tracking-point names, event keys and small codes as constants and has no behavior of its
 * own. Values come in several styles: Chinese labels that put a screen before a hyphen and an
 * action after it, camelCase or PascalCase tokens, and snake_case tokens prefixed btn_, page_ or
 * interface_. A few groups are ints, or short numeric strings, rather than names. Every field is
 * static final and set from a literal, so javac inlines the values into the classes that use them,
 * and changing a value means recompiling those classes.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.constants;

/**
 * Holds only public static final fields, so every value is read through the class name.
 */
public class EventPoint {
    /**
     * EVENT_POINT_ENTER_APP and EVENT_POINT_QUIT_APP further down hold separate English tokens,
     * enterAPP and quitAPP, which are different strings from this Chinese pair.
     */
    public final static String CSB_INTO_APP = "进入app";
    public final static String CSB_EXIT_APP = "退出app";

    /**
     * Each label is an exact string, so a receiver that matches by value sees a different event if
     * even one character changes.
     */
    public final static String TYPE_START_SEARCH = "点击搜索框";
    public final static String TYPE_FUNNY_CAR = "进入车趣";
    /**
     * TYPE_FUNNY_CAR and TYPE_EXIT_FUNNY_CAR record entering and leaving as two separate events
     * rather than one toggled value.
     */
    public final static String TYPE_EXIT_FUNNY_CAR = "退出车趣";
    public final static String TYPE_INTO_TRENDS = "我的动态";

    /**
     * Most labels in this block start with 视频流, but this one and TYPE_INSEDE_BACK_LIST start with
     * 车趣 and TYPE_INTO_USER starts with 视频列表, so a prefix filter on 视频流 skips those three.
     */
    public final static String TYPE_OUTSIDE_INTO_FUNNY_CAR = "车趣-点击某视频进入视频流";
    public final static String TYPE_INSIDE_COMMNET = "视频流-点击评论";
    /**
     * The CANCEL_ labels carry 已喜欢 and 已关注 (already liked, already followed) rather than a word
     * for cancel.
     */
    public final static String TYPE_INSIDE_LOVE = "视频流-喜欢";
    public final static String TYPE_INSIDE_CANCEL_LOVE = "视频流-已喜欢";
    public final static String TYPE_INSIDE_ATTENTION = "视频流-关注";
    public final static String TYPE_INSIDE_CANCEL_ATTENTION = "视频流-已关注";
    public final static String TYPE_INSEDE_BACK_LIST = "车趣-退出视频流";
    public final static String TYPE_SHARE_WX = "视频流-转发微信";
    public final static String TYPE_SHARE_WX_GROUP = "视频流-转发朋友圈";
    public final static String TYPE_INTO_USER = "视频列表-用户名头像";

    public final static String TYPE_OUTSIDE_COMMENT = "车趣视频列表-点击评论";
    public final static String TYPE_OUTSIDE_CANCEL_LOVE = "车趣视频列表-已喜欢";
    public final static String TYPE_OUTSIDE_LOVE = "车趣视频列表-喜欢";
    public final static String TYPE_OUTSIDE_ATTENTION = "车趣视频列表-关注";
    /**
     * The four labels above start with 车趣视频列表, but this one starts only with 视频列表, so a prefix
     * match on 车趣视频列表 misses it while it shares its prefix with TYPE_INTO_USER.
     */
    public final static String TYPE_OUTSIDE_CANCEL_ATTENTION = "视频列表-已关注";
    /**
     * NEW_VEDIO and OLD_VEDIO form a pair, one for sliding into a video in the stream and one for
     * sliding out of it.
     */
    public final static String TYPE_INSIDE_NEW_VEDIO = "视频流-滑动进入某视频";
    public final static String TYPE_INSIDE_OLD_VEDIO = "视频流-滑动退出某视频";

    /**
     * Labels in this group name their screen first: 我的动态, 某视频, 我关注的 or 被关注.
     */
    public final static String TYPE_TRENDS_INTO_FUNNY = "我的动态-点击喜欢中的视频";
    public final static String TYPE_TRENDS_INTO_MYATTENTION = "我的动态-我关注的";
    public final static String TYPE_TRENDS_INTO_ATTENTIONED = "我的动态-被关注";
    public final static String TYPE_COMPLETE_COMMNET = "某视频-发布评论";
    /**
     * The two BACK_TRENDS labels separate screen and action with a space instead of a hyphen, so
     * splitting on '-' leaves them whole.
     */
    public final static String TYPE_MYATTENTION_BACK_TRENDS = "我关注的 返回我的动态";
    public final static String TYPE_MYATTENTION_INTO_USER = "我关注的-点击用户名头像";
    public final static String TYPE_ATTENTIONED_BACK_TRENDS = "被关注 返回我的动态";
    public final static String TYPE_ATTENTIONED_INTO_USER = "被关注-点击用户名头像";

    /**
     * 车源管理=====埋点集合
     */
    public final static String MAIN_INTO_OLD_CAR = "进入二手车源";
    /**
     * Enter and leave come in pairs here: MAIN_INTO_OLD_CAR with MAIN_EXIT_OLD_CAR, and
     * CAR_LIST_INTO_DETAIL with CAR_LIST_EXIT_DETAIL.
     */
    public final static String MAIN_EXIT_OLD_CAR = "离开二手车源";
    /**
     * The four CAR_DETAIL_ actions share the 车源详情- prefix.
     */
    public final static String CAR_DETAIL_CONSULT = "车源详情-咨询";
    public final static String CAR_DETAIL_TRANSPORT = "车源详情-转发";
    public final static String CAR_DETAIL_COLLECTION = "车源详情-收藏";
    public final static String CAR_DETAIL_ATTENTION = "车源详情-关注";
    public final static String CAR_LIST_INTO_DETAIL = "进入车源详情";
    public final static String CAR_LIST_EXIT_DETAIL = "离开车源详情";

    /**
     * From here the values switch to camelCase tokens that are not display text.
     */
    public final static String EVENT_UPDATE_USER_HEAD = "updateHeadImg";
    public final static String EVENT_UPDATE_PAY_PASSWORD = "updatePayPwd";

    /**
     * Uses the same screen-hyphen-action label style as the video groups above, though it sits
     * apart from them.
     */
    public static final String FUNNY_TEXT_COMMENT = "车讯详情-发布评论";

    /**
     * These are int codes 10001 to 10003 rather than strings. 10002 and 10003 equal
     * PageTags.PAGE_MINE and PageTags.PAGE_USER, and Java rejects duplicate case labels, so one
     * switch cannot list same-valued constants from both classes.
     */
    public static final int EVENT_POINT_LOAD_PAGE = 10001;
    public static final int EVENT_POINT_SHARE = 10002;
    public static final int EVENT_POINT_CALL = 10003;

    // 退出视频流事件类型
    public static final String EVENT_TYPE_FUNNY_TEXT = "0"; // 车趣视频列表
    /**
     * These type codes are strings, so compare them with equals, because a string built at runtime
     * is not the same object as the literal. The set runs 0, 2, 3, 4 with no 1, so "1" matches
     * none of them.
     */
    public static final String EVENT_TYPE_OLD_CAR = "2"; // 二手车源列表
    public static final String EVENT_TYPE_INTO_EXIT_APP = "3"; // 点击logo进入app,退出app
    public static final String EVENT_TYPE_SEARCH = "4"; // 搜索点击进入,退出

    /**
     * Unlike the word-based tokens around it, this key has its own format, and any map filled
     * under it must be read back with this exact string.
     */
    public static final String MAP_KEY_USER = "jnn100001";

    /**
     * A single camelCase token with no btn_ or page_ prefix.
     */
    public static final String EVENT_POINT_MARKET_TOOL = "marketTool";

    /**
     *  埋点,展业工具跳转广告页面
     */
    public static final String EVENT_POINT_HOME_SEEK = "HomeSeek";
    /**
     * These are PascalCase tokens whose values sometimes differ from the field names:
     * EVENT_POINT_CAR_MOVE_QUERY holds LimitMoveQuery and EVENT_POINT_4S_QUERY holds FourQuery, so
     * search by value when tracing an event.
     */
    public static final String EVENT_POINT_HOME_BREAK_RULES = "HomeBreakRules";
    public static final String EVENT_POINT_HOME_EVALUATE = "HomeEvaluate";
    public static final String EVENT_POINT_CAR_MOVE_QUERY = "LimitMoveQuery";
    public static final String EVENT_POINT_BREAK_RULES_QUERY = "BreakRulesQuery";
    public static final String EVENT_POINT_4S_QUERY = "FourQuery";
    public static final String EVENT_POINT_EVALUATE_QUERY = "EvaluateQuery";

    /**
     * 埋点, 卖车助手动态列表
     */
    public static final String EVENT_POINT_PUBLIC_CAR = "StartCar";
    /**
     * Casing varies inside this group (Borrowing, toBorrow, enterAPP), and String.equals is
     * case-sensitive, so each value must be copied exactly.
     */
    public static final String EVENT_POINT_BORROW = "Borrowing";
    public static final String EVENT_POINT_TO_BORROW = "toBorrow";
    public static final String EVENT_POINT_TO_BEHALF = "toBehalf";
    public static final String EVENT_POINT_AGENT = "Agent";
    /**
     * Query4S is a different string from FourQuery above, so the two 4S constants are separate
     * events.
     */
    public static final String EVENT_POINT_QUERY4S = "Query4S";
    public static final String EVENT_POINT_SEEK_FOR = "SeekFor";
    public static final String EVENT_POINT_LIMIT_MOVE = "LimitMove";
    public static final String EVENT_POINT_ENTER_APP = "enterAPP";
    /**
     * PublishCar here and StartCar in EVENT_POINT_PUBLIC_CAR are different strings despite the
     * similar field names.
     */
    public static final String EVENT_POINT_PUBLISH_CAR = "PublishCar";
    public static final String EVENT_POINT_QUIT_APP = "quitAPP";


    /**
     * 应用切换前后台恢复
     * 网络状态变化后重新加载数据
     */
    public static final String NETWORK_STATE_CHANGED = "networkChanged";
    /**
     * 新车源/二手车辆状态更新,合伙交易车源状态更新,车源列表需重新加载
     * newCar: 新车,oldCar : 二手车,其他String为主动展业编辑状态后更新
     */
    public static final String CARLIST_INFO_UPDATED = "carlist_status_changed";
    /**
     * 标识二手车源---进入车源/退出车源
     */
    public static final String INTO_OR_EXIT_CAR_LIST = "intoOrExitCarList";

    /**
     * Lowercase snake_case values, in the same style as CARLIST_INFO_UPDATED rather than the
     * camelCase keys beside it.
     */
    public static final String PUBLIC_OLDCAR_SUCCESS = "public_oldcar_success";
    public static final String PUBLIC_NEWCAR_SUCCESS = "public_newcar_success";
    public static final String SEEK_NEWCAR_SUCCESS = "seek_newcar_success";

    /**
     * String codes 1 to 5, kept apart from the btn_contactTa event name defined further down.
     * Codes 2, 3 and 4 are the same strings as EVENT_TYPE_OLD_CAR, EVENT_TYPE_INTO_EXIT_APP and
     * EVENT_TYPE_SEARCH, so a value alone does not show which set it came from.
     */
    public static final String BTN_CONTACTTA_OLD_THREAD = "1";
    public static final String BTN_CONTACTTA_NEW_THREAD = "2";
    public static final String BTN_CONTACTTA_OLD_RECORD = "3";
    public static final String BTN_CONTACTTA_NEW_RECORD = "4";
    public static final String BTN_CONTACTTA_USER = "5";

    /**
     * An int like the 1000x codes. 20000 equals PageTags.MY_SUBSCRIBE, and the 30000 below equals
     * PageTags.FREE_EVALUATE, so the same switch-label clash applies.
     */
    public static final int FUNNY_TEXT_DETAIL_SHARE = 20000;


    /**
     * 市场部工具-创建转成图
     */
    public static final int MARKET_TOOL_CREATE_FORWARD = 30000;

    /**
     * newCar and oldCar are the payload strings listed in the CARLIST_INFO_UPDATED doc above.
     */
    public static final String NEW_CAR = "newCar";

    public static final String OLD_CAR = "oldCar";

    /**
     * From here down, most values carry a btn_, page_ or interface_ prefix with camelCase after
     * it. PAGE_ENTERDETAILNEWCAR is an exception: it holds a btn_ value despite its PAGE_ name.
     */
    public static final String CAR_NEWS = "carNews";
    //首页-找车-品牌选择
    public final static String BTN_BRANDFINDNEWCAR = "btn_brandFindNewCar";
    //首页-找车-品牌-区域选择
    public final static String BTN_AREAFINDNEWCAR = "btn_areaFindNewCar";
    //首页-找车-卡片
    public final static String BTN_CARDFINDNEWCAR = "btn_cardFindNewCar";
    //首页-找车-卡片-报价详情
    public final static String BTN_QUOTEDETAILFINDNEWCAR = "btn_quoteDetailFindNewCar";
    //首页-找车-卡片-报价详情-拨打电话
    public final static String BTN_CALLDETAILFINDNEWCAR = "btn_callDetailFindNewCar";
    //首页-找车-卡片-报价详情-收订单
    public final static String BTN_CANCELQUOTEDETAILFINDNEWCAR = "btn_cancelQuoteDetailFindNewCar";
    //首页-找车-卡片-报价详情-放弃订单-选择因素-放弃
    public final static String BTN_CHANGEQUOTEDETAILFINDNEWCAR = "btn_changeQuoteDetailFindNewCar";
    //首页-找车-找车筛选
    public final static String BTN_FILTERNEWCAR = "btn_filterNewCar";
    //首页-找车-找车排序
    public final static String BTN_SORTNEWCAR = "btn_sortNewCar";
    //首页-找车-类型选择
    public final static String BTN_TYPEFINDNEWCAR = "btn_typeFindNewCar";
    //首页-新车资源
    public final static String BTN_PUBLISHNEWCAR = "btn_PublishNewCar";
    /**
     * Some values, like btn_PublishNewCar, keep a capital letter right after the prefix while
     * others don't, so copy the casing exactly.
     */
    public final static String BTN_SUPERIORNEWCAR = "btn_superiorNewCar";


    //首页-新车资源-品牌选择
    public final static String BTN_BRANDNEWCAR = "btn_brandNewCar";
    //首页-新车资源-品牌选择-区域选择
    public final static String BTN_AREANEWCAR = "btn_areaNewCar";
    //首页-新车资源-搜索
    public final static String BTN_SEARCHNEWCAR = "btn_searchNewCar";
    //首页-搜索
    public final static String BTN_SEACH = "btn_Seach";
    //首页-新车资源-转发车源
    public final static String BTN_CARURLSHARE = "btn_carURLShare";
    //首页-新车资源-拨打电话
    public final static String BTN_CALDETAILLNEWCAR = "btn_calDetaillNewCar";
    //首页-发布新车资源
    public final static String BTN_PUBLISHFINDNEWCAR = "btn_PublishFindNewCar";
    /**
     * The subscribe group (add, save, edit, delete, replace) appears again for used cars, with
     * only NewCar swapped for UsedCar in each value.
     */
    public final static String BTN_ADDNEWCARSUBSCRIBE = "btn_addNewCarSubscribe";
    //首页-已订阅-接口待写
    public final static String BTN_SAVENEWCARSUBSCRIBE = "btn_saveNewCarSubscribe";
    //首页-已订阅-编辑-接口待写
    public final static String BTN_EDITNEWCARSUBSCRIBE = "btn_editNewCarSubscribe";
    //首页-已订阅-编辑-删除-接口待写
    public final static String BTN_DELETENEWCARSUBSCRIBE = "btn_deleteNewCarSubscribe";
    //首页-已订阅-编辑-替换-接口待写
    public final static String BTN_REPLACENEWCARSUBSCRIBE = "btn_replaceNewCarSubscribe";
    //首页-新车订阅规则
    public final static String BTN_ADMITTANCECRITERIA = "btn_admittanceCriteria";
    //首页-接入城市
    public final static String BTN_ADMITTEDCITY = "btn_AdmittedCity";
    //首页-搜索接入城市
    public final static String BTN_SEARCHADMITTEDCITY = "btn_searchAdmittedCity";
    // 首页-车讯
    public final static String BTN_CARNEWS = "btn_CarNews";
    // 首页-车讯-资讯类别
    public final static String BTN_INFORMATIONTYPE = "btn_informationType";
    // 首页-车讯-车讯卡片-转行到车讯详情
    public final static String BTN_INFORMATIONCARD = "btn_informationCard";
    // 车讯详情页-点击相关车型进入新车资源列表
    public final static String PAGE_ENTERDETAILNEWCAR = "btn_cardNewCar";
    // 首页-车讯-卡片-主题
    public final static String BTN_THEMECARNEWS = "btn_themeCarNews";
    // 首页-发布二手车资源
    public final static String BTN_PUBLISHUSEDCAR = "btn_PublishUsedCar";
    /**
     * btn_publishUsedCarList differs from btn_PublishUsedCar by the List suffix and the case of P,
     * so the two are separate events.
     */
    public final static String BTN_PUBLISH_USED_CAR_lIST = "btn_publishUsedCarList";
    public final static String BTN_ADDUSEDCARSUBSCRIBE = "btn_addUsedCarSubscribe";
    //首页-已订阅-接口待写
    public final static String BTN_SAVEUSEDCARSUBSCRIBE = "btn_saveUsedCarSubscribe";
    //首页-已订阅-编辑-接口待写
    public final static String BTN_EDITUSEDCARSUBSCRIBE = "btn_editUsedCarSubscribe";
    //首页-已订阅-编辑-删除-接口待写
    public final static String BTN_DELETEUSEDCARSUBSCRIBE = "btn_deleteUsedCarSubscribe";
    //首页-已订阅-编辑-替换-接口待写
    public final static String BTN_REPLACEUSEDCARSUBSCRIBE = "btn_replaceUsedCarSubscribe";
    // 首页-搜索-二手车
    public final static String BTN_SEARCHUSEDCAR = "btn_searchUsedCar";
    //首页-二手车资源-卡片
    public final static String BTN_CARDUSEDCAR = "btn_CardUsedCar";
    // 首页-卡片-转发车源
    public final static String BTN_SHARECARD = "btn_shareCard";
    //首页-同步车源至二手车
    public final static String BTN_SYNCHRONIZATIONUSEDCAR = "btn_synchronizationUsedCar";
    // 首页-车讯详情-转发车讯
    public final static String BTN_SHAREDETAILCARNEWS = "btn_shareDetailCarNews";
    // 首页-新车卡片-转发车源
    public final static String BTN_SHAREDETAILNEWCAR = "btn_shareDetailNewCar";
    // 首页-发布新车资源列表
    public final static String BTN_PUBLISHNEWCARLIST = "btn_publishNewCarList";
    // 首页-我的-报价汇总
    public final static String PAGE_ENTERMINEQUOTATION = "page_enterMineQuotation";
    // 首页-我的-新车资源
    public final static String PAGE_ENTERMINENEWCAR = "page_enterMineNewCar";
    // 首页-我的-二手车资源
    public final static String PAGE_ENTERMINEUSEDCAR = "page_enterMineUsedCar";
    // 首页-我的-关注列表
    public final static String PAGE_ENTERMINEFOLLOW = "page_enterMineFollow";
    // 首页-我的-找车
    public final static String PAGE_ENTERMINEFINDNEWCAR = "page_enterMineFindNewCar";
    // 首页-我的-同步车源管理-跳转
    public final static String PAGE_ENTERMINESYNCHRONIZATION = "page_enterMineSynchronization";
    // 首页-我的-寻车
    public final static String PAGE_ENTERMINESEEKCAR = "page_enterMineSeekCar";
    // 首页-我的-荷马俱乐部
    public final static String PAGE_ENTERMINEHMJF = "page_enterMineHMJF";
    // 首页-进入发布二手车资源列表
    public final static String PAGE_ENTERUSEDCARLIST = "page_enterUsedCarList";
    // 首页-退出发布二手车资源列表
    public final static String PAGE_QUITUSEDCARLIST = "page_quitUsedCarList";
    /**
     * Holds the same value as PAGE_QUITUSEDCARLIST just above, so a receiver sees one event
     * whichever field is sent.
     */
    public final static String PAGE_QUIT_USED_CAR_LIST = "page_quitUsedCarList";
    // 首页-退出发布新车资源列表
    public final static String PAGE_QUITNEWCARLIST = "page_quitNewCarList";
    // 首页-我的-订阅新车资源
    public final static String PAGE_ENTERNEWCARSUBSCRIBE = "page_enterNewCarSubscribe";
    // 首页-进入新车资源站内资源
    public final static String PAGE_ENTERNEWCARLIST = "page_enterNewCarList";
    /**
     * page_enterFindNewCarList is a different string from page_enterNewCarList above, though both
     * begin page_enter.
     */
    public final static String PAGE_ENTERFINDNEWCARLIST = "page_enterFindNewCarList";
    public final static String PAGE_ENTERCARCLUE = "page_enterCarClue";
    // 首页-我的-订阅二手车资源
    public final static String PAGE_ENTERUSEDCARSUBSCRIBE = "page_enterUsedCarSubscribe";
    // 车讯-进入车讯页面
    public final static String PAGE_ENTERINFORMATION = "page_enterInformation";
    // 首页-搜索-进入首页搜索
    public final static String PAGE_ENTERMAINSEARCH = "page_enterMainSearch";
    // 首页-所有进入搜索
    public final static String PAGE_ENTERSEARCH = "page_enterSearch";
    // 首页-搜索-进入搜索新车
    public final static String PAGE_ENTERSEARCHNEWCAR = "page_enterSearchNewCar";
    // 首页-搜索-退出搜索新车
    public final static String PAGE_QUITSEARCHNEWCAR = "page_quitSearchNewCar";
    // 首页-搜索-退出搜索二手车
    public final static String PAGE_QUITSEARCHUSEDCAR = "page_quitSearchUsedCar";
    // 首页-我的-汇马币
    public final static String PAGE_ENTERHEMABI = "page_enterHemaBi";
    // 首页-市场-营销
    public final static String PAGE_ENTERMARKETING = "page_enterMarketing";
    // 首页-进入我的
    public final static String PAGE_ENTERMINE = "page_enterMine";
    // 首页-退出车讯页面
    public final static String PAGE_QUITDETAILCARNEWS = "page_quitDetailCarNews";
    // 首页-进入车讯详情
    public final static String PAGE_ENTERDETAILCARNEWS = "page_enterDetailCarNews";
    // 首页-进入二手车详情
    public final static String PAGE_ENTER_DETAIL_USED_CAR = "page_enterDetailUsedCar";
    //首页-转发文章-示例图转发
    public final static String BTN_PICTURESSHARE = "btn_picturesShare";
    //首页-转发文章-海报转发
    public final static String BTN_POSTERSSHARE = "btn_postersShare";
    //首页-转发文章-门店转发
    public final static String BTN_STORESHARE = "btn_storeShare";
    //首页-市场-转发文章-文章列表
    public final static String BTN_CHOOSEARTICLE = "btn_chooseArticle";
    //首页-市场-转发文章-选择海报
    public final static String BTN_CHOOSEPOSTER = "btn_choosePoster";
    //首页-市场-转发文章-去转发
    public final static String BTN_ARTICLESHARE = "btn_articleShare";
    // 首页-汇马币-汇马币汇总
    public final static String BTN_SAVEMYCUPON = "btn_saveMyCupon";
    // 首页-汇马币-我的优惠券
    public final static String BTN_WHOLESALE = "btn_wholesale";
    //首页-市场-转发文章-转发类型
    public final static String BTN_CHOOSESHAREWAY = "btn_chooseShareWay";
    //首页-门店首页-点击联系
    public final static String BTN_CONTACTTA = "btn_contactTa";
    // 首页-汇马币-去购买
    public final static String BTN_BUYMAINTENANCECOUPON = "btn_buyMaintenanceCoupon";
    // 首页-提车-车务办理-查看车辆状态
    public final static String BTN_QUERYVIOLATION = "btn_queryViolation";
    // 首页-提车-车务办理-车辆信息查询
    public final static String BTN_REQUERYVIOLATION = "btn_requeryViolation";
    // 首页-提车-车务办理-查看车辆状态
    public final static String BTN_QUERYVIOLATIONRECORD = "btn_queryViolationRecord";
    // 首页-提车-点击提车
    public final static String BTN_VOLATION = "btn_volation";
    // 首页-提车-点击提车-车务办理-车辆维修
    public final static String BTN_MAINTENANCE = "btn_maintenance";
    // 首页-提车-点击提车-车务办理-快速评估
    public final static String BTN_EVALUATION = "btn_evaluation";
    // 首页-提车-车务办理-快速评估
    public final static String BTN_QUERYFREEEVALUATION = "btn_queryFreeEvaluation";
    // 首页-提车-车务办理-车辆维修
    public final static String BTN_QUERYMAINTENANCE = "btn_queryMaintenance";
    // 首页-提车-车务办理-保险办理
    public final static String BTN_ENTERADD= "btn_enterAdd";
    // 首页-提车-车务办理-保险办理弹窗
    public final static String BTN_ENTERADDWINDOW= "btn_enterAddWindow";
    // 首页-提车-车务办理-精准估价
    public final static String BTN_QUERYACCURATEEVALUATION = "btn_queryAccurateEvaluation";
    // 首页-提车-车务办理-banner跳转
    public final static String BTN_ENTERBANNER= "btn_enterBanner";
    // 首页-提车-精准估价-行驶证OCR
    public final static String BTN_DRIVINGPERMITOCR = "btn_drivingPermitOCR";
    // 我的-保存名片
    public final static String BTN_SAVECARD = "btn_saveCard";
    // 我的-汇马币-钱包
    public final static String BTN_WALLET = "btn_wallet";
    /**
     * The two interface_ values below are the only ones with that prefix.
     * interface_drivingPermitOCR and btn_drivingPermitOCR share a suffix but are different
     * strings.
     */
    public final static String BTN_CREDITCARD = "btn_creditCard";
    // 我的-汇马币-实名认证
    public final static String BTN_REALPICTURE = "btn_realPicture";
    // 我的-汇马币-车务代办
    public final static String BTN_QUERYMAINTENANCERECORD = "btn_queryMaintenanceRecord";
    // VIN扫码
    public final static String INTERFACE_VINSCAN = "interface_VINscan";
    // 行驶证OCR
    public final static String INTERFACE_DRIVINGPERMITOCR = "interface_drivingPermitOCR";
    // 市场部-点击名片更换
    public final static String BTN_REFRESHCAR = "btn_refreshCar";

}
