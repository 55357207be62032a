/*
 * Holds lookup tables for message type codes: getTypeArray maps each code to a display label and
 * getJumpUrlId maps the same codes to an integer jump target. PAGE_CONFIGS keeps a JSON array of
 * page entries, and three constants name codes used as keys in both tables. Both methods rebuild
 * their table on every call, so nothing is cached or shared between callers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model;

import android.util.SparseArray;
import android.util.SparseIntArray;

public class MessageTypeSparseArray {
    /**
     * Named message codes reused as keys in both tables below; changing one value changes both
     * lookups.
     */
    public static final int SELL_THREAD = 1048;
    public static final int SHOP_ATTENTION = 4065;
    public static final int CAR_SOURCE_ATTENTION = 4066;

    /**
     * JSON text of page entries, each with a page name and, for some, a position; several pages
     * appear more than once with different positions.
     */
    public static final String PAGE_CONFIGS = "[\n" +
            "        {\"page\":\"MainActivity\", \"position\":3},\n" +
            "        {\"page\":\"CouponActivity\"},\n" +
            "        {\"page\":\"CarThreadActivity\"},\n" +
            "        {\"page\":\"ServicesListActivity\", \"position\":0},\n" +
            "        {\"page\":\"CarDetailActivity\"},\n" +
            "        {\"page\":\"ServicesListActivity\", \"position\":2},\n" +
            "        {\"page\":\"MainActivity\", \"position\":4},\n" +
            "        {\"page\":\"Query4SActivity\"},\n" +
            "        {\"page\":\"MainActivity\", \"position\":2},\n" +
            "        {\"page\":\"MainActivity\", \"position\":1},\n" +
            "        {\"page\":\"MainActivity\", \"position\":1},\n" +
            "        {\"page\":\"MainActivity\", \"position\":0},\n" +
            "        {\"page\":\"MainActivity\", \"position\":0},\n" +
            "        {\"page\":\"EvaluateActivity\"},\n" +
            "        {\"page\":\"PersonInfoActivity\"},\n" +
            "        {\"page\":\"MySubscribeActivity\", \"position\":1},\n" +
            "        {\"page\":\"MySubscribeActivity\"},\n" +
            "        {\"page\":\"PublicNewCarActivity\"},\n" +
            "        {\"page\":\"MyCreditActivity\"},\n" +
            "        {\"page\":\"PublicDetailCarActivity\"},\n" +
            "        {\"page\":\"CarThreadActivity\",  \"position\":0},\n" +
            "        {\"page\":\"CarThreadActivity\",  \"position\":1},\n" +
            "        {\"page\":\"MyNewCarSourceActivity\",  \"position\":2},\n" +
            "        {\"page\":\"MyCarSourceActivity\",  \"position\":2},\n" +
            "        {\"page\":\"MyAttentionActivity\",  \"position\":2},\n" +
            "        {\"page\":\"MyAttentionActivity\",  \"position\":0},\n" +
            "        {\"page\":\"MyAttentionActivity\",  \"position\":1},\n" +
            "        {\"page\":\"CreditDetailListActivity\",  \"position\":1},\n" +
            "        {\"page\":\"ExchangeRecordActivity\",  \"position\":1},\n" +
            "        ]";

    /**
     * Returns a raw SparseArray whose values are Strings. SparseArray.get returns null for an
     * unlisted code, so callers must handle a missing label. Several codes share one label, e.g.
     * 2039, 2040 and 2041 all map to the same text.
     */
    public static SparseArray getTypeArray() {
        SparseArray typeArray = new SparseArray();

        typeArray.put(1032, "二手车报价线索");
        typeArray.put(1037, "新车寻车报价线索");

        typeArray.put(4033, "新车自动下架");
        typeArray.put(4034, "二手车下架");
        typeArray.put(4035, "精准估价退款到钱包");
        typeArray.put(4036, "信用卡返现");

        typeArray.put(2039, "二手车订阅");
        typeArray.put(2040, "二手车订阅");
        typeArray.put(2041, "二手车订阅");
        typeArray.put(2042, "新车订阅");
        typeArray.put(2043, "新车订阅");
        typeArray.put(2044, "新车订阅");

        typeArray.put(4045, "精准估价查询失败");
        typeArray.put(3046, "二手车新增车源");
        typeArray.put(3047, "二手车新增车源");

        typeArray.put(SELL_THREAD, "卖车线索");
        typeArray.put(3049, "新车新增车源");
        typeArray.put(3050, "新车新增车源");

        typeArray.put(4053, "未领取河马积分即将过期");
        typeArray.put(4054, "未使用河马积分即将过期");
        typeArray.put(4055, "河马积分已过期");

        typeArray.put(3056, "车商新增车源");
        typeArray.put(3057, "车商新增车源");

        typeArray.put(3058, "车辆降价");
        typeArray.put(4059, "车况查询退款到钱包");
        // 4035 was already put above with the same label; SparseArray.put replaces the existing
        // value, so this repeat leaves the table unchanged.
        typeArray.put(4035, "精准估价退款到钱包");

        typeArray.put(CAR_SOURCE_ATTENTION, "车源关注提醒");
        typeArray.put(4061, "兑换成功");
        typeArray.put(SHOP_ATTENTION, "店铺关注提醒");
        typeArray.put(4060, "兑换失败");


        return typeArray;
    }

    // Jump target id for a message type; unknown types yield 0.
    public static int getJumpUrlId(int messageType) {
        // The keys here match getTypeArray's keys one for one, so a new message type needs an
        // entry in both methods to get both a label and a jump target.
        SparseIntArray typeArray = new SparseIntArray();

        typeArray.put(1032, 20);
        typeArray.put(1037, 21);

        typeArray.put(4033, 22);
        typeArray.put(4034, 23);
        typeArray.put(4035, 6);
        typeArray.put(4036, 6);

        typeArray.put(2039, 16);
        typeArray.put(2040, 16);
        typeArray.put(2041, 16);
        typeArray.put(2042, 15);
        typeArray.put(2043, 15);
        typeArray.put(2044, 15);

        typeArray.put(4045, 6);
        typeArray.put(3046, 8);
        typeArray.put(3047, 8);

        typeArray.put(SELL_THREAD, 2);
        typeArray.put(3049, 9);
        typeArray.put(3050, 9);

        typeArray.put(4053, 18);
        typeArray.put(4054, 18);
        typeArray.put(4055, 18);

        typeArray.put(3056, 24);
        typeArray.put(3057, 24);

        typeArray.put(3058, 25);
        typeArray.put(4059, 6);
        // Repeats the 4035 entry above with the same value, so the lookup result does not change.
        typeArray.put(4035, 6);

        // These two attention codes map to -1, which keeps them apart from an unlisted code:
        // getJumpUrlId(4066) returns -1, getJumpUrlId(2040) returns 16, and an unlisted code such
        // as 9999 returns 0.
        typeArray.put(CAR_SOURCE_ATTENTION, -1);
        typeArray.put(4061, 28);
        typeArray.put(SHOP_ATTENTION, -1);
        typeArray.put(4060, 28);


        return typeArray.get(messageType);
    }
}
