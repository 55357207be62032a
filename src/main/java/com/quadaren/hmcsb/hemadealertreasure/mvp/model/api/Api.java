/*
 * Holds the string constants for the app's backend base addresses and the H5 page addresses. Most
 * H5 entries are H5_DOMAIN plus a page name ending in "?", so callers can append "key=value" query
 * parameters directly. A few entries have no "?", and H5_CAR_DEALER already carries a parameter,
 * so further ones need "&". Some entries are complete external addresses not built from H5_DOMAIN.
 * Being compile-time constants, these values are copied into the classes that use them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.api;

/**
 * An interface used only as a constant holder: every field is implicitly public, static and final.
 * Any class can read them as Api.NAME without an instance, and implementing Api also brings the
 * names into scope.
 */
public interface Api {

    /**
     * app主域名
     */
    String APP_DOMAIN = "https://www.dealerapp.example/csb/";

    /**
     * dcc服务域名
     */
    String DCC_DOMAIN = "https://dcc.dealercloud.example/dcc/";


    /**
     * 安装包升级服务域名
     */
    String PATCH_DOMAIN = "https://downloadapp1.dealercloud.example/android/";

    /**
     * H5页面域名
     */
    String H5_DOMAIN = "https://dealerapp.example/csb/html/";

    /**
     * H5页面-车商认证说明
     */
    String AUTHEN_INTRODUCTION = H5_DOMAIN + "authentication?";

    /**
     * H5页面-车商实名认证说明
     */
    String REALNAME_INTRODUCTION = H5_DOMAIN + "autonymAuthentication?";

    /**
     * H5页面-车商4S店报告说明文档
     */
    String QUERY4S_INTRODUCTION = H5_DOMAIN + "s4S?";

    /**
     * H5页面-车商4S店报告说明文档
     */
    String QUERY4S_DETAIL = H5_DOMAIN + "report4sNew?";

    /**
     * H5页面-车商4S店报告保单购买
     */
    String QUERY4S_AGREEMENT = H5_DOMAIN + "Squery?";

    /**
     * H5页面-车商优惠券购买团购券地址
     */
    String QUERY4S_COUPON_APPBUY = H5_DOMAIN + "coupon_appBuy?";

    /**
     * H5页面-4S店车况--查询报告条件和来源描述
     */
    String QUERY4S_REPORT = H5_DOMAIN + "conditionReport?";

    /**
     * H5页面-4S店优惠券单据
     */
    String QUERY4S_REPORT_TEMPLET = H5_DOMAIN + "report4sTemplate?";

    /**
     * H5页面-4S店优惠券详情单据
     */
    String EVALUATE_TEMPLET = H5_DOMAIN + "evaluateTemplate?";

    /**
     * H5页面-4S店优惠券详情页
     */
    String EVALUATE_DETAIL = H5_DOMAIN + "evaluate?";

    /**
     * H5页面-车商上牌帮办
     */
    String BEHALF_INTRODUCTION = H5_DOMAIN + "agencyNote?";

    /**
     * H5页面-车商上牌帮办协议
     */
    String BEHALF_AGREEMENT = H5_DOMAIN + "agencyText?";

    /**
     * H5页面-车商上牌帮办详情
     */
    String BEHALF_DETAIL = H5_DOMAIN + "agency?";

    /**
     * H5页面-车商借款
     */
    String BORROW_DETAIL = H5_DOMAIN + "myloan?";

    /**
     * H5页面-车商借款说明
     */
    String BORROW_INTRODUCTION = H5_DOMAIN + "loanText?";

    /**
     * H5页面-卡片说明
     */
    String CARD_INTRODUCTION = H5_DOMAIN + "cardText?";

    /**
     * H5页面-车商还款
     */
    String REPAYMENT_DETAIL = H5_DOMAIN + "repayment?";

    /**
     * H5页面-征信等级规则
     */
    String CREDIT_CLASS_RULES = H5_DOMAIN + "range?";


    /**
     * H5页面-车商邀请
     */
    String INVITATION_DETAIL = H5_DOMAIN + "invitation?";


    /**
     * H5页面 客户协议
     */
    String LOGIN_USER_GUIDANCE = H5_DOMAIN + "userProtocol?";//登录注册
    /**
     * Unlike LOGIN_USER_GUIDANCE above, this has no trailing "?". A caller adding parameters must
     * write the separator itself, for example appending "?from=1" rather than "from=1".
     */
    String LOGIN_USER_PRIVACY = H5_DOMAIN + "privacyClause";//登录注册


    /**
     * H5页面-车商已签到页
     */
    String SIGNIN_DETAIL = H5_DOMAIN + "signin?";

    /**
     * H5页面-车商签到规则页
     */
    String SIGNIN_INTRODUCTION = H5_DOMAIN + "signinRules?";

    /**
     * H5页面-车商求新车说明文档
     */
    String SEEK_INTRODUCTION = H5_DOMAIN + "wantNewCarRule?";

    /**
     * H5页面-新车详情
     */
    String NEW_CAR_DETAIL = H5_DOMAIN + "newCarDetail?";

    /**
     * H5页面-买车要点
     */
    String CAR_DETAIL = H5_DOMAIN + "carDeatil?";

    /**
     * 我的
     */
    String ABOUT_DECLARATION = H5_DOMAIN + "importantClause?";//免责声明

    /**
     * H5页面-CMCC协议
     */
    String CMCC_AGREEMENT = "https://wap.cmpassport.com/resources/html/contract.html";

    /**
     * H5页面-信用卡
     */
    String CREDIT_CARD = H5_DOMAIN + "CreditCard?";

    /**
     * H5页面-违章代办进度
     */
    String H5_VIOLATION_PROCESS = H5_DOMAIN + "violationpay?";

    /**
     * H5页面-热门车资讯
     */
    String H5_CAR_NEWS = H5_DOMAIN + "carNews?";

    /**
     * H5页面-车商文章
     */
    String H5_CAR_ARTICLE = H5_DOMAIN + "carArticle?";

    /**
     * H5页面-车商实用工具
     */
    String H5_ASSISTANT_TOOL = H5_DOMAIN + "marketingDescription?";

    /**
     * H5页面-车商热门车商
     */
    String H5_CAR_DEALER = H5_DOMAIN + "carDealer?fromApp=1";

    /**
     * H5页面-我的钱包提现
     */
    String H5_WALLET_WITHDRAW = H5_DOMAIN + "withDrawText?";

    /**
     * H5页面-账户管理
     */
    String H5_ACCOUNT_MANAGE = H5_DOMAIN + "accountText";

    /**
     * H5页面-积分专区 积分获取规则
     */
    String H5_RULE_DESC = H5_DOMAIN + "integralRule";

    /**
     * H5页面-视频播放
     */
    String FUNNY_VEDIO_DETAIL = H5_DOMAIN + "carVideo?";

    /**
     * H5页面-分享流程教程
     */
    String MARKET_TOOL_CAR_SHARE_TUTORIAL = "https://s.dealercloud.example/0_f?";

    /**
     * H5页面-证件识别流程介绍
     */
    String MARKET_TOOL_PERSON_TUTORIAL = "https://s.dealercloud.example/1f9?";

    /**
     * H5页面-车商报告4s店信息
     */
    String H5_REPORT4S_DETAIL = H5_DOMAIN + "Report4sDetail?";

}
