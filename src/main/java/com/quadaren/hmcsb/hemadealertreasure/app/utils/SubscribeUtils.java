/*
 * Builds a one-line summary of a subscription's filter conditions from an old or a new
 * subscription bean, in a list form and in a manage-screen form. Each method appends its parts in
 * a fixed order and ends each part with the separator " | ". Parts whose values are absent are
 * skipped, and a trailing separator is trimmed before the StringBuilder is returned. The old-bean
 * forms cover price, car age, mileage and region. The new-bean forms cover price, the two province
 * fields and exterior and interior colours. Only the list forms begin with a car-model part.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.text.TextUtils;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeriesBean;

import java.util.List;

/**
 * Stateless static helpers; each call builds and returns its own new StringBuilder.
 */
public class SubscribeUtils {

    /**
     * 拼接老安心车订阅条件
     */
    public static StringBuilder buildOldSubCondition(OldSubscribeBean oldSubscribeBean) {
        StringBuilder conditionBuilder = new StringBuilder();
        //1.车型
        List<BrandContent> brandContentList = oldSubscribeBean.getBrandContentList();
        //车型不限
        if (brandContentList == null ||
                brandContentList.size() == 0) {
            conditionBuilder.append("不限车型").append(" | ");
        } else {
            // Only the first brand in the list is used, and only the first series of that brand,
            // however many entries the lists hold.
            BrandContent brandContent = brandContentList.get(0);
            // A null or empty series list means any series, so the brand name is shown in its place.
            List<SeriesBean> carSeriesList = brandContent.getCarSeriesList();
            //系列不限，显示品牌
            if (carSeriesList == null || carSeriesList.isEmpty()) {
                conditionBuilder.append(brandContent.getBrand()).append(" | ");
            } else {
                //显示系列
                conditionBuilder.append(carSeriesList.get(0).getSeries()).append(" | ");
            }
        }
        //2.拼接价格
        String minAutoQuotePrice = oldSubscribeBean.getMinPrice();
        String maxAutoQuotePrice = oldSubscribeBean.getMaxPrice();
        // TextUtils.isEmpty treats null and "" alike, so a blank price string counts as missing.
        boolean hasMinPrice = !TextUtils.isEmpty(minAutoQuotePrice);//判断最小价格是否为空
        boolean hasMaxPrice = !TextUtils.isEmpty(maxAutoQuotePrice);//判断最大价格是否为空
        // Exactly one of three price forms is written: a min-max range with 万, a lower bound with
        // 万及以上, or an upper bound with 万及以下. With neither price, nothing is written and no
        // separator is added.
        if (hasMinPrice && hasMaxPrice) {//存在最大最小价格
            //判断最小最大价格是否以.0或.00结尾，若是则除去
            if (minAutoQuotePrice.endsWith(".0") || minAutoQuotePrice.endsWith(".00"))
                minAutoQuotePrice = BigDecimalUtils.round_down(minAutoQuotePrice, 0);
            if (maxAutoQuotePrice.endsWith(".0") || maxAutoQuotePrice.endsWith(".00"))
                maxAutoQuotePrice = BigDecimalUtils.round_down(maxAutoQuotePrice, 0);
            // Example: min "5.0" and max "12.5" both reach this line, but only "5.0" matched the
            // ".0" suffix test and went through round_down; "12.5" is written as given.
            conditionBuilder.append(minAutoQuotePrice).append("-").append(maxAutoQuotePrice).append("万").append(" | ");
        } else if (hasMinPrice) {
            if (minAutoQuotePrice.endsWith(".0") || minAutoQuotePrice.endsWith(".00"))
                minAutoQuotePrice = BigDecimalUtils.round_down(minAutoQuotePrice, 0);
            conditionBuilder.append(minAutoQuotePrice).append("万及以上").append(" | ");
        } else if (hasMaxPrice) {
            if (maxAutoQuotePrice.endsWith(".0") || maxAutoQuotePrice.endsWith(".00"))
                maxAutoQuotePrice = BigDecimalUtils.round_down(maxAutoQuotePrice, 0);
            conditionBuilder.append(maxAutoQuotePrice).append("万及以下").append(" | ");
        }
        //3.拼接车龄
        Integer minCarage = oldSubscribeBean.getMinCarage();
        Integer maxCarage = oldSubscribeBean.getMaxCarage();
        // The ages are Integer objects, so 0 counts as present; min 0 and max 3 give "0-3年 | ".
        if (minCarage != null && maxCarage != null) {
            conditionBuilder.append(minCarage).append("-").append(maxCarage).append("年").append(" | ");
        } else if (minCarage != null) {
            conditionBuilder.append(minCarage).append("年以上").append(" | ");
        } else if (maxCarage != null) {
            conditionBuilder.append(maxCarage).append("年以内").append(" | ");
        }
        //4.拼接里程
        String minMilage = oldSubscribeBean.getMinMilage();
        String maxMilage = oldSubscribeBean.getMaxMilage();
        // Mileage is tested only against null, unlike price, so an empty string still counts as
        // present here.
        if (minMilage != null && maxMilage != null) {
            if (minMilage.endsWith(".0") || minMilage.endsWith(".00"))
                minMilage = BigDecimalUtils.round_down(minMilage, 0);
            if (maxMilage.endsWith(".0") || maxMilage.endsWith(".00"))
                maxMilage = BigDecimalUtils.round_down(maxMilage, 0);
            conditionBuilder.append(minMilage).append("-").append(maxMilage).append("万公里").append(" | ");
        } else if (minMilage != null) {
            // With a single bound, the value always goes through round_down whatever its suffix;
            // the range branch does so only for ".0" or ".00" endings.
            conditionBuilder.append(BigDecimalUtils.round_down(minMilage, 0)).append("万公里以上").append(" | ");
        } else if (maxMilage != null) {
            conditionBuilder.append(BigDecimalUtils.round_down(maxMilage, 0)).append("万公里以内").append(" | ");
        }
        //5.拼接地域
        String provinceName = oldSubscribeBean.getProvinceName();
        String cityName = oldSubscribeBean.getCityName();
        // The city takes precedence over the province. The value 全国 appends an empty string, so
        // the region adds no text. The region is the one part written without a trailing
        // separator.
        if (!TextUtils.isEmpty(cityName))
            conditionBuilder.append("全国".equals(cityName) ? "" : cityName);
        else if (!TextUtils.isEmpty(provinceName))
            conditionBuilder.append("全国".equals(provinceName) ? "" : provinceName);
        // A builder ending in " | " has its '|' at len - 2, so delete(len - 3, len) strips those
        // three characters; "不限车型 | 10-20万 | " becomes "不限车型 | 10-20万". A builder ending in a
        // region name fails the test and is returned unchanged.
        int len = conditionBuilder.length();
        //如果以" | "结尾，则去掉
        if (len > 0 && conditionBuilder.lastIndexOf("|") == len - 2)
            return conditionBuilder.delete(len - 3, len);
        else
            return conditionBuilder;
    }

    /**
     * 拼接新安心车订阅条件
     */
    public static StringBuilder buildMewSubCondition(NewSubscribeBean newSubscribeBean) {
        // Uses the same model and price steps as the old list form; province and colour parts
        // follow instead of age, mileage and region.
        StringBuilder conditionBuilder = new StringBuilder();
        //1.车型
        List<BrandContent> brandContentList = newSubscribeBean.getBrandContentList();
        //车型不限
        if (brandContentList == null ||
                brandContentList.size() == 0) {
            // The model part is always written, either this placeholder or a brand or series name,
            // so the result of this method is never empty.
            conditionBuilder.append("不限车型").append(" | ");
        } else {
            BrandContent brandContent = brandContentList.get(0);
            List<SeriesBean> carSeriesList = brandContent.getCarSeriesList();
            //系列不限，显示品牌
            if (carSeriesList == null || carSeriesList.isEmpty()) {
                conditionBuilder.append(brandContent.getBrand()).append(" | ");
            } else {
                //显示系列
                conditionBuilder.append(carSeriesList.get(0).getSeries()).append(" | ");
            }
        }
        //2.拼接价格
        String minAutoQuotePrice = newSubscribeBean.getMinPrice();
        String maxAutoQuotePrice = newSubscribeBean.getMaxPrice();
        boolean hasMinPrice = !TextUtils.isEmpty(minAutoQuotePrice);//判断最小价格是否为空
        boolean hasMaxPrice = !TextUtils.isEmpty(maxAutoQuotePrice);//判断最大价格是否为空
        if (hasMinPrice && hasMaxPrice) {//存在最大最小价格
            //判断最小最大价格是否以.0或.00结尾，若是则除去
            if (minAutoQuotePrice.endsWith(".0") || minAutoQuotePrice.endsWith(".00"))
                minAutoQuotePrice = BigDecimalUtils.round_down(minAutoQuotePrice, 0);
            if (maxAutoQuotePrice.endsWith(".0") || maxAutoQuotePrice.endsWith(".00"))
                maxAutoQuotePrice = BigDecimalUtils.round_down(maxAutoQuotePrice, 0);
            conditionBuilder.append(minAutoQuotePrice).append("-").append(maxAutoQuotePrice).append("万").append(" | ");
        } else if (hasMinPrice) {
            if (minAutoQuotePrice.endsWith(".0") || minAutoQuotePrice.endsWith(".00"))
                minAutoQuotePrice = BigDecimalUtils.round_down(minAutoQuotePrice, 0);
            conditionBuilder.append(minAutoQuotePrice).append("万及以上").append(" | ");
        } else if (hasMaxPrice) {
            if (maxAutoQuotePrice.endsWith(".0") || maxAutoQuotePrice.endsWith(".00"))
                maxAutoQuotePrice = BigDecimalUtils.round_down(maxAutoQuotePrice, 0);
            conditionBuilder.append(maxAutoQuotePrice).append("万及以下").append(" | ");
        }


        //3.拼接地域
        String provinceName = newSubscribeBean.getProvinceName();
        String saleProvinceName = newSubscribeBean.getSaleProvinceName();
        // Each province part is skipped when it is empty or equal to 不限. Otherwise provinceName is
        // prefixed with 在 and saleProvinceName with 销, and both parts may appear; for example,
        // provinceName 江苏 alone adds "在江苏 | ".
        if (!TextUtils.isEmpty(provinceName) && !"不限".equals(provinceName)) {
            conditionBuilder.append("在" + provinceName + " | ");
        }
        if (!TextUtils.isEmpty(saleProvinceName) && !"不限".equals(saleProvinceName)) {
            conditionBuilder.append("销" + saleProvinceName + " | ");
        }

        //4.拼接颜色
        String outColor = newSubscribeBean.getOutColor();
        String innerColor = newSubscribeBean.getInnerColor();
        // The colour parts carry the labels (外观) and (内饰). Every part in this method ends in " |
        // ", so the final separator is always trimmed below.
        if (!TextUtils.isEmpty(outColor)){
            conditionBuilder.append(outColor).append("(外观)").append(" | ");
        }
        if (!TextUtils.isEmpty(innerColor)){
            conditionBuilder.append(innerColor).append("(内饰)").append(" | ");
        }
        int len = conditionBuilder.length();
        //如果以" | "结尾，则去掉
        if (len > 0 && conditionBuilder.lastIndexOf("|") == len - 2)
            return conditionBuilder.delete(len - 3, len);
        else
            return conditionBuilder;
    }

    /**
     * 订阅管理界面拼接老安心车订阅条件
     */
    public static StringBuilder buildOldSubManageCondition(OldSubscribeBean oldSubscribeBean) {
        // Manage-screen variant of the old form: there is no model part, and in the single-bound
        // price branches the value always goes through round_down.
        StringBuilder conditionBuilder = new StringBuilder();
        //1.拼接价格
        String minAutoQuotePrice = oldSubscribeBean.getMinPrice();
        String maxAutoQuotePrice = oldSubscribeBean.getMaxPrice();
        boolean hasMinPrice = !TextUtils.isEmpty(minAutoQuotePrice);//判断最小价格是否为空
        boolean hasMaxPrice = !TextUtils.isEmpty(maxAutoQuotePrice);//判断最大价格是否为空
        if (hasMinPrice && hasMaxPrice) {//存在最大最小价格
            //判断最小最大价格是否以.0或.00结尾，若是则除去
            if (minAutoQuotePrice.endsWith(".0") || minAutoQuotePrice.endsWith(".00"))
                minAutoQuotePrice = BigDecimalUtils.round_down(minAutoQuotePrice, 0);
            if (maxAutoQuotePrice.endsWith(".0") || maxAutoQuotePrice.endsWith(".00"))
                maxAutoQuotePrice = BigDecimalUtils.round_down(maxAutoQuotePrice, 0);
            conditionBuilder.append(minAutoQuotePrice).append("-").append(maxAutoQuotePrice).append("万").append(" | ");
        } else if (hasMinPrice) {
            conditionBuilder.append(BigDecimalUtils.round_down(minAutoQuotePrice, 0)).append("万及以上").append(" | ");
        } else if (hasMaxPrice) {
            conditionBuilder.append(BigDecimalUtils.round_down(maxAutoQuotePrice, 0)).append("万及以下").append(" | ");
        }
        //2.拼接车龄
        Integer minCarage = oldSubscribeBean.getMinCarage();
        Integer maxCarage = oldSubscribeBean.getMaxCarage();
        if (minCarage != null && maxCarage != null) {
            conditionBuilder.append(minCarage).append("-").append(maxCarage).append("年").append(" | ");
        } else if (minCarage != null) {
            conditionBuilder.append(minCarage).append("年以上").append(" | ");
        } else if (maxCarage != null) {
            conditionBuilder.append(maxCarage).append("年以内").append(" | ");
        }
        //3.拼接里程
        String minMilage = oldSubscribeBean.getMinMilage();
        String maxMilage = oldSubscribeBean.getMaxMilage();
        if (minMilage != null && maxMilage != null) {
            if (minMilage.endsWith(".0") || minMilage.endsWith(".00"))
                minMilage = BigDecimalUtils.round_down(minMilage, 0);
            if (maxMilage.endsWith(".0") || maxMilage.endsWith(".00"))
                maxMilage = BigDecimalUtils.round_down(maxMilage, 0);
            conditionBuilder.append(minMilage).append("-").append(maxMilage).append("万公里").append(" | ");
        } else if (minMilage != null) {
            conditionBuilder.append(BigDecimalUtils.round_down(minMilage, 0)).append("万公里以上").append(" | ");
        } else if (maxMilage != null) {
            conditionBuilder.append(BigDecimalUtils.round_down(maxMilage, 0)).append("万公里以内").append(" | ");
        }
        //4.拼接地域
        String provinceName = oldSubscribeBean.getProvinceName();
        String cityName = oldSubscribeBean.getCityName();
        // Unlike the list form, the city or province is appended as given, so 全国 does appear in
        // this text.
        if (!TextUtils.isEmpty(cityName))
            conditionBuilder.append(cityName);
        else if (!TextUtils.isEmpty(provinceName))
            conditionBuilder.append(provinceName);
        // When the bean has no conditions at all, the builder stays empty and the len > 0 test
        // keeps delete from running with negative indexes.
        int len = conditionBuilder.length();
        //如果以" | "结尾，则去掉
        if (len > 0 && conditionBuilder.lastIndexOf("|") == len - 2)
            return conditionBuilder.delete(len - 3, len);
        else
            return conditionBuilder;
    }

    /**
     * 订阅管理界面拼接新安心车订阅条件
     */
    public static StringBuilder buildMewSubManageCondition(NewSubscribeBean newSubscribeBean) {
        // Same steps as buildMewSubCondition without the model part, so the result is empty when
        // the bean has no price, province or colour.
        StringBuilder conditionBuilder = new StringBuilder();
        //1.拼接价格
        String minAutoQuotePrice = newSubscribeBean.getMinPrice();
        String maxAutoQuotePrice = newSubscribeBean.getMaxPrice();
        boolean hasMinPrice = !TextUtils.isEmpty(minAutoQuotePrice);//判断最小价格是否为空
        boolean hasMaxPrice = !TextUtils.isEmpty(maxAutoQuotePrice);//判断最大价格是否为空
        if (hasMinPrice && hasMaxPrice) {//存在最大最小价格
            //判断最小最大价格是否以.0或.00结尾，若是则除去
            if (minAutoQuotePrice.endsWith(".0") || minAutoQuotePrice.endsWith(".00"))
                minAutoQuotePrice = BigDecimalUtils.round_down(minAutoQuotePrice, 0);
            if (maxAutoQuotePrice.endsWith(".0") || maxAutoQuotePrice.endsWith(".00"))
                maxAutoQuotePrice = BigDecimalUtils.round_down(maxAutoQuotePrice, 0);
            conditionBuilder.append(minAutoQuotePrice).append("-").append(maxAutoQuotePrice).append("万").append(" | ");
        } else if (hasMinPrice) {
            if (minAutoQuotePrice.endsWith(".0") || minAutoQuotePrice.endsWith(".00"))
                minAutoQuotePrice = BigDecimalUtils.round_down(minAutoQuotePrice, 0);
            conditionBuilder.append(minAutoQuotePrice).append("万及以上").append(" | ");
        } else if (hasMaxPrice) {
            if (maxAutoQuotePrice.endsWith(".0") || maxAutoQuotePrice.endsWith(".00"))
                maxAutoQuotePrice = BigDecimalUtils.round_down(maxAutoQuotePrice, 0);
            conditionBuilder.append(maxAutoQuotePrice).append("万及以下").append(" | ");
        }

        //2.拼接地域
        String provinceName = newSubscribeBean.getProvinceName();
        String saleProvinceName = newSubscribeBean.getSaleProvinceName();
        if (!TextUtils.isEmpty(provinceName) && !"不限".equals(provinceName)) {
            conditionBuilder.append("在" + provinceName + " | ");
        }

        if (!TextUtils.isEmpty(saleProvinceName) && !"不限".equals(saleProvinceName)) {
            conditionBuilder.append("销" + saleProvinceName + " | ");
        }

        //3.拼接颜色
        String outColor = newSubscribeBean.getOutColor();
        String innerColor = newSubscribeBean.getInnerColor();
        if (!TextUtils.isEmpty(outColor)){
            conditionBuilder.append(outColor).append("(外观)").append(" | ");
        }
        if (!TextUtils.isEmpty(innerColor)){
            conditionBuilder.append(innerColor).append("(内饰)").append(" | ");
        }

        // Every part here ends in " | ", so a non-empty result always loses its final separator.
        int len = conditionBuilder.length();
        //如果以" | "结尾，则去掉
        if (len > 0 && conditionBuilder.lastIndexOf("|") == len - 2)
            return conditionBuilder.delete(len - 3, len);
        else
            return conditionBuilder;
    }
}
