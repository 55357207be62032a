/*
 * Holds one user's profile record (account, audit and real-name status, location, shop, and
 * purchase-fund credit details) and carries it between Android components through Parcelable. The
 * protected Parcel constructor and writeToParcel are mirror images: every field is written and
 * read in one fixed order, so adding, removing or moving a field needs the same change in both
 * places. CREATOR hands the Parcel constructor to the framework, and the public constructors each
 * fill only a chosen subset of fields. Instances compare by id, and also by name when the
 * receiver's name is non-null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseInfo implements Parcelable {

    private String addr;  //地址
    private int attentionCount;  //	关注数量
    private int auditStatus; //审核状态: 审核状态:0-正在审核,3-审核通过,2-审核中,1-手机验证,4-实名认证,0-待完善,-1-审核失败,4-已绑定不能选择其他
    //0-新号码，待注册, -3已实名认证, -2身份证上传之后, -1-核心信息完善, 0-微信认证
    private String auditRemark; //auditStatus=1时有效、审核失败原因：0-信息不全；1-照片不清晰；2-没有店铺；3-非汽车相关；4-拒绝4S店加入，不能选择其他4S店；
    //5-已有4S店加入，不能选择其他4S店；6-合作1个月，尚未产生业绩，提前通知终止合作关系；7-上级未经理助理离职，并取消所有代下单权利；
    //auditStatus=2时有效、审核失败原因：0- 用户信息不全, 1-汽车经销商信息不全， 2-8座位以上明星店，4S授权证书不齐，3-8座位以下话廊店，4S授权证书不齐
    private int auditType;//auditStatus=2时有效、审核失败原因：0- 用户信息不全, 1-汽车经销商信息不全， 2-8座位以上明星店，4S授权证书不齐，3-8座位以下话廊店，4S授权证书不齐
    private String backIdCardUrl;  //-身份证
    private int beAttentionCount;  //关注用户数量
    private int carDealerId;//用户userId
    private String city;  //	城市
    private String cityCode; //	城市码
    private String frontIdCardUrl;  //-身份证
    /**
     * Serialized as a single byte and restored as byte != 0, like the other two booleans in this
     * class.
     */
    private boolean hasInitPwd;  //用于区分登录与注册，如果有密码则为登录，没有密码则是注册。同时非第一次调用此接口，也会返回true
    private int id;   //用户userId
    private String idCardNo;  //	身份证号码，auditStatus=1和auditStatus=2时有效。认证手机号后即可填写身份证号码
    private String name;  //	用户名称
    private boolean isPartner;//是否是合伙人
    private String phone; //	手机号码
    private String province;  //省份
    private String provinceCode; //	省份码
    private String sex; //	0-未知， 1-男， 2-女
    /**
     * Nested Parcelable object. It is written with writeParcelable and read back with ShopInfo's
     * class loader, so a null value round-trips as null.
     */
    private ShopInfo shopInfo;  //店铺信息
    private String shopName;  //店铺名称
    private String sysVersion;  //-- 会员端程序版本号
    private String token;  //token用于身份验证，切记其他接口每次调用需带上token
    private int userType;  //	用户类型： 0-普通会员, 1-4S销售人员, 2-4S销售经理, 3-4S销售厂家代表, 9-超级管理员,
    //4-商品运营中心管理员，10-系统运营中心管理员，5-地区合伙合伙人，6-省级合伙合伙人，7- 美云商活动经理，8- 美云商活动助理，11-充值助理，12-商品运营助理

    // 购车基金
    private String availableCredit;  //	可用额度
    /**
     * The fund amounts (availableCredit above and this total) and the two date bounds below are
     * plain Strings, so any arithmetic or date comparison on them must parse them first.
     */
    private String creditLine;  //	总额度
    private String indateEnd;  //	额度结束时间
    private String indateStart;  //	额度起始时间
    private String level;  //	当前级别，B级/C级
    /**
     * A String, separate from the int id field; nothing in this class links or converts one to the
     * other.
     */
    private String userId;  //	会员ID
    private String headImg;  //	-会员头像
    private boolean overdue; //-用户额度是否逾期
    private int realNameStatus;//是否已经实名认证 -1-未实名认证, 0-实名身份证认证中, 1-已实名身份证认证
    private String businessCard;   //-- 名片照片
    private String openid; //-微信openid


    /**
     * Leaves every field at its Java default (null references, 0 for ints, false for booleans) so
     * setters can fill it afterwards.
     */
    public BaseInfo() {
    }

    /**
     * Sets only phone, headImg and auditStatus, so id stays 0 and token stays null on such an
     * instance.
     */
    public BaseInfo(String phone, String headImg, int auditStatus) {
        this.phone = phone;
        this.headImg = headImg;
        this.auditStatus = auditStatus;
    }

    /**
     * Fills the profile-display subset only. id stays 0, so two instances built here with name "A"
     * compare equal whatever their phone or city.
     */
    public BaseInfo(String addr, int auditStatus, String city, String name, String phone, String province, String shopName, int userType, String headImg, int realNameStatus) {
        this.addr = addr;
        this.auditStatus = auditStatus;
        this.city = city;
        this.name = name;
        this.phone = phone;
        this.province = province;
        this.shopName = shopName;
        this.userType = userType;
        this.headImg = headImg;
        this.realNameStatus = realNameStatus;
    }

    /**
     * Minimal identity carrying id and token. With name left null, equals on this instance
     * compares ids alone.
     */
    public BaseInfo(int id, String token) {
        this.id = id;
        this.token = token;
    }

    /**
     * Adds name to the identity, so equals called on this instance requires both id and name to
     * match.
     */
    public BaseInfo(int id, String name, String token) {
        this.id = id;
        this.name = name;
        this.token = token;
    }

    /**
     * Fills the counts, carDealerId and id but not phone, token or the audit fields, which keep
     * their defaults.
     */
    public BaseInfo(String addr, int attentionCount, int beAttentionCount, int carDealerId, String city, int id, String name, String province, String shopName, int userType, String headImg) {
        this.addr = addr;
        this.attentionCount = attentionCount;
        this.beAttentionCount = beAttentionCount;
        this.carDealerId = carDealerId;
        this.city = city;
        this.id = id;
        this.name = name;
        this.province = province;
        this.shopName = shopName;
        this.userType = userType;
        this.headImg = headImg;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A mismatch in order or type
     * shifts every later read and corrupts the rest of the object, because Parcel carries no field
     * names.
     */
    protected BaseInfo(Parcel in) {
        addr = in.readString();
        attentionCount = in.readInt();
        auditStatus = in.readInt();
        auditRemark = in.readString();
        auditType = in.readInt();
        backIdCardUrl = in.readString();
        beAttentionCount = in.readInt();
        carDealerId = in.readInt();
        city = in.readString();
        cityCode = in.readString();
        frontIdCardUrl = in.readString();
        // Any nonzero byte reads as true, matching the 1/0 byte that writeToParcel emits.
        hasInitPwd = in.readByte() != 0;
        id = in.readInt();
        idCardNo = in.readString();
        name = in.readString();
        isPartner = in.readByte() != 0;
        phone = in.readString();
        province = in.readString();
        provinceCode = in.readString();
        sex = in.readString();
        // The class loader is passed so the framework can locate ShopInfo's class when recreating
        // the nested object.
        shopInfo = in.readParcelable(ShopInfo.class.getClassLoader());
        shopName = in.readString();
        sysVersion = in.readString();
        token = in.readString();
        userType = in.readInt();
        availableCredit = in.readString();
        creditLine = in.readString();
        indateEnd = in.readString();
        indateStart = in.readString();
        level = in.readString();
        userId = in.readString();
        headImg = in.readString();
        overdue = in.readByte() != 0;
        realNameStatus = in.readInt();
        businessCard = in.readString();
        openid = in.readString();
    }

    /**
     * Writes each field in declaration order. The Parcel constructor depends on this exact
     * sequence and on the same read/write type per field (int, String, byte or Parcelable).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addr);
        dest.writeInt(attentionCount);
        dest.writeInt(auditStatus);
        dest.writeString(auditRemark);
        dest.writeInt(auditType);
        dest.writeString(backIdCardUrl);
        dest.writeInt(beAttentionCount);
        dest.writeInt(carDealerId);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(frontIdCardUrl);
        // Parcel is written with an explicit byte here, 1 for true and 0 for false, which the
        // Parcel constructor reads back with readByte.
        dest.writeByte((byte) (hasInitPwd ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(idCardNo);
        dest.writeString(name);
        dest.writeByte((byte) (isPartner ? 1 : 0));
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(sex);
        // Forwards the caller's flags so the nested object is written under the same conditions as
        // its container.
        dest.writeParcelable(shopInfo, flags);
        dest.writeString(shopName);
        dest.writeString(sysVersion);
        dest.writeString(token);
        dest.writeInt(userType);
        dest.writeString(availableCredit);
        dest.writeString(creditLine);
        dest.writeString(indateEnd);
        dest.writeString(indateStart);
        dest.writeString(level);
        dest.writeString(userId);
        dest.writeString(headImg);
        dest.writeByte((byte) (overdue ? 1 : 0));
        dest.writeInt(realNameStatus);
        dest.writeString(businessCard);
        dest.writeString(openid);
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public static field named CREATOR is what the Parcelable framework looks up to rebuild
     * instances. newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<BaseInfo> CREATOR = new Creator<BaseInfo>() {
        @Override
        public BaseInfo createFromParcel(Parcel in) {
            return new BaseInfo(in);
        }

        @Override
        public BaseInfo[] newArray(int size) {
            return new BaseInfo[size];
        }
    };

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public String getBackIdCardUrl() {
        return backIdCardUrl;
    }

    public void setBackIdCardUrl(String backIdCardUrl) {
        this.backIdCardUrl = backIdCardUrl;
    }

    public int getBeAttentionCount() {
        return beAttentionCount;
    }

    public void setBeAttentionCount(int beAttentionCount) {
        this.beAttentionCount = beAttentionCount;
    }

    public int getCarDealerId() {
        return carDealerId;
    }

    public void setCarDealerId(int carDealerId) {
        this.carDealerId = carDealerId;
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

    public String getFrontIdCardUrl() {
        return frontIdCardUrl;
    }

    public void setFrontIdCardUrl(String frontIdCardUrl) {
        this.frontIdCardUrl = frontIdCardUrl;
    }

    public boolean isHasInitPwd() {
        return hasInitPwd;
    }

    public void setHasInitPwd(boolean hasInitPwd) {
        this.hasInitPwd = hasInitPwd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads the isPartner field. Callers must use this exact method name; setPartner is the
     * matching setter.
     */
    public boolean isParnter() {
        return isPartner;
    }

    public void setPartner(boolean partner) {
        isPartner = partner;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the shopInfo field; the getter is named getUserShop while its setter is setShopInfo.
     */
    public ShopInfo getUserShop() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAvailableCredit() {
        return availableCredit;
    }

    public void setAvailableCredit(String availableCredit) {
        this.availableCredit = availableCredit;
    }

    public String getCreditLine() {
        return creditLine;
    }

    public void setCreditLine(String creditLine) {
        this.creditLine = creditLine;
    }

    public String getIndateEnd() {
        return indateEnd;
    }

    public void setIndateEnd(String indateEnd) {
        this.indateEnd = indateEnd;
    }

    public String getIndateStart() {
        return indateStart;
    }

    public void setIndateStart(String indateStart) {
        this.indateStart = indateStart;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public String getBusinessCard() {
        return businessCard;
    }

    public void setBusinessCard(String businessCard) {
        this.businessCard = businessCard;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Concatenates every field in declaration order, quoting String values in single quotes. A
     * null prints as null, and shopInfo appears through its own toString.
     */
    @Override
    public String toString() {
        return "BaseInfo{" +
                "addr='" + addr + '\'' +
                ", attentionCount=" + attentionCount +
                ", auditStatus=" + auditStatus +
                ", auditRemark='" + auditRemark + '\'' +
                ", auditType=" + auditType +
                ", backIdCardUrl='" + backIdCardUrl + '\'' +
                ", beAttentionCount=" + beAttentionCount +
                ", carDealerId=" + carDealerId +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", frontIdCardUrl='" + frontIdCardUrl + '\'' +
                ", hasInitPwd=" + hasInitPwd +
                ", id=" + id +
                ", idCardNo='" + idCardNo + '\'' +
                ", name='" + name + '\'' +
                ", isPartner=" + isPartner +
                ", phone='" + phone + '\'' +
                ", province='" + province + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", sex='" + sex + '\'' +
                ", shopInfo=" + shopInfo +
                ", shopName='" + shopName + '\'' +
                ", sysVersion='" + sysVersion + '\'' +
                ", token='" + token + '\'' +
                ", userType=" + userType +
                ", availableCredit='" + availableCredit + '\'' +
                ", creditLine='" + creditLine + '\'' +
                ", indateEnd='" + indateEnd + '\'' +
                ", indateStart='" + indateStart + '\'' +
                ", level='" + level + '\'' +
                ", userId='" + userId + '\'' +
                ", headImg='" + headImg + '\'' +
                ", overdue=" + overdue +
                ", realNameStatus=" + realNameStatus +
                ", businessCard='" + businessCard + '\'' +
                ", openid='" + openid + '\'' +
                '}';
    }

    /**
     * If this object's name is non-null, both id and name must match. Otherwise only id is
     * compared, so {id 5, name null} equals any BaseInfo with id 5, while {id 5, name "A"} equals
     * only those with id 5 and name "A".
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof already rejects null, and subclass instances pass this check and are compared
        // the same way.
        if (obj == null || !(obj instanceof BaseInfo))
            return false;
        BaseInfo user = (BaseInfo) obj;
        if (name != null)
            return id == user.getId() && name.equals(user.getName());
        return id == user.getId();
    }

    @Override
    public int hashCode() {
        // Only id is used, because equals may ignore the name when it is null on one side.
        return id;
    }
}
