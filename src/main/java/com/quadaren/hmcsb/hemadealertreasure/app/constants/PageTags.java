/*
 * Holds int page-open codes in an interface, whose fields are implicitly public static final, plus
 * two nested interfaces with codes of their own. The codes fall in bands of thousands:
 * 10002–10012, 20000–20003, 30000–30001, 40000, 50000–50005 and 60000.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.constants;

/**
 * 页面打开标识
 */

public interface PageTags {

    /**
     * 授权结果
     */
    int AUTHEN_RESULT = 10004;
    /**
     * 实名认证
     */
    int PAGE_REALNAME = 10005;
    /**
     * 实名认证结果
     */
    int REALNAME_RESULT = 10006;
    /**
     * 门店认证
     */
    int SHOP_AUTHEN = 10007;
    /**
     * 门店认证结果
     */
    int SHOP_AUTHEN_RESULT = 10008;

    /**
     * 高级评估
     */
    int ADVANCE_EVALUATE = 30001;

    /**
     * 获取优惠券请求码
     */
    int PAGE_USER = 10003;
    /**
     * 微信错误页面
     */
    int APP_WX = 10009;
    /**
     * 我的-钱包
     */
    int PAGE_MINE = 10002;
    /**
     * 我的-钱包-优惠券
     */
    int PAGE_COUPON = 10010;
    /**
     * 我的-钱包-积分
     */
    int PAGE_SCORE = 10011;
    /**
     * 我的-钱包-金币
     */
    int PAGE_COIN = 10012;
    int EDIT_NEW_SUBSCRIBE = 20003;
    /**
     * PAGE_WALLET and APP_WX both equal 10009, so a handler keyed on the value cannot tell them
     * apart, and both cannot be case labels in one switch.
     */
    int PAGE_WALLET = 10009;
    /**
     * 订阅管理-添加-旧车
     */
    int EDIT_OLD_SUBSCRIBE = 20002;
    /**
     * 我的订阅（进入新车，旧车，录入）
     */
    int MY_SUBSCRIBE = 20000;
    /**
     * 订阅管理(更新-返回)
     */
    int SUBSCRIBE_MANAGER = 20001;
    /**
     * 免费评估
     */
    int FREE_EVALUATE = 30000;
    /**
     * 事业部工具
     */
    int MARKET_TOOL = 50000;
    /**
     * 我的资料
     */
    int PERSON_INFO = 50003;
    /**
     * 分享列表
     */
    int SAHRE_LIST = 50002;

    /**
     * 海报展示
     */
    int POSTER_LIST = 50001;

    /**
     * 查询记录
     */
    int QUERY_PAY = 40000;

    /**
     * 分享海报编辑页面
     */
    int POSTER_EDIT = 50005;

    /**
     * 车源 分享
     */
    int CAR_SHARE = 50004;

    /**
     * 车讯详情
     */
    int FUNNY_TEXT_DETAIL = 60000;

    /**
     * Each nested interface has its own scope. LOGIN_PAGE and OldCar.CAR_DETAIL are both 0, so
     * only the reading code tells them apart.
     */
    interface Login {
        /**
         * 启动登录页面
         */
        int LOGIN_PAGE = 0;
    }

    interface OldCar {
        /**
         * 车源详情
         */
        int CAR_DETAIL = 0;
    }
}
