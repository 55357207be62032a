/*
 * Builds subscription filter payloads and turns saved subscriptions into SubscribePoint records.
 * The constructors and setters fill price, mileage, car-age, location, sale-region and colour
 * filters. formatData(List) copies brand and series ids from BrandContent entries into a fresh
 * instance's list of SimpleBrand and SimpleSeries. formatSuscibeData and formatNewSuscibeData read
 * an OldSubscribeBean or NewSubscribeBean and fill a SubscribePoint, using the private range
 * formatter for min/max pairs and isEmpty to blank out placeholder values. None of these three
 * methods reads the fields of the instance it is called on, so any instance can be used to call
 * them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

import android.text.TextUtils;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.SubscribePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeriesBean;

import java.util.ArrayList;
import java.util.List;

public class SubscribeBrandDto {
    /**
     * Range bounds are kept as text; nothing here checks that a min is below its max or that
     * either is a number.
     */
    private String minPrice;
    private String minMilage;
    private String minCarage;
    private String maxPrice;
    private String maxMilage;
    private String maxCarage;
    private String cityCode;
    private String provinceCode;
    private String provinceName;
    private String saleProvinceName;
    private String saleProvinceCode;
    private String saleCityCode;
    private String innerColor;  //内饰颜色
    private String outColor;   //外饰颜色
    /**
     * Only filled through setBrandContentList, which formatData(List) calls. The other
     * constructors leave it null.
     */
    private List<SimpleBrand> brandContentList;

    public SubscribeBrandDto() {
    }

    /**
     * Sets the six range bounds plus city and province codes. The province and sale names, the
     * sale codes, the colours and the brand list stay null.
     */
    public SubscribeBrandDto(String minPrice, String minMilage, String minCarage, String maxPrice, String maxMilage, String maxCarage, String cityCode, String provinceCode) {
        this.minPrice = minPrice;
        this.minMilage = minMilage;
        this.minCarage = minCarage;
        this.maxPrice = maxPrice;
        this.maxMilage = maxMilage;
        this.maxCarage = maxCarage;
        this.cityCode = cityCode;
        this.provinceCode = provinceCode;
    }

    /**
     * Sets price bounds, location, sale region, colours and the two names. Mileage, car age and
     * the brand list stay null.
     */
    public SubscribeBrandDto(String minPrice, String maxPrice, String cityCode, String provinceCode,
                             String saleProvinceCode, String saleCityCode, String innerColor, String outColor,
                             String provinceName, String saleProvinceName, int nis) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.cityCode = cityCode;
        this.provinceCode = provinceCode;
        this.saleProvinceCode = saleProvinceCode;
        this.saleCityCode = saleCityCode;
        this.innerColor = innerColor;
        this.outColor = outColor;
        this.provinceName = provinceName;
        this.saleProvinceName = saleProvinceName;
    }

    /**
     * Builds and returns a new instance holding only brand and series ids; this object is left
     * unchanged. A null or empty input returns an instance whose brand list is still null, not an
     * empty list.
     */
    public SubscribeBrandDto formatData(List<BrandContent> brandContentList) {
        SubscribeBrandDto subscribeBrandDto = new SubscribeBrandDto();
        if (brandContentList == null || brandContentList.size() < 1) {
            return subscribeBrandDto;
        }
        List<SimpleBrand> list = new ArrayList<>();
        for (BrandContent brandContent : brandContentList) {
            SimpleBrand simpleBrand = new SimpleBrand();
            // Turns the id into text with string concatenation; a null id stays null instead of
            // becoming the text "null".
            simpleBrand.setId(brandContent.getId() != null ? "" + brandContent.getId() : null);
            List<SimpleSeries> simpleSeriesList = new ArrayList<>();
            if (brandContent.getCarSeriesList() != null && brandContent.getCarSeriesList().size() > 0) {
                List<SeriesBean> list1 = brandContent.getCarSeriesList();
                for (SeriesBean bean : list1) {
                    // Skips blank series names and any name that is a substring of the literal
                    // 不限车系 (the whole literal or a part such as 不限). Only the id of each remaining
                    // series is copied.
                    if (!TextUtils.isEmpty(bean.getSeries()) && !"不限车系".contains(bean.getSeries())){
                        SimpleSeries simpleSeries = new SimpleSeries();
                        simpleSeries.setId(String.valueOf(bean.getId()));
                        simpleSeriesList.add(simpleSeries);
                    }
                }
            }
            // Unlike the two point builders below, this sets the series list even when it is
            // empty, so each brand here has a non-null list.
            simpleBrand.setCarSeriesList(simpleSeriesList);
            list.add(simpleBrand);
        }
        subscribeBrandDto.setBrandContentList(list);
        return subscribeBrandDto;
    }

    /**
     * Fills a SubscribePoint from an OldSubscribeBean in five steps: price range, car-age range,
     * mileage range, area text, and brand/series ids. The bean must not be null, since its getters
     * are called without a check.
     */
    public SubscribePoint formatSuscibeData(OldSubscribeBean oldSubscribeBean) {

        SubscribePoint point = new SubscribePoint();


        /* 1,价格 */
        String price = formatData(oldSubscribeBean.getMinPrice(), oldSubscribeBean.getMaxPrice());
        point.setPrice(price);

        /* 2,车龄 */
        String year = formatData(oldSubscribeBean.getMinCarage() == null ? "" :
                oldSubscribeBean.getMinCarage().toString(), oldSubscribeBean.getMaxCarage() == null ?
                "" : oldSubscribeBean.getMaxCarage().toString());
        point.setYear(year);

        /* 3,里程 */
        String mileage = formatData(oldSubscribeBean.getMinMilage(), oldSubscribeBean.getMaxMilage());
        point.setMileage(mileage);

        /* 4,区域 */
        String area;
        // isEmpty maps blank, 不限 and 全国 to "". With a real province and a blank or placeholder
        // city, the result is "<province>-不限城市"; with both real, it is "<province>-<city>". If the
        // province is blank or a placeholder, the normalised city name is used alone, which may be
        // "".
        if (!TextUtils.isEmpty(isEmpty(oldSubscribeBean.getProvinceName()))) {
            if (TextUtils.isEmpty(isEmpty(oldSubscribeBean.getCityName()))) {
                area = oldSubscribeBean.getProvinceName() + "-不限城市";
            } else {
                area = oldSubscribeBean.getProvinceName() + "-" + oldSubscribeBean.getCityName();
            }
        } else {
            area = isEmpty(oldSubscribeBean.getCityName());
        }
        point.setArea(area);

        /* 5,品牌车系 */
        List<BrandContent> brandContentList = oldSubscribeBean.getBrandContentList();
        // A null brand list is treated as empty, so the loop runs zero times and brandSeries
        // becomes "".
        if (brandContentList == null) brandContentList = new ArrayList<>();
        List<SimpleBrand> list = new ArrayList<>();
        for (BrandContent brandContent : brandContentList) {
            SimpleBrand simpleBrand = new SimpleBrand();
            simpleBrand.setId(brandContent.getId() != null ? "" + brandContent.getId() : null);
            List<SimpleSeries> simpleSeriesList = new ArrayList<>();
            if (brandContent.getCarSeriesList() != null && brandContent.getCarSeriesList().size() > 0) {
                List<SeriesBean> list1 = brandContent.getCarSeriesList();
                for (SeriesBean bean : list1) {
                    if (!TextUtils.isEmpty(bean.getSeries()) && !"不限车系".contains(bean.getSeries())){
                        SimpleSeries simpleSeries = new SimpleSeries();
                        simpleSeries.setId(String.valueOf(bean.getId()));
                        simpleSeriesList.add(simpleSeries);
                    }
                }
            }
            // The series list is only attached when at least one series survived the filter;
            // otherwise carSeriesList stays null on that brand.
            if (simpleSeriesList.size() > 0) {
                simpleBrand.setCarSeriesList(simpleSeriesList);
            }
            list.add(simpleBrand);
        }
        // Gives the list when there is at least one brand and the empty String otherwise, so
        // readers of brandSeries must handle both types.
        point.setBrandSeries(list.size() > 0 ? list : "");

        return point;
    }


    /**
     * Returns "" only when both ends are blank or null; otherwise a blank min becomes 0 and a
     * blank max becomes +∞. For example, ("5","") gives "[5,+∞]", ("","10") gives "[0,10]" and
     * ("5","10") gives "[5,10]". The values are copied as text, with no numeric check or ordering.
     */
    private String formatData(String minData, String maxData) {
        if (TextUtils.isEmpty(minData) && TextUtils.isEmpty(maxData)) return "";
        String data = "[" + (TextUtils.isEmpty(minData) ? "0" : minData) + "," +
                (TextUtils.isEmpty(maxData) ? "+∞" : maxData) + "]";
        return data;
    }


    /**
     * Fills a SubscribePoint from a NewSubscribeBean: price range, sale area, both colours, area
     * and brand/series ids. There is no mileage or car-age step. The bean must not be null.
     */
    public SubscribePoint formatNewSuscibeData(NewSubscribeBean newSubscribeBean) {

        SubscribePoint point = new SubscribePoint();



        /* 1,价格 */
        String price = formatData(newSubscribeBean.getMinPrice(), newSubscribeBean.getMaxPrice());
        point.setPrice(price);

        /* 2,销售范围 */
        point.setSaleArea(isEmpty(newSubscribeBean.getSaleProvinceName()));

        /* 3,外饰颜色*/
        point.setOutsideColor(isEmpty(newSubscribeBean.getOutColor()));

        /* 4,内饰颜色*/
        point.setInsideColor(isEmpty(newSubscribeBean.getInnerColor()));

        /* 5,区域*/
        point.setArea(isEmpty(newSubscribeBean.getProvinceName()));

        /* 6,品牌车系 */
        List<BrandContent> brandContentList = newSubscribeBean.getBrandContentList();
        // The brand/series block repeats the one in formatSuscibeData, including the null-list
        // guard and the rule that an empty series list is left null.
        if (brandContentList == null) brandContentList = new ArrayList<>();
        List<SimpleBrand> list = new ArrayList<>();
        for (BrandContent brandContent : brandContentList) {
            SimpleBrand simpleBrand = new SimpleBrand();
            simpleBrand.setId(brandContent.getId() != null ? "" + brandContent.getId() : null);
            List<SimpleSeries> simpleSeriesList = new ArrayList<>();
            if (brandContent.getCarSeriesList() != null && brandContent.getCarSeriesList().size() > 0) {
                List<SeriesBean> list1 = brandContent.getCarSeriesList();
                for (SeriesBean bean : list1) {
                    if (!TextUtils.isEmpty(bean.getSeries()) && !"不限车系".contains(bean.getSeries())){
                        SimpleSeries simpleSeries = new SimpleSeries();
                        simpleSeries.setId(String.valueOf(bean.getId()));
                        simpleSeriesList.add(simpleSeries);
                    }
                }
            }
            if (simpleSeriesList.size() > 0) {
                simpleBrand.setCarSeriesList(simpleSeriesList);
            }
            list.add(simpleBrand);
        }
        point.setBrandSeries(list.size() > 0 ? list : "");

        return point;
    }

    /**
     * Despite its name, returns a String, not a boolean: "" for null, empty, 不限 or 全国, and the
     * input unchanged otherwise. Callers then test the result with TextUtils.isEmpty or store it
     * directly.
     */
    public String isEmpty(String str) {
        if (TextUtils.isEmpty(str)) return "";
        if ("不限".equals(str)) return "";
        if ("全国".equals(str)) return "";

        return str;

    }

    public String getSaleProvinceName() {
        return saleProvinceName;
    }

    public void setSaleProvinceName(String saleProvinceName) {
        this.saleProvinceName = saleProvinceName;
    }

    public String getSaleProvinceCode() {
        return saleProvinceCode;
    }

    public void setSaleProvinceCode(String saleProvinceCode) {
        this.saleProvinceCode = saleProvinceCode;
    }

    public String getSaleCityCode() {
        return saleCityCode;
    }

    public void setSaleCityCode(String saleCityCode) {
        this.saleCityCode = saleCityCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(String innerColor) {
        this.innerColor = innerColor;
    }

    public String getOutColor() {
        return outColor;
    }

    public void setOutColor(String outColor) {
        this.outColor = outColor;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMinMilage() {
        return minMilage;
    }

    public void setMinMilage(String minMilage) {
        this.minMilage = minMilage;
    }

    public String getMinCarage() {
        return minCarage;
    }

    public void setMinCarage(String minCarage) {
        this.minCarage = minCarage;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMaxMilage() {
        return maxMilage;
    }

    public void setMaxMilage(String maxMilage) {
        this.maxMilage = maxMilage;
    }

    public String getMaxCarage() {
        return maxCarage;
    }

    public void setMaxCarage(String maxCarage) {
        this.maxCarage = maxCarage;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public List<SimpleBrand> getBrandContentList() {
        return brandContentList;
    }

    public void setBrandContentList(List<SimpleBrand> brandContentList) {
        this.brandContentList = brandContentList;
    }

    @Override
    public String toString() {
        // Prints only the brand list, so the range, location and colour fields never appear in
        // this output.
        return "SubscribeBrandDto{" +
                "brandContentList=" + brandContentList +
                '}';
    }

    /**
     * A non-static inner class holding just a series id. Instances are made inside this class's
     * instance methods, each tied to the enclosing SubscribeBrandDto.
     */
    private class SimpleSeries {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "SimpleSeries{" +
                    "id=" + id +
                    '}';
        }
    }

    /**
     * Holds one brand id and its filtered series ids. carSeriesList may be null when built by the
     * point methods, or an empty list when built by formatData(List).
     */
    public class SimpleBrand {
        private List<SimpleSeries> carSeriesList;
        private String id;

        public List<SimpleSeries> getCarSeriesList() {
            return carSeriesList;
        }

        public void setCarSeriesList(List<SimpleSeries> carSeriesList) {
            this.carSeriesList = carSeriesList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "SimpleBrand{" +
                    "carSeriesList=" + carSeriesList +
                    ", id=" + id +
                    '}';
        }
    }
}
