/*
 * Holds one user's profile, identity-document links, bank and legal-representative details, shop
 * data and flags as a mutable bean that Android can flatten into a Parcel and rebuild.
 * writeToParcel writes every field in one fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must always change together. Two
 * nested parcelables, ShopInfo and UserWXInfo, travel inside the same parcel. equals compares id,
 * and also name when the receiver has one, while hashCode uses id alone.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    /**
     * Boolean flags. Each one crosses a Parcel as a single byte, 1 for true and 0 for false,
     * because the read and write code uses readByte and writeByte rather than a boolean call.
     */
    private boolean pwdInited;
    private boolean isPartner;
    private boolean overdue;
    private boolean valid;
    private boolean partnerValid;
    private boolean marked;
    private boolean isSelect;

    /**
     * Integer fields. They default to 0 when a constructor does not set them, so a 0 here can mean
     * either "never set" or a real zero value.
     */
    private int id;
    private int attentionCount;
    private int auditStatus;
    private int certApplyType;
    private int beAttentionCount;
    private int carDealerId;
    private int userType;
    private int realNameStatus;
    private int openFuns;
    private int shopPosition;
    private int managementType;
    private int platform;

    /**
     * String fields. Any of them may be null; Parcel's writeString and readString carry null
     * through a round trip unchanged.
     */
    private String addr;
    private String auditRemark;
    private String backIdCardUrl;
    private String city;
    private String cityCode;
    private String frontIdCardUrl;
    private String idCardNo;
    private String name;
    private String phone;
    private String province;
    private String provinceCode;
    private String sex;
    private String shopName;
    private String sysVersion;
    private String token;
    private String availableCredit;
    private String creditLine;
    private String indateEnd;
    private String indateStart;
    private String level;
    private String userId;
    private String userName;
    private String userPhone;
    private String headImg;
    private String businessCard;
    private String openid;
    private String licenseUrl;
    private String bank;
    private String bankAccount;
    private String bankBranch;
    private String bankNo;
    private String legalBackIdcardUrl;
    private String legalFrontIdcardUrl;
    private String legalCreditReport;
    private String legalIdcardNo;
    private String legalName;
    private String principal;
    private String principalPhone;
    private String individualResume;
    private String realnameRemark;

    /**
     * Nested parcelable objects. Each is written with writeParcelable and read with
     * readParcelable, so a null value survives the round trip as null.
     */
    private ShopInfo userShop;
    private UserWXInfo userWxInfo;

    /**
     * Rebuilds a user from a Parcel that writeToParcel filled. Reads are positional, not keyed, so
     * this sequence must match the write sequence exactly in order and in type; the order differs
     * from the field declarations. If a read is added, dropped or moved on one side only, every
     * later field gets the wrong bytes or the parcel runs short.
     */
    protected User(Parcel in) {
        addr = in.readString();
        attentionCount = in.readInt();
        auditStatus = in.readInt();
        auditRemark = in.readString();
        certApplyType = in.readInt();
        backIdCardUrl = in.readString();
        beAttentionCount = in.readInt();
        carDealerId = in.readInt();
        city = in.readString();
        cityCode = in.readString();
        frontIdCardUrl = in.readString();
        // Any nonzero byte is taken as true, which matches the 1 or 0 that writeToParcel stores.
        pwdInited = in.readByte() != 0;
        id = in.readInt();
        idCardNo = in.readString();
        name = in.readString();
        isPartner = in.readByte() != 0;
        phone = in.readString();
        province = in.readString();
        provinceCode = in.readString();
        sex = in.readString();
        // The ShopInfo class loader is passed so that Parcel can find the ShopInfo class when it
        // rebuilds the nested object.
        userShop = in.readParcelable(ShopInfo.class.getClassLoader());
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
        userName = in.readString();
        userPhone = in.readString();
        headImg = in.readString();
        overdue = in.readByte() != 0;
        realNameStatus = in.readInt();
        businessCard = in.readString();
        openid = in.readString();
        licenseUrl = in.readString();
        bank = in.readString();
        bankAccount = in.readString();
        bankBranch = in.readString();
        bankNo = in.readString();
        legalBackIdcardUrl = in.readString();
        legalFrontIdcardUrl = in.readString();
        legalCreditReport = in.readString();
        legalIdcardNo = in.readString();
        legalName = in.readString();
        principal = in.readString();
        principalPhone = in.readString();
        valid = in.readByte() != 0;
        partnerValid = in.readByte() != 0;
        openFuns = in.readInt();
        individualResume = in.readString();
        // Same pattern as userShop: the class loader of UserWXInfo lets the nested object be
        // rebuilt, and null comes back as null.
        userWxInfo = in.readParcelable(UserWXInfo.class.getClassLoader());
        marked = in.readByte() != 0;
        shopPosition = in.readInt();
        managementType = in.readInt();
        realnameRemark = in.readString();
        platform = in.readInt();
        // This is the last read, and it must pair with the last write in writeToParcel.
        isSelect = in.readByte() != 0;

    }

    /**
     * Writes all 61 fields in the order the Parcel constructor reads them back. A new field has to
     * go into both methods at the same position, or a parcel written by one side will be misread
     * by the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written must be the first value read, which is addr in both methods.
        dest.writeString(addr);
        dest.writeInt(attentionCount);
        dest.writeInt(auditStatus);
        dest.writeString(auditRemark);
        dest.writeInt(certApplyType);
        dest.writeString(backIdCardUrl);
        dest.writeInt(beAttentionCount);
        dest.writeInt(carDealerId);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(frontIdCardUrl);
        // Booleans are stored as one byte, 1 or 0, because the Parcel constructor reads them back
        // with readByte.
        dest.writeByte((byte) (pwdInited ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(idCardNo);
        dest.writeString(name);
        dest.writeByte((byte) (isPartner ? 1 : 0));
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(sex);
        // The caller's flags are passed on, so the nested ShopInfo is written under the same
        // conditions as this user.
        dest.writeParcelable(userShop, flags);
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
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeString(headImg);
        dest.writeByte((byte) (overdue ? 1 : 0));
        dest.writeInt(realNameStatus);
        dest.writeString(businessCard);
        dest.writeString(openid);
        dest.writeString(licenseUrl);
        dest.writeString(bank);
        dest.writeString(bankAccount);
        dest.writeString(bankBranch);
        dest.writeString(bankNo);
        dest.writeString(legalBackIdcardUrl);
        dest.writeString(legalFrontIdcardUrl);
        dest.writeString(legalCreditReport);
        dest.writeString(legalIdcardNo);
        dest.writeString(legalName);
        dest.writeString(principal);
        dest.writeString(principalPhone);
        dest.writeByte((byte) (valid ? 1 : 0));
        dest.writeByte((byte) (partnerValid ? 1 : 0));
        dest.writeInt(openFuns);
        dest.writeString(individualResume);
        dest.writeParcelable(userWxInfo, flags);
        dest.writeByte((byte) (marked ? 1 : 0));
        dest.writeInt(shopPosition);
        dest.writeInt(managementType);
        dest.writeString(realnameRemark);
        dest.writeInt(platform);
        // isSelect closes the sequence, mirroring the final readByte in the Parcel constructor.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    /**
     * Returns 0 to report that the flattened data carries no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires this public static field named CREATOR. The framework
     * looks it up to turn parcels back into User objects and to allocate typed arrays.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which is the only place the read
            // order is defined.
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Parcel fills the slots
            // afterwards.
            return new User[size];
        }
    };

    /**
     * openFuns is a plain int that is stored and returned unchanged; this class never interprets
     * it.
     */
    public int getOpenFuns() {
        return openFuns;
    }

    public void setOpenFuns(int openFuns) {
        this.openFuns = openFuns;
    }

    /**
     * No-argument constructor. It leaves every field at its default (0, false or null), and the
     * setters are expected to fill it afterwards.
     */
    public User() {
    }

    /**
     * Sets only id. Because name stays null, equals on this instance will match any User with the
     * same id.
     */
    public User(int id) {
        this.id = id;
    }

    /**
     * Sets id and token only; every other field keeps its default.
     */
    public User(int id, String token) {
        this.id = id;
        this.token = token;
    }

    /**
     * Sets id, name and token. With a non-null name, equals on this instance requires both id and
     * name to match.
     */
    public User(int id, String name, String token) {
        this.id = id;
        this.name = name;
        this.token = token;
    }

    /**
     * Fills the summary fields: address, attention counts, dealer id, location, shop name, user
     * type and head image. Every identity, bank and flag field stays null, 0 or false.
     */
    public User(String addr, int attentionCount, int beAttentionCount,
                int carDealerId, String city, int id, String name,
                String province, String shopName, int userType, String headImg) {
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

    public int getCertApplyType() {
        return certApplyType;
    }

    public void setCertApplyType(int certApplyType) {
        this.certApplyType = certApplyType;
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

    public boolean isPwdInited() {
        return pwdInited;
    }

    public void setPwdInited(boolean pwdInited) {
        this.pwdInited = pwdInited;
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
     * The accessor pair isPartner and setPartner follows the JavaBean naming for a boolean
     * property called partner, while the field itself is named isPartner.
     */
    public boolean isPartner() {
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
     * Returns the held ShopInfo reference itself, so changes made through it show up in this user
     * and in what a later writeToParcel writes.
     */
    public ShopInfo getUserShop() {
        return userShop;
    }

    public void setUserShop(ShopInfo userShop) {
        this.userShop = userShop;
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

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getLegalBackIdcardUrl() {
        return legalBackIdcardUrl;
    }

    public void setLegalBackIdcardUrl(String legalBackIdcardUrl) {
        this.legalBackIdcardUrl = legalBackIdcardUrl;
    }

    public String getLegalFrontIdcardUrl() {
        return legalFrontIdcardUrl;
    }

    public void setLegalFrontIdcardUrl(String legalFrontIdcardUrl) {
        this.legalFrontIdcardUrl = legalFrontIdcardUrl;
    }

    public String getLegalCreditReport() {
        return legalCreditReport;
    }

    public void setLegalCreditReport(String legalCreditReport) {
        this.legalCreditReport = legalCreditReport;
    }

    public String getLegalIdcardNo() {
        return legalIdcardNo;
    }

    public void setLegalIdcardNo(String legalIdcardNo) {
        this.legalIdcardNo = legalIdcardNo;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipalPhone() {
        return principalPhone;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isPartnerValid() {
        return partnerValid;
    }

    public void setPartnerValid(boolean partnerValid) {
        this.partnerValid = partnerValid;
    }

    public String getIndividualResume() {
        return individualResume;
    }

    public void setIndividualResume(String individualResume) {
        this.individualResume = individualResume;
    }

    /**
     * The accessors are named with "WXInfo" while the field is named userWxInfo; both refer to the
     * same single object.
     */
    public UserWXInfo getUserWXInfo() {
        return userWxInfo;
    }

    public void setUserWXInfo(UserWXInfo userWXInfo) {
        this.userWxInfo = userWXInfo;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public int getShopPosition() {
        return shopPosition;
    }

    public void setShopPosition(int shopPosition) {
        this.shopPosition = shopPosition;
    }

    public int getManagementType() {
        return managementType;
    }

    public void setManagementType(int managementType) {
        this.managementType = managementType;
    }

    public String getRealnameRemark() {
        return realnameRemark;
    }

    public void setRealnameRemark(String realnameRemark) {
        this.realnameRemark = realnameRemark;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * isSelect and setSelect follow the same boolean JavaBean naming as isPartner and setPartner.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Whether the comparison uses name depends on the receiver's own name, not on the argument's.
     * Example: new User(5).equals(new User(5, "A", "t")) is true because the receiver's name is
     * null. new User(5, "A", "t").equals(new User(5)) compares "A" with null, so it returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Rejects any object that is not a User, so comparing with a subclass instance is allowed
        // but comparing with an unrelated type always gives false.
        if (obj == null || !(obj instanceof User)) return false;
        User user = (User) obj;
        // With a null name, only id is compared. Otherwise id must match and name.equals must
        // accept the other user's name; a null name on the argument fails that check.
        return name == null ? id == user.getId() : (id == user.getId() && name.equals(user.getName()));
    }

    /**
     * Based on id alone, since a user with a null name equals any user with the same id.
     */
    @Override
    public int hashCode() {
        // Any two users that equals reports as equal share an id, so using id keeps hashes
        // consistent. Users with the same id but different names share a hash, which the hashCode
        // contract allows.
        return id;
    }

    /**
     * Builds a one-line dump of the fields, mostly in parcel order. Most string values are wrapped
     * in single quotes, and nested objects use their own toString.
     */
    @Override
    public String toString() {
        return "User{" +
                "addr='" + addr + '\'' +
                ", attentionCount=" + attentionCount +
                ", auditStatus=" + auditStatus +
                ", auditRemark='" + auditRemark + '\'' +
                ", certApplyType=" + certApplyType +
                ", backIdCardUrl='" + backIdCardUrl + '\'' +
                ", beAttentionCount=" + beAttentionCount +
                ", carDealerId=" + carDealerId +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", frontIdCardUrl='" + frontIdCardUrl + '\'' +
                ", pwdInited=" + pwdInited +
                ", id=" + id +
                ", idCardNo='" + idCardNo + '\'' +
                ", name='" + name + '\'' +
                ", isPartner=" + isPartner +
                ", phone='" + phone + '\'' +
                ", province='" + province + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", sex='" + sex + '\'' +
                ", userShop=" + userShop +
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
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", headImg='" + headImg + '\'' +
                ", overdue=" + overdue +
                ", realNameStatus=" + realNameStatus +
                ", businessCard='" + businessCard + '\'' +
                ", openid='" + openid + '\'' +
                ", licenseUrl='" + licenseUrl + '\'' +
                ", bank='" + bank + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                ", bankBranch='" + bankBranch + '\'' +
                ", bankNo='" + bankNo + '\'' +
                ", legalBackIdcardUrl='" + legalBackIdcardUrl + '\'' +
                ", legalFrontIdcardUrl='" + legalFrontIdcardUrl + '\'' +
                ", legalCreditReport='" + legalCreditReport + '\'' +
                ", legalIdcardNo='" + legalIdcardNo + '\'' +
                ", legalName='" + legalName + '\'' +
                ", principal='" + principal + '\'' +
                ", principalPhone='" + principalPhone + '\'' +
                ", valid=" + valid +
                ", partnerValid=" + partnerValid +
                ", openFuns=" + openFuns +
                ", individualResume='" + individualResume + '\'' +
                ", userWxInfo=" + userWxInfo +
                ", marked=" + marked +
                ", managementType=" + managementType +
                ", realnameRemark=" + realnameRemark +
                ", platform=" + platform +
                ", isSelect=" + isSelect +
                '}';
    }
}
