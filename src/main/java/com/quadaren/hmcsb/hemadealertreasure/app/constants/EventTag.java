package com.quadaren.hmcsb.hemadealertreasure.app.constants;

/**
 * 事件管理
 */

public class EventTag {
  
    //城市定位的时候判断当前页面的调换
    public static final String ET_LOCATED_CITY = "etLocatedCity";

    //评估页面的城市切换之后的所需的条件判断
    public static final String ET_EVALUATE_CITY = "etEvaluateCity";

}
