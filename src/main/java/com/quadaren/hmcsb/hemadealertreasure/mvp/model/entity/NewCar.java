/*
 * Holds one car listing as a mutable bean: prices, location codes, contacts, colours, timestamps,
 * order and assignment data, and display flags, each with a getter and setter, plus several
 * constructors that fill only some fields. It implements Android's Parcelable so an instance can
 * be passed between components. writeToParcel flattens each field into a Parcel, and the protected
 * Parcel constructor, reached through CREATOR.createFromParcel, reads them back. Those two methods
 * share one unwritten contract: the exact sequence and primitive type of every write and read,
 * which follows neither the field declaration order nor toString. getCovertTypeLabel derives a
 * display label from the numeric import type on each call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No constructor or setter checks its input, so null strings, negative counts, or a minPrice above
 * maxPrice are stored exactly as given; any validation belongs to callers.
 */
public class NewCar implements Parcelable {
    //新车Id
    private int id;
    //可以允许过户的数量
    private int transferNum;
    //品牌id
    private int brandId;
    //最大成交价
    private double maxPrice;
    //最低成交价
    private double minPrice;
    //新车价格
    private double newCarPrice;
    //首付
    private double downPayment;
    //品牌Name
    private String brandName;
    //市id
    private String city;
    //市code
    private String cityCode;
    //车颜色
    private String color;
    //是否热门
    private int isHot;
    //上架时间
    private String createTime;
    //下架时间
    private String cancelTime;
    //成交完成时间
    private String finishedTime;
    //暂时还没得
    private String gmtCreat;
    //上牌时间
    private String licenseTime;
    //行驶里程
    private double mileage;
    //车型名字
    private String modelName;
    //联系人名字
    private String concat;
    //联系人号码
    private String phone;
    //Url
    private String picUrls;
    //指导价
    private double guidePrice;
    //成交价
    private double sellPrice;
    //发布状态
    private int status;
    //二级车型Id
    private String seriesId;
    //二级车型名字
    private String seriesName;
    //备注
    private String remark;
    //车商Id
    private int carDealerId;
    //这是订单Id
    private String no;
    //省份
    private String province;
    /**
     * A String like the other code fields, so it stays null until set; in the parcel it sits
     * between province and saleProvinceCode, and writeString/readString carry a null across as
     * null.
     */
    private String provinceCode;
    /**
     * Independent of provinceCode and carProvinceCode: each of the three codes is set, parceled
     * and read on its own, so changing one never updates another.
     */
    private String saleProvinceCode;
    //联系人Id
    private int userId;
    //联系人名字
    private String userName;
    //联系人电话
    private String userPhone;

    /**
     * A third phone field beside phone and userPhone; all three are parceled separately, and no
     * method copies one into another.
     */
    private String contactPhone;
    //外部颜色
    private String outColor;
    //内部颜色
    private String innerColor;
    //是否匹配
    private boolean assigned;
    /**
     * Stored alongside the assigned flag but not tied to it: setting assigned to false leaves
     * these two strings untouched, and they can be non-null while assigned is false.
     */
    private String assignUserName;
    private String assignUserPhone;
    //订单编号
    private String orderNo;
    /**
     * A plain double that defaults to 0.0; it is parceled with writeDouble straight after orderNo,
     * so its read must stay a readDouble at that spot.
     */
    private double concessionalRate;
    /**
     * 发布类型 1：现车 2：期货
     */

    private String type;
    //过期时间
    private int remainDays;
    private String carValidDate;
    /**
     * No code in this class links this to type; both are stored and parceled independently, so
     * keeping them consistent is up to whoever sets them.
     */
    private String nowOrFuture;
    private String carPics;
    private String carProvinceCode;
    private String typeName;
    // 0.其他,1.国产/中规,2.美版,3.中东,4.加版,5.欧版,6.墨西哥版
    private int importType;
    /**
     * A stored label that getCovertTypeLabel never reads; that method recomputes its text from
     * importType, so the two can differ if only one is updated.
     */
    private String importTypeLabel;
    /**
     * Int flags rather than booleans, parceled with writeInt like customColor below, so any
     * integer value survives a round trip unchanged.
     */
    private int customCar;
    private String customCarProcedure;
    private int customColor;
    private int browseNum;
    /**
     * Parceled as a single byte, 1 for true and 0 for false, like every other boolean here.
     */
    private boolean haveCollected;
    //价格类型
    private int priceType;
    /**
     * A text value kept beside the int priceType; nothing here derives one from the other.
     */
    private String priceTypeValue;
    private String validTime;
    private String carProcedure;
    private String saleProvince;
    private String brand;
    private String series;
    private String shopName;
    private String displacement;
    /**
     * Kept as a single String; this class never splits or joins it, so any separator format is
     * fixed by whoever fills it, and tagNames is handled the same way.
     */
    private String tagIds;

    private String tagNames;

    /**
     * One of three separate picture strings, with picUrls and carPics; each is parceled on its own
     * and none is derived from the others.
     */
    private String pic;
    private String modifyTime;
    //首页查找相关字段
    private boolean hasPic;
    private int validDays;
    private boolean isQuick;
       ///我的询价相关字段
    private String specialRequirement;
    /**
     * Begins the group that ends at userStatus; contactCarFlag travels as a byte, the rest as a
     * String and an int.
     */
    private boolean contactCarFlag;
    private String date;
    private int userStatus;


    //车辆类型 已经卖出车就显示这些东西
    private int userType; //供应商类型(1品牌经销商，2区域经销商)
    /**
     * Parceled after userType near the end of the stream, before modifyTime and carType.
     */
    private int sourceType; //车的来源类型（11个人商家发现，22平台采集，33后台导入）
    //判断是车价格类型
    private int carType= -1;




    /**
     * Written as a byte between seriesName and modelId; its accessors are isSelect() and
     * setSelect(boolean).
     */
    private boolean isSelect;
    private int modelId;



    /**   备车字的拼音首字母  */
    private String sortLetter;
    /**
     * An int that only the NewCar(String, int) constructor and setColorResource fill; it is
     * parceled like any other int.
     */
    private int colorResource;

    /**
     * Leaves every field at its Java default except carType, which its initializer sets to -1.
     */
    public NewCar() {

    }
    /**
     * Sets only transferNum; the other fields keep their defaults, carType staying -1.
     */
    public NewCar(int transferNum) {
        this.transferNum = transferNum;
    }
    /**
     * Gives a readable dump only; it covers fewer fields than the parcel and in another order, so
     * it is not a way to serialize or compare cars.
     */
    @Override
    public String toString() {
        return "NewCar{" +
                "id=" + id +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", color='" + color + '\'' +
                ", isHot=" + isHot +
                ", createTime='" + createTime + '\'' +
                ", cancelTime='" + cancelTime + '\'' +
                ", finishedTime='" + finishedTime + '\'' +
                ", gmtCreat='" + gmtCreat + '\'' +
                ", licenseTime='" + licenseTime + '\'' +
                ", mileage=" + mileage +
                ", modelName='" + modelName + '\'' +
                ", concat='" + concat + '\'' +
                ", phone='" + phone + '\'' +
                ", picUrls='" + picUrls + '\'' +
                ", guidePrice=" + guidePrice +
                ", sellPrice=" + sellPrice +
                ", sortLetter='" + sortLetter + '\'' +
                ", shopName='" + shopName + '\'' +
                ", status=" + status +
                ", tagIds='" + tagIds + '\'' +
                ", tagNames='" + tagNames + '\'' +
                ", colorResource=" + colorResource +
                ", pic='" + pic + '\'' +
                ", brand='" + brand + '\'' +
                ", seriesId='" + seriesId + '\'' +
                ", series='" + series + '\'' +
                ", seriesName='" + seriesName + '\'' +
                ", isSelect=" + isSelect +
                ", modelId=" + modelId +
                ", displacement='" + displacement + '\'' +
                ", remark='" + remark + '\'' +
                ", maxPrice=" + maxPrice +
                ", minPrice=" + minPrice +
                ", newCarPrice=" + newCarPrice +
                ", transferNum=" + transferNum +
                ", downPayment=" + downPayment +
                ", carDealerId=" + carDealerId +
                ", no='" + no + '\'' +
                ", province='" + province + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", outColor='" + outColor + '\'' +
                ", innerColor='" + innerColor + '\'' +
                ", assigned=" + assigned +
                ", assignUserName='" + assignUserName + '\'' +
                ", assignUserPhone='" + assignUserPhone + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", concessionalRate=" + concessionalRate +
                ", type=" + type +
                ", carValidDate='" + carValidDate + '\'' +
                ", nowOrFuture='" + nowOrFuture + '\'' +
                ", carPics='" + carPics + '\'' +
                ", carProvinceCode='" + carProvinceCode + '\'' +
                ", typeName='" + typeName + '\'' +
                ", importTypeLabel='" + importTypeLabel + '\'' +
                ", customCar=" + customCar +
                ", customCarProcedure='" + customCarProcedure + '\'' +
                ", customColor=" + customColor +
                ", browseNum=" + browseNum +
                ", haveCollected=" + haveCollected +
                ", importType='" + importType + '\'' +
                ", priceType='" + priceType + '\'' +
                ", priceTypeValue='" + priceTypeValue + '\'' +
                ", validTime='" + validTime + '\'' +
                ", carProcedure='" + carProcedure + '\'' +
                ", saleProvince='" + saleProvince + '\'' +
                ", hasPic='" + hasPic + '\'' +
                ", validDays='" + validDays + '\'' +
                ", isQuick='" + isQuick + '\'' +
                ", specialRequirement='" + specialRequirement +
                ", contactCarFlag='" + contactCarFlag +
                ", date='" + date +
                ", userStatus='" + userStatus +
                ", modifyTime='" + modifyTime +
                ", carType='" + carType +
                '}';
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which fits writeToParcel
     * writing only ints, doubles, bytes and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every write here is matched one-for-one by a read in the Parcel constructor at the same
     * position and with the same type. Adding, removing or moving a field needs the same change in
     * both places. If a new int went between status and tagIds and were not read there, its bytes
     * would be taken as tagIds and every later field would shift. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stream opens with id and brandId, not transferNum, even though transferNum is
        // declared just after id.
        dest.writeInt(this.id);
        dest.writeInt(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.city);
        dest.writeString(this.cityCode);
        dest.writeString(this.color);
        dest.writeInt(this.isHot);
        dest.writeString(this.createTime);
        dest.writeString(this.cancelTime);
        dest.writeString(this.finishedTime);
        dest.writeString(this.gmtCreat);
        dest.writeString(this.licenseTime);
        dest.writeDouble(this.mileage);
        dest.writeString(this.modelName);
        dest.writeString(this.concat);
        dest.writeString(this.phone);
        dest.writeString(this.picUrls);
        dest.writeDouble(this.guidePrice);
        dest.writeDouble(this.sellPrice);
        dest.writeString(this.sortLetter);
        dest.writeString(this.shopName);
        dest.writeInt(this.status);
        dest.writeString(this.tagIds);
        dest.writeString(this.tagNames);
        dest.writeInt(this.colorResource);
        dest.writeString(this.pic);
        dest.writeString(this.brand);
        dest.writeString(this.seriesId);
        dest.writeString(this.series);
        dest.writeString(this.seriesName);
        // A Parcel has no boolean primitive here, so true becomes byte 1 and false byte 0; the
        // reader turns any non-zero byte back into true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.modelId);
        dest.writeString(this.displacement);
        dest.writeString(this.remark);
        dest.writeDouble(this.maxPrice);
        dest.writeDouble(this.minPrice);
        dest.writeDouble(this.newCarPrice);
        dest.writeInt(this.transferNum);
        dest.writeDouble(this.downPayment);
        dest.writeInt(this.carDealerId);
        dest.writeString(this.no);
        dest.writeString(this.province);
        dest.writeString(this.provinceCode);
        dest.writeString(this.saleProvinceCode);
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.contactPhone);
        dest.writeString(this.outColor);
        dest.writeString(this.innerColor);
        dest.writeByte(this.assigned ? (byte) 1 : (byte) 0);
        dest.writeString(this.assignUserName);
        dest.writeString(this.assignUserPhone);
        dest.writeString(this.orderNo);
        dest.writeDouble(this.concessionalRate);
        // type goes in as a String, unlike the int-coded fields around it, so the matching read
        // must be readString.
        dest.writeString(this.type);
        dest.writeInt(this.remainDays);
        dest.writeString(this.carValidDate);
        dest.writeString(this.nowOrFuture);
        dest.writeString(this.carPics);
        dest.writeString(this.carProvinceCode);
        dest.writeString(this.typeName);
        dest.writeInt(this.importType);
        dest.writeString(this.importTypeLabel);
        dest.writeInt(this.customCar);
        dest.writeString(this.customCarProcedure);
        dest.writeInt(this.customColor);
        dest.writeInt(this.browseNum);
        dest.writeByte(this.haveCollected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.priceType);
        dest.writeString(this.priceTypeValue);
        dest.writeString(this.validTime);
        dest.writeString(this.carProcedure);
        dest.writeString(this.saleProvince);
        dest.writeByte(this.hasPic ? (byte) 1 : (byte) 0);
        dest.writeInt(this.validDays);
        dest.writeByte(this.isQuick ? (byte) 1 : (byte) 0);
        dest.writeString(this.specialRequirement);
        dest.writeByte(this.contactCarFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.date);
        dest.writeInt(this.userStatus);
        dest.writeInt(this.userType);
        dest.writeInt(this.sourceType);
        dest.writeString(this.modifyTime);
        // carType is the last value written; the Parcel constructor's last read must take this
        // same int or the final field would be lost.
        dest.writeInt(this.carType);
    }

    /**
     * Reached through CREATOR. Reads each value in the exact sequence writeToParcel wrote it, so
     * the parcel must have come from that method. carType's -1 initializer runs first, then the
     * read below overwrites it.
     */
    protected NewCar(Parcel in) {
        this.id = in.readInt();
        this.brandId = in.readInt();
        this.brandName = in.readString();
        this.city = in.readString();
        this.cityCode = in.readString();
        this.color = in.readString();
        this.isHot = in.readInt();
        this.createTime = in.readString();
        this.cancelTime = in.readString();
        this.finishedTime = in.readString();
        this.gmtCreat = in.readString();
        this.licenseTime = in.readString();
        this.mileage = in.readDouble();
        this.modelName = in.readString();
        this.concat = in.readString();
        this.phone = in.readString();
        this.picUrls = in.readString();
        this.guidePrice = in.readDouble();
        this.sellPrice = in.readDouble();
        this.sortLetter = in.readString();
        this.shopName = in.readString();
        this.status = in.readInt();
        this.tagIds = in.readString();
        this.tagNames = in.readString();
        this.colorResource = in.readInt();
        this.pic = in.readString();
        this.brand = in.readString();
        this.seriesId = in.readString();
        this.series = in.readString();
        this.seriesName = in.readString();
        // Any non-zero byte yields true; writeToParcel only ever writes 0 or 1, so each boolean
        // comes back as it was.
        this.isSelect = in.readByte() != 0;
        this.modelId = in.readInt();
        this.displacement = in.readString();
        this.remark = in.readString();
        this.maxPrice = in.readDouble();
        this.minPrice = in.readDouble();
        this.newCarPrice = in.readDouble();
        this.transferNum = in.readInt();
        this.downPayment = in.readDouble();
        this.carDealerId = in.readInt();
        this.no = in.readString();
        this.province = in.readString();
        this.provinceCode = in.readString();
        this.saleProvinceCode = in.readString();
        this.userId = in.readInt();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.contactPhone = in.readString();
        this.outColor = in.readString();
        this.innerColor = in.readString();
        this.assigned = in.readByte() != 0;
        this.assignUserName = in.readString();
        this.assignUserPhone = in.readString();
        this.orderNo = in.readString();
        this.concessionalRate = in.readDouble();
        this.type = in.readString();
        this.remainDays = in.readInt();
        this.carValidDate = in.readString();
        this.nowOrFuture = in.readString();
        this.carPics = in.readString();
        this.carProvinceCode = in.readString();
        this.typeName = in.readString();
        this.importType = in.readInt();
        this.importTypeLabel = in.readString();
        this.customCar = in.readInt();
        this.customCarProcedure = in.readString();
        this.customColor = in.readInt();
        this.browseNum = in.readInt();
        this.haveCollected = in.readByte() != 0;
        this.priceType = in.readInt();
        this.priceTypeValue = in.readString();
        this.validTime = in.readString();
        this.carProcedure = in.readString();
        this.saleProvince = in.readString();
        this.hasPic = in.readByte() != 0;
        this.validDays = in.readInt();
        this.isQuick = in.readByte() != 0;
        this.specialRequirement = in.readString();
        this.contactCarFlag = in.readByte() != 0;
        this.date = in.readString();
        this.userStatus = in.readInt();
        this.userType = in.readInt();
        this.sourceType = in.readInt();
        this.modifyTime = in.readString();
        // The final read matches the final write, so the parcel is fully consumed in the same
        // sequence it was produced.
        this.carType = in.readInt();
    }

    /**
     * Android finds this public static final field by the name CREATOR when rebuilding the object
     * from a Parcel, so the name and modifiers must stay as they are.
     */
    public static final Creator<NewCar> CREATOR = new Creator<NewCar>() {
        @Override
        public NewCar createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which holds all of the read-side
            // ordering.
            return new NewCar(source);
        }

        @Override
        public NewCar[] newArray(int size) {
            // Allocates an array of the requested size whose slots all start as null.
            return new NewCar[size];
        }
    };

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Returns the raw int flag; it is not a boolean, so callers must compare against a number.
     */
    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public String getGmtCreat() {
        return gmtCreat;
    }

    public void setGmtCreat(String gmtCreat) {
        this.gmtCreat = gmtCreat;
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

    public String getSaleProvinceCode() {
        return saleProvinceCode;
    }

    public void setSaleProvinceCode(String saleProvinceCode) {
        this.saleProvinceCode = saleProvinceCode;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getConcat() {
        return concat;
    }

    public void setConcat(String concat) {
        this.concat = concat;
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

    public double getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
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

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public int getColorResource() {
        return colorResource;
    }

    public void setColorResource(int colorResource) {
        this.colorResource = colorResource;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * The getter uses the field name isSelect directly, and the setter is named setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getNewCarPrice() {
        return newCarPrice;
    }

    public void setNewCarPrice(double newCarPrice) {
        this.newCarPrice = newCarPrice;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public double getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }

    public int getCarDealerId() {
        return carDealerId;
    }

    public void setCarDealerId(int carDealerId) {
        this.carDealerId = carDealerId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getOutColor() {
        return outColor;
    }

    public void setOutColor(String outColor) {
        this.outColor = outColor;
    }

    public String getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(String innerColor) {
        this.innerColor = innerColor;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    public String getAssignUserName() {
        return assignUserName;
    }

    public void setAssignUserName(String assignUserName) {
        this.assignUserName = assignUserName;
    }

    public String getAssignUserPhone() {
        return assignUserPhone;
    }

    public void setAssignUserPhone(String assignUserPhone) {
        this.assignUserPhone = assignUserPhone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getConcessionalRate() {
        return concessionalRate;
    }

    public void setConcessionalRate(double concessionalRate) {
        this.concessionalRate = concessionalRate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarValidDate() {
        return carValidDate;
    }

    public void setCarValidDate(String carValidDate) {
        this.carValidDate = carValidDate;
    }

    public String getNowOrFuture() {
        return nowOrFuture;
    }

    public void setNowOrFuture(String nowOrFuture) {
        this.nowOrFuture = nowOrFuture;
    }

    public String getCarPics() {
        return carPics;
    }

    public void setCarPics(String carPics) {
        this.carPics = carPics;
    }

    public String getCarProvinceCode() {
        return carProvinceCode;
    }

    public void setCarProvinceCode(String carProvinceCode) {
        this.carProvinceCode = carProvinceCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getImportTypeLabel() {
        return importTypeLabel;
    }

    public void setImportTypeLabel(String importTypeLabel) {
        this.importTypeLabel = importTypeLabel;
    }

    public int getCustomCar() {
        return customCar;
    }

    public void setCustomCar(int customCar) {
        this.customCar = customCar;
    }

    public String getCustomCarProcedure() {
        return customCarProcedure;
    }

    public void setCustomCarProcedure(String customCarProcedure) {
        this.customCarProcedure = customCarProcedure;
    }

    public int getCustomColor() {
        return customColor;
    }

    public void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public boolean isHaveCollected() {
        return haveCollected;
    }

    public void setHaveCollected(boolean haveCollected) {
        this.haveCollected = haveCollected;
    }

    public int getImportType() {
        return importType;
    }

    public void setImportType(int importType) {
        this.importType = importType;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getPriceTypeValue() {
        return priceTypeValue;
    }

    public void setPriceTypeValue(String priceTypeValue) {
        this.priceTypeValue = priceTypeValue;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getCarProcedure() {
        return carProcedure;
    }

    public void setCarProcedure(String carProcedure) {
        this.carProcedure = carProcedure;
    }

    public String getSaleProvince() {
        return saleProvince;
    }

    public void setSaleProvince(String saleProvince) {
        this.saleProvince = saleProvince;
    }

    public boolean isHasPic() {
        return hasPic;
    }

    public void setHasPic(boolean hasPic) {
        this.hasPic = hasPic;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    /**
     * Like isSelect, the getter shares the field's name and the setter drops the "is" prefix.
     */
    public boolean isQuick() {
        return isQuick;
    }

    public void setQuick(boolean quick) {
        isQuick = quick;
    }

    public String getSpecialRequirement() {
        return specialRequirement;
    }

    public void setSpecialRequirement(String specialRequirement) {
        this.specialRequirement = specialRequirement;
    }

    public boolean isContactCarFlag() {
        return contactCarFlag;
    }

    public void setContactCarFlag(boolean contactCarFlag) {
        this.contactCarFlag = contactCarFlag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    /**
     * Sets only brand; every other field keeps its default, carType staying -1.
     */
    public NewCar(String brand) {
        this.brand = brand;
    }

    /**
     * Fills nine fields with the values passed in; everything else, including brandId, city and
     * the price range, keeps its default until set.
     */
    public NewCar(int id, String brandName, double mileage, String licenseTime, String picUrls, double sellPrice, String seriesName, String phone, String shopName) {
        this.id = id;
        this.brandName = brandName;
        this.mileage = mileage;
        this.licenseTime = licenseTime;
        this.picUrls = picUrls;
        this.sellPrice = sellPrice;
        this.seriesName = seriesName;
        this.phone = phone;
        this.shopName = shopName;
    }
    /**
     * Sets id and the series string only, leaving seriesId and seriesName null.
     */
    public NewCar(int id, String series) {
        this.id = id;
        this.series = series;
    }
    /**
     * Pairs a colour name with an int colour resource; no other field is set.
     */
    public NewCar(String color, int colorResource) {
        this.color = color;
        this.colorResource = colorResource;
    }
    /**
     * Assigns twelve fields; assignment order differs from parameter order but each parameter
     * lands in the field of the same name, with sellPrice and guidePrice both taken as doubles.
     */
    public NewCar(int id, String brandName, String modelName, String seriesName, int userId, String userName, String userPhone, double sellPrice, String createTime, String no, String remark, double guidePrice) {
        this.id = id;
        this.brandName = brandName;
        this.modelName = modelName;
        this.seriesName = seriesName;
        this.userId = userId;
        this.userName = userName;
        this.userPhone = userPhone;
        this.createTime = createTime;
        this.no = no;
        this.remark = remark;
        this.sellPrice = sellPrice;
        this.guidePrice = guidePrice;
    }

    /**
     * Derives a label from importType on each call, using the codes on that field's comment; the
     * stored importTypeLabel is neither read nor updated. Example: importType 4 enters case 4 and
     * returns that case's string.
     */
    public String getCovertTypeLabel() {
        String label;
        // Each case sets label and breaks, so exactly one branch assigns before the return.
        switch (importType) {
            case 1:
                label = "国产/中规";
                break;
            case 2:
                label = "美版";
                break;
            case 3:
                label = "中东";
                break;
            case 4:
                label = "加版";
                break;
            case 5:
                label = "欧版";
                break;
            case 6:
                label = "墨西哥版";
                break;

            // Code 0 and any value outside 1..6, negatives included, fall here and give an empty
            // string rather than null, so callers can show the result without a null check.
            default:
                label = "";
        }
        return label;
    }
}
