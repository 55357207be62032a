/*
 * Holds one used-car listing as plain mutable fields, each with a getter and setter, plus a nested
 * RecordBean type whose instances hang off the listing in the binRecord list. Each RecordBean
 * repeats a car id and car number next to a user's id, name, phone and picture and a double
 * amount, so one listing can carry several such entries. Nothing here validates or links the
 * values. Unset primitives read as 0, 0.0 or false, and unset references read as null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

/**
 * Implements neither Serializable nor Parcelable, so an instance cannot go straight into an Intent
 * extra or a Bundle the way OldSubscribeBean and PageInfo can.
 */
public class OldCarRecord {
    private String brandName;
    private String carNumber;
    private String city;
    private String color;
    private String displacement;
    /**
     * gmtCreat and licenseTime are kept as text exactly as supplied; nothing here parses them or
     * compares them as dates.
     */
    private String gmtCreat;
    private int id;
    private String licenseTime;
    /**
     * mileage and sellPrice are doubles, so a value such as 0.1 is stored as its nearest binary
     * fraction; format it before showing it to a user.
     */
    private double mileage;
    private String modelName;
    private boolean moreBinRecord;
    /**
     * newFlag is an int, not a boolean, and the class gives no meaning to its numbers, so every
     * reader must agree on them elsewhere.
     */
    private int newFlag;
    private String phone;
    /**
     * All picture addresses sit in one String; if it holds several, splitting them is left to
     * callers.
     */
    private String picUrls;
    private double sellPrice;
    private String seriesName;
    private String shopName;
    /**
     * status is an int code with no values defined in this class; it reads 0 when unset.
     */
    private int status;
    private String tagNames;
    private int transferNum;
    private boolean isShowMore;
    /**
     * Null until setBinRecord is called, so code that iterates it must check for null first.
     */
    private List<RecordBean> binRecord;
    private boolean picRealFlag;
    private double dealerBatchPrice;
    private boolean dealerBatchFlag;
    private int userId;
    /**
     * bidNum, start, isNoFirst and isNoMore are left out of toString, so log output never shows
     * them.
     */
    private int bidNum;
    private int start;
    private boolean isNoFirst;
    private boolean isNoMore;

    public boolean isPicRealFlag() {
        return picRealFlag;
    }

    public void setPicRealFlag(boolean picRealFlag) {
        this.picRealFlag = picRealFlag;
    }

    /**
     * The boolean fields isNoMore, isNoFirst and isShowMore get accessors without a second is, so
     * bean introspection sees properties named noMore, noFirst and showMore, while tools that read
     * fields directly see the is-prefixed names.
     */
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Prints under the label RecordListBean rather than the class name and covers every field up
     * to userId. binRecord prints through each entry's own toString, which RecordBean does not
     * override, so entries appear as type name and hash code.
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
                ", dealerBatchPrice=" + dealerBatchPrice +
                ", dealerBatchFlag=" + dealerBatchFlag +
                ", userId=" + userId +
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

    /**
     * Returns the flag exactly as set; nothing compares it with the size of binRecord.
     */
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
     * Returns the stored list itself, not a copy, so any change a caller makes to it shows up in
     * this record.
     */
    public List<RecordBean> getBinRecord() {
        return binRecord;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are seen here.
     */
    public void setBinRecord(List<RecordBean> binRecord) {
        this.binRecord = binRecord;
    }

    /**
     * Static nested, so an instance can exist without an OldCarRecord; it carries its own carId
     * and carNumber rather than a link back to a parent listing.
     */
    public static class RecordBean {
        /**
         * Held as a double; an unset value reads 0.0 and cannot be told apart from a real zero.
         */
        private double bid;
        private int binUserId;
        private String binUserName;
        private String binUserPhone;
        private int carId;
        private String carNumber;
        private int carUserId;
        /**
         * gmtCreate and gmtModified are unparsed text. This class spells gmtCreate while the outer
         * record spells gmtCreat, so any mapping done by field name treats the two as different
         * names.
         */
        private String gmtCreate;
        private String gmtModified;
        private int id;
        /**
         * An int flag, not a boolean; the class defines no values for it.
         */
        private int isDeleted;
        /**
         * Separate from the outer record's newFlag, so setting one never changes the other.
         */
        private int newFlag;
        private String binUserPic;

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
