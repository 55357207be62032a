/*
 * Holds one record's data fields together with a list of nested BinRecordBean entries, as a plain
 * mutable bean. It has no logic beyond get/set pairs and a debug toString. Nothing here validates,
 * copies or derives values, so any rule about what a field may contain lives with the code that
 * fills it. Several flags and the int start are read and written like any other field, and no link
 * between them is enforced here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

public class RecordListBean {
    /**
     * bidNum and binRecordNum are stored independently of the binRecord list, so this class keeps
     * neither of them equal to the list's size.
     */
    private int bidNum;
    private boolean dealerBatchFlag;
    /**
     * Prices and mileage are doubles, so arithmetic on them carries binary rounding; 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double dealerBatchPrice;
    private int binRecordNum;

    private String brandName;
    private String carNumber;
    private String city;
    private String color;
    private String displacement;
    /**
     * Timestamps here are raw Strings; no parsing or format check happens in this class.
     */
    private String gmtCreat;
    private int id;
    private String licenseTime;
    private double mileage;
    private String modelName;
    private boolean moreBinRecord;
    private int newFlag;
    private String phone;
    /**
     * Held as one String rather than a list, and this class does no splitting of it; tagNames
     * below is treated the same way.
     */
    private String picUrls;
    private double sellPrice;
    private String seriesName;
    private String shopName;
    private int status;
    private String tagNames;
    private int transferNum;
    /**
     * isShowMore(), setShowMore() and the isNoFirst/isNoMore pairs follow JavaBeans boolean
     * naming, which exposes properties named showMore, noFirst and noMore.
     */
    private boolean isShowMore;
    private String reportId;
    private String crashId;
    private boolean picRealFlag;
    private boolean isNoFirst;
    private boolean isNoMore;
    /**
     * Starts at 0 like every other unset int here.
     */
    private int start;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getCrashId() {
        return crashId;
    }

    public void setCrashId(String crashId) {
        this.crashId = crashId;
    }

    public boolean isPicRealFlag() {
        return picRealFlag;
    }

    public void setPicRealFlag(boolean picRealFlag) {
        this.picRealFlag = picRealFlag;
    }

    public boolean isNoMore() {
        return isNoMore;
    }

    public void setNoMore(boolean noMore) {
        isNoMore = noMore;
    }

    public boolean isNoFirst() {
        return isNoFirst;
    }

    public void setNoFirst(boolean noFirst) {
        isNoFirst = noFirst;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getBidNum() {
        return bidNum;
    }

    public void setBidNum(int bidNum) {
        this.bidNum = bidNum;
    }

    public int getBinRecordNum() {
        return binRecordNum;
    }

    public void setBinRecordNum(int binRecordNum) {
        this.binRecordNum = binRecordNum;
    }

    public double getDealerBatchPrice() {
        return dealerBatchPrice;
    }

    public void setDealerBatchPrice(double dealerBatchPrice) {
        this.dealerBatchPrice = dealerBatchPrice;
    }

    public boolean isDealerBatchFlag() {
        return dealerBatchFlag;
    }

    public void setDealerBatchFlag(boolean dealerBatchFlag) {
        this.dealerBatchFlag = dealerBatchFlag;
    }

    /**
     * The binRecord list prints with the standard bracketed list form, or null if it is unset. Its
     * elements show Object's default class-name-and-hash text, because BinRecordBean has no
     * toString of its own.
     */
    @Override
    public String toString() {
        return "RecordListBean{" +
                "brandName='" + brandName + '\'' +
                ", carNumber='" + carNumber + '\'' +
                ", city='" + city + '\'' +
                ", color='" + color + '\'' +
                ", displacement='" + displacement + '\'' +
                ", gmtCreat='" + gmtCreat + '\'' +
                ", id=" + id +
                ", licenseTime='" + licenseTime + '\'' +
                ", mileage=" + mileage +
                ", modelName='" + modelName + '\'' +
                ", moreBinRecord=" + moreBinRecord +
                ", newFlag=" + newFlag +
                ", phone='" + phone + '\'' +
                ", picUrls='" + picUrls + '\'' +
                ", sellPrice=" + sellPrice +
                ", seriesName='" + seriesName + '\'' +
                ", shopName='" + shopName + '\'' +
                ", status=" + status +
                ", tagNames='" + tagNames + '\'' +
                ", transferNum=" + transferNum +
                ", isShowMore=" + isShowMore +
                ", binRecord=" + binRecord +
                ", picRealFlag=" + picRealFlag +
                ", bidNum=" + bidNum +
                ", binRecordNum=" + binRecordNum +
                ", dealerBatchPrice=" + dealerBatchPrice +
                ", dealerBatchFlag=" + dealerBatchFlag +
                '}';
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getGmtCreat() {
        return gmtCreat;
    }

    public void setGmtCreat(String gmtCreat) {
        this.gmtCreat = gmtCreat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLicenseTime() {
        return licenseTime;
    }

    public void setLicenseTime(String licenseTime) {
        this.licenseTime = licenseTime;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public boolean isMoreBinRecord() {
        return moreBinRecord;
    }

    public void setMoreBinRecord(boolean moreBinRecord) {
        this.moreBinRecord = moreBinRecord;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    /**
     * Declared after the methods, yet toString can still read it, since field order does not limit
     * access from method bodies.
     */
    private List<BinRecordBean> binRecord;

    public List<BinRecordBean> getBinRecord() {
        return binRecord;
    }

    /**
     * Stores the given reference as is, and getBinRecord hands the same list back, so callers and
     * this bean share one list.
     */
    public void setBinRecord(List<BinRecordBean> binRecord) {
        this.binRecord = binRecord;
    }

    /**
     * A static nested class, so an instance can be created without an outer RecordListBean. Each
     * instance holds one entry's user, car and time fields.
     */
    public static class BinRecordBean {
        private String binUserPhone;
        private String carNumber;
        /**
         * A double, with the same rounding behaviour as the outer class's prices.
         */
        private double bid;
        private int binUserId;

        public String getBinUserPhone() {
            return binUserPhone;
        }

        public void setBinUserPhone(String binUserPhone) {
            this.binUserPhone = binUserPhone;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        private String binUserName;
        private int carId;
        private int carUserId;
        private String gmtCreate;
        private String gmtModified;
        private int id;
        /**
         * An int rather than a boolean, and this class attaches no meaning to its values.
         */
        private int isDeleted;
        /**
         * Separate from the outer record's newFlag; setting one does not change the other.
         */
        private int newFlag;
        private String binUserPic; //  出价列表小图标头像地址

        public String getBinUserPic() {
            return binUserPic;
        }

        public void setBinUserPic(String binUserPic) {
            this.binUserPic = binUserPic;
        }

        public double getBid() {
            return bid;
        }

        public void setBid(double bid) {
            this.bid = bid;
        }

        public int getBinUserId() {
            return binUserId;
        }

        public void setBinUserId(int binUserId) {
            this.binUserId = binUserId;
        }

        public String getBinUserName() {
            return binUserName;
        }

        public void setBinUserName(String binUserName) {
            this.binUserName = binUserName;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public int getCarUserId() {
            return carUserId;
        }

        public void setCarUserId(int carUserId) {
            this.carUserId = carUserId;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getNewFlag() {
            return newFlag;
        }

        public void setNewFlag(int newFlag) {
            this.newFlag = newFlag;
        }
    }
}
