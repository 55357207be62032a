/*
 * Serializable subscription filter for car sources: price range, where the car is and where it
 * sells, inner and outer colour, and chosen brands with their series. clearUnlimited strips the
 * "不限" (no limit) placeholders from a bean in place, and formatDisplay turns a bean into a
 * one-line summary. The two helpers are independent. formatDisplay skips "不限" province names
 * itself, so its province text is the same whether or not clearUnlimited ran first.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every BrandContent in brandContentList is
 * serializable too.
 */
public class NewSubscribeBean implements Serializable {

    private String cityCode;//城市代码
    private String cityName;//城市名
    private String createTime;
    private Integer id;
    private String innerColor;      //内饰颜色
    /**
     * Prices are kept as strings and formatDisplay prints them unchanged, appending 万 (ten
     * thousand), so their format depends on whoever sets them.
     */
    private String maxPrice;
    private String minPrice;
    private String outColor;     //外观颜色
    private String provinceCode;//省份代码
    private String provinceName;//省份名
    private String saleCityCode;//销售城市代码
    private String saleCityName;//销售城市名
    private String saleProvinceCode;    //销售省份代码
    private String saleProvinceName;    //销售省份名
    private String updateTime;
    private Integer userId;     //用户ID
    private List<BrandContent> brandContentList;


    /**
     * 清除模型中的不限数据
     */
    public static NewSubscribeBean clearUnlimited(NewSubscribeBean bean){
        // Works in place on the given bean and returns that same instance; null in gives null out.
        // Only the two province names and the two colours are compared with "不限", and each is set
        // to null on an exact match. City names, codes and prices are left as they are.
        if (bean == null) return null;
        if (!TextUtils.isEmpty(bean.getProvinceName()) && "不限".equals(bean.getProvinceName())){
            bean.setProvinceName(null);
        }

        if (!TextUtils.isEmpty(bean.getSaleProvinceName()) && "不限".equals(bean.getSaleProvinceName())){
            bean.setSaleProvinceName(null);
        }

        if (!TextUtils.isEmpty(bean.getInnerColor()) && "不限".equals(bean.getInnerColor())){
            bean.setInnerColor(null);
        }

        if (!TextUtils.isEmpty(bean.getOutColor()) && "不限".equals(bean.getOutColor())){
            bean.setOutColor(null);
        }

        // For each brand, only the first series entry is checked. A list starting with "不限车系" (any
        // series) is replaced by a new empty list, so [不限车系, X] becomes [] while [X, 不限车系] is
        // kept. Brands with a null or empty series list are skipped.
        if (bean.getBrandContentList() != null && bean.getBrandContentList().size() > 0){
            for (BrandContent brandContent : bean.getBrandContentList()) {
                List<SeriesBean> carSeriesList = brandContent.getCarSeriesList();
                if (carSeriesList != null && carSeriesList.size() > 0){
                    if ("不限车系".equals(carSeriesList.get(0).getSeries())){
                        brandContent.setCarSeriesList(new ArrayList<>());
                    }
                }
            }
            bean.setBrandContentList(bean.getBrandContentList());
        }
        return bean;
    }


    /**
     * 格式化显示
     */
    public static StringBuilder formatDisplay(NewSubscribeBean bean){
        // The bean must not be null, because its getters are called at once. The summary is built
        // in a fixed order: price, 在 plus the car's province, 销 plus the sale province, outer
        // colour, inner colour, each followed by a separator. For example, min 10, max 20,
        // province 广东, outer 白 and inner 黑 give "10-20万 | 在广东|白(外观)|黑(内饰)".
        StringBuilder sb = new StringBuilder();
        // Exactly one price form is chosen. Both bounds give "min-max万", only min gives "min万以上"
        // (and above), and only max gives "max万以下" (and below). With neither, no price part is
        // written.
        if (bean.getMinPrice() != null && bean.getMaxPrice() != null){
            sb.append(bean.getMinPrice());
            sb.append("-");
            sb.append(bean.getMaxPrice());
            sb.append("万 | ");
        }else if (bean.getMinPrice() != null && bean.getMaxPrice() == null){
            sb.append(bean.getMinPrice());
            sb.append("万以上 | ");
        }else if (bean.getMaxPrice() != null && bean.getMinPrice() == null){
            sb.append(bean.getMaxPrice());
            sb.append("万以下 | ");
        }

        // Province names are skipped when empty or "不限", but the colours below are written
        // whenever they are non-empty.
        if (!TextUtils.isEmpty(bean.getProvinceName()) && !"不限".equals(bean.getProvinceName()) ){
            sb.append("在");
            sb.append(bean.getProvinceName()+"|");

        }
        if (!TextUtils.isEmpty(bean.getSaleProvinceName()) && !"不限".equals(bean.getSaleProvinceName()) ){
            sb.append("销");
            sb.append(bean.getSaleProvinceName()+"|");
        }

        if (!TextUtils.isEmpty(bean.getOutColor())) {
            sb.append(bean.getOutColor());
            sb.append("(外观)|");
        }

        if (!TextUtils.isEmpty(bean.getInnerColor())) {
            sb.append(bean.getInnerColor());
            sb.append("(内饰)");
        }

        // Each of the two passes removes at most one trailing character, first a space and then a
        // bar, so a trailing separator is dropped. For example, only province 广东 gives "在广东|", and
        // the bar pass cuts it to "在广东".
        int length = sb.length();
        if (length > 0){
            int index = sb.lastIndexOf(" ");
            if (index == length - 1 ){
                sb.delete(length-1,length);
            }
        }

        length = sb.length();
        if (length > 0){
            int index = sb.lastIndexOf("|");
            if (index == length - 1 ){
                sb.delete(length-1,length);
            }
        }
        // Returns the builder, not a String, so callers can keep appending or call toString
        // themselves.
        return sb;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(String innerColor) {
        this.innerColor = innerColor;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getOutColor() {
        return outColor;
    }

    public void setOutColor(String outColor) {
        this.outColor = outColor;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getSaleCityCode() {
        return saleCityCode;
    }

    public void setSaleCityCode(String saleCityCode) {
        this.saleCityCode = saleCityCode;
    }

    public String getSaleCityName() {
        return saleCityName;
    }

    public void setSaleCityName(String saleCityName) {
        this.saleCityName = saleCityName;
    }

    public String getSaleProvinceCode() {
        return saleProvinceCode;
    }

    public void setSaleProvinceCode(String saleProvinceCode) {
        this.saleProvinceCode = saleProvinceCode;
    }

    public String getSaleProvinceName() {
        return saleProvinceName;
    }

    public void setSaleProvinceName(String saleProvinceName) {
        this.saleProvinceName = saleProvinceName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public List<BrandContent> getBrandContentList() {
        return brandContentList;
    }

    public void setBrandContentList(List<BrandContent> brandContentList) {
        this.brandContentList = brandContentList;
    }

    @Override
    public String toString() {
        return "NewSubscribeBean{" +
                "cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id=" + id +
                ", innerColor='" + innerColor + '\'' +
                ", maxPrice=" + maxPrice +
                ", minPrice=" + minPrice +
                ", outColor='" + outColor + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", saleCityCode='" + saleCityCode + '\'' +
                ", saleCityName='" + saleCityName + '\'' +
                ", saleProvinceCode='" + saleProvinceCode + '\'' +
                ", saleProvinceName='" + saleProvinceName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId=" + userId +
                ", brandContentList=" + brandContentList +
                '}';
    }
}
