/*
 * Holds one agency-service order (car, licence photos, customer, assigned agent, appointment,
 * status code and price) and carries it between Android components through Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so any field change has
 * to be mirrored in both. CREATOR exposes the Parcel constructor to the framework, while the full
 * constructor and the setters fill instances in code.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Behalf implements Parcelable {

    private String brand;  //车品牌
    private String date;   //下单时间
    private int status;  //-7缴纳定金, -6缴纳全款, -2等待接单, -1已驳回, 0进展中, 3已完成
    private String licenseUrl;  //车牌照片链接
    private String registerUrl;  //行驶证照片链接
    private String couponPrice;  //定金
    private String agentName;  //代办机构名字
    private String agentphone;  //代办机构电话
    private String city;  //城市
    private String cityCode;  //城市码
    private int id;  //业务id
    /**
     * Kept alongside the int id. It is set only through setBusiId or the Parcel, never by the full
     * constructor.
     */
    private String busiId;  //业务id
    private String appoTime;  //预约时间
    private String brandName;  //车型名字
    private String drivingLicense;  //驾驶证
    private String phone;  //用户电话
    private int userId;  //用户id
    private String userName;  //用户名字
    private int agentUserId;  //代办专员id
    private String agentUserName;  //代办专员姓名
    private String agentUserPhone;  //代办专员电话
    /**
     * Stored as a String, so the listed type codes are compared as text, e.g. "2" rather than the
     * number 2.
     */
    private String matters;  //代办类型：0过户，1落户，2抄牌，3临牌，4补牌，5外迁

    /**
     * The price is a double while couponPrice is a String; the Parcel carries this one with
     * writeDouble and readDouble.
     */
    private double money;  //代办价格
    /**
     * province and content are filled only by their setters or the Parcel; neither constructor
     * touches them.
     */
    private String province;  //--省份
    private String content;  //--服务内容

    /**
     * Leaves every field at its Java default (null, 0 or 0.0) for setters to fill afterwards.
     */
    public Behalf() {
    }

    /**
     * Sets 22 of the 25 fields. busiId, province and content stay null until their setters run or
     * the object is rebuilt from a Parcel.
     */
    public Behalf(String brand, String date, int status, String licenseUrl, String registerUrl, String couponPrice, String agentName, String agentphone, String city, String cityCode, int id, String appoTime, String brandName, String drivingLicense, String phone, int userId, String userName, int agentUserId, String agentUserName, String agentUserPhone, String matters, double money) {
        this.brand = brand;
        this.date = date;
        this.status = status;
        this.licenseUrl = licenseUrl;
        this.registerUrl = registerUrl;
        this.couponPrice = couponPrice;
        this.agentName = agentName;
        this.agentphone = agentphone;
        this.city = city;
        this.cityCode = cityCode;
        this.id = id;
        this.appoTime = appoTime;
        this.brandName = brandName;
        this.drivingLicense = drivingLicense;
        this.phone = phone;
        this.userId = userId;
        this.userName = userName;
        this.agentUserId = agentUserId;
        this.agentUserName = agentUserName;
        this.agentUserPhone = agentUserPhone;
        this.matters = matters;
        this.money = money;
    }

    /**
     * Reads in exactly the order writeToParcel writes, with the same types. busiId comes right
     * after id, and money is the only double, read between matters and province.
     */
    protected Behalf(Parcel in) {
        brand = in.readString();
        date = in.readString();
        status = in.readInt();
        licenseUrl = in.readString();
        registerUrl = in.readString();
        couponPrice = in.readString();
        agentName = in.readString();
        agentphone = in.readString();
        city = in.readString();
        cityCode = in.readString();
        id = in.readInt();
        busiId = in.readString();
        appoTime = in.readString();
        brandName = in.readString();
        drivingLicense = in.readString();
        phone = in.readString();
        userId = in.readInt();
        userName = in.readString();
        agentUserId = in.readInt();
        agentUserName = in.readString();
        agentUserPhone = in.readString();
        matters = in.readString();
        // Must stay readDouble to match writeDouble. Reading it as an int would consume fewer
        // bytes and misalign province and content.
        money = in.readDouble();
        province = in.readString();
        content = in.readString();
    }

    /**
     * Writes all 25 fields in a fixed order. flags goes unused here because no nested Parcelable
     * is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brand);
        dest.writeString(date);
        dest.writeInt(status);
        dest.writeString(licenseUrl);
        dest.writeString(registerUrl);
        dest.writeString(couponPrice);
        dest.writeString(agentName);
        dest.writeString(agentphone);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeInt(id);
        // busiId is written even when null, so the reader always finds a String slot here.
        dest.writeString(busiId);
        dest.writeString(appoTime);
        dest.writeString(brandName);
        dest.writeString(drivingLicense);
        dest.writeString(phone);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeInt(agentUserId);
        dest.writeString(agentUserName);
        dest.writeString(agentUserPhone);
        dest.writeString(matters);
        dest.writeDouble(money);
        dest.writeString(province);
        dest.writeString(content);
    }

    /**
     * Returns 0 because no file descriptors are among the written fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public static field named CREATOR is what the Parcelable framework uses to rebuild
     * Behalf objects. newArray returns an array of the given size with null slots.
     */
    public static final Creator<Behalf> CREATOR = new Creator<Behalf>() {
        @Override
        public Behalf createFromParcel(Parcel in) {
            return new Behalf(in);
        }

        @Override
        public Behalf[] newArray(int size) {
            return new Behalf[size];
        }
    };

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getMatters() {
        return matters;
    }

    public void setMatters(String matters) {
        this.matters = matters;
    }

    public String getBrand() {
        return brand;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentphone() {
        return agentphone;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getId() {
        return id;
    }

    public String getAppoTime() {
        return appoTime;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getPhone() {
        return phone;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getAgentUserId() {
        return agentUserId;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getAgentUserPhone() {
        return agentUserPhone;
    }

    /**
     * Returns the raw double as stored, with no rounding or formatting applied in this class.
     */
    public double getMoney() {
        return money;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentphone(String agentphone) {
        this.agentphone = agentphone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAppoTime(String appoTime) {
        this.appoTime = appoTime;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAgentUserId(int agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentUserPhone(String agentUserPhone) {
        this.agentUserPhone = agentUserPhone;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Lists all 25 fields in declaration order, quoting Strings in single quotes. money prints in
     * Java's double form, e.g. 150.0 for a value of 150.
     */
    @Override
    public String toString() {
        return "Behalf{" +
                "brand='" + brand + '\'' +
                ", date='" + date + '\'' +
                ", status=" + status +
                ", licenseUrl='" + licenseUrl + '\'' +
                ", registerUrl='" + registerUrl + '\'' +
                ", couponPrice='" + couponPrice + '\'' +
                ", agentName='" + agentName + '\'' +
                ", agentphone='" + agentphone + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", id=" + id +
                ", busiId='" + busiId + '\'' +
                ", appoTime='" + appoTime + '\'' +
                ", brandName='" + brandName + '\'' +
                ", drivingLicense='" + drivingLicense + '\'' +
                ", phone='" + phone + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", agentUserId=" + agentUserId +
                ", agentUserName='" + agentUserName + '\'' +
                ", agentUserPhone='" + agentUserPhone + '\'' +
                ", matters='" + matters + '\'' +
                ", money=" + money +
                ", province='" + province + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
