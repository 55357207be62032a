/*
 * Gathers every attribute any car screen may need into one mutable object, fills whatever subset a
 * constructor or setter supplies, and moves the whole object between Android components through
 * Parcelable. The Parcel constructor and writeToParcel form one format: writeToParcel writes every
 * field in declaration order and the Parcel constructor reads them back in that same order, so the
 * two lists must always change together. Several small constructors set only a few fields for
 * lists, colour options or summaries, and the last constructor turns a mileage string into a
 * number. Getters and setters only read and store fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆：二手车车源、同步车源、颜色选项等共用的车辆信息。
 */
public class Car implements Parcelable {
    /**
     * browseNum and browseTime travel in the parcel like every other field; browseTime is a boxed
     * Long so it can be null, and getBrowseTime may therefore return null.
     */
    private int browseNum;
    private Long browseTime;
    /**
     * Created only by the Parcel constructor; every other constructor leaves it null, so readers
     * of a Car built directly must check it.
     */
    private List<ImageBean> imageBean;
    private boolean hide;
    /**
     * hide, select and showMore are flags kept in the parcel as one byte each, so their values
     * survive a trip between components.
     */
    private boolean select;
    private int id;
    private int copyStatus;
    private int selectCarType;
    /**
     * A boxed Integer, unlike the other ids, so it can hold null; the parcel writes it with
     * writeValue to keep that null.
     */
    private Integer copyId;
    private int importType;
    /**
     * validDays, priceType and the other int codes default to 0 when unset; the code here attaches
     * no meaning to 0 or to any other value.
     */
    private int validDays;
    private int priceType;
    /**
     * guidePrice, sellPrice, dealerPrice, mileage and dealerBatchPrice are doubles, while
     * dealerGuidePrice is an int and downPayment, newCarPrice and the totals are Strings; each
     * keeps its own type and write method in the parcel.
     */
    private double guidePrice;
    private String priceTypeValue;
    private double sellPrice;
    /**
     * province, provinceCode, city and cityCode are independent strings; nothing here keeps a name
     * consistent with its code.
     */
    private String province;
    private String provinceCode;
    private String cityCode;
    private String city;
    /**
     * saleProvinceCode and saleArea are stored apart from province and city, so a car can carry a
     * sale region that differs from its own location fields.
     */
    private String saleProvinceCode;
    private String innerColor;
    private String outColor;
    private String carCertify;
    private String customCarProcedure;
    private boolean quick;
    private int modelId;
    private String modelName;
    private String pic;
    private String remark;
    private String specialRequirement;
    private String carPic;
    private String phone;
    private String brandName;
    private String seriesName;
    private int status;
    private boolean hot;
    /**
     * brand and brandName, series and seriesName, and gmtCreat and gmtCreate are separate fields,
     * parcelled separately, so setting one never changes the other.
     */
    private String brand;
    private String manufacturer;
    private boolean showMore;
    private String licenseTime;
    private double dealerPrice;
    private double mileage;
    /**
     * picUrls is one String, kept separately from the imageBean list and from pic and carPic;
     * nothing here splits it.
     */
    private String picUrls;
    private int carId;
    private int bindAccountId;
    private String address;
    private String photoTime;
    private int sourceType;
    /**
     * inspectionReportFlag and maintenanceReportFlag are Strings, not booleans, so they are
     * written with writeString and may be null.
     */
    private String inspectionReportFlag;
    private String maintenanceReportFlag;
    private int userId;
    private String accidentSource;
    private String reportId;
    private String crashId;
    private String metalRepair;
    private String lacquerRepair;
    private String interiorSituation;
    private String keyNumber;
    private int customCar;
    private int dealerGuidePrice;
    private int seriesId;
    private int brandId;
    private boolean picRealFlag;
    private boolean reCopy;
    private String color;
    private String licensePlate;
    private String carFrame;
    private String engineNumber;
    private String licenseFrontUrl;
    private String licenseBackUrl;
    private int carType;
    private String importTypeLabel;
    private String saleArea;
    private String gmtCreat;
    private int bindStatus;
    private int userType;
    private int userStatus;
    private int copyErrType;
    private boolean haveCollected;
    private int reportType;
    private int concessionalRate;
    private String displacement;
    private String downPayment;
    private String newCarPrice;
    /**
     * tagIds and tagNames are single Strings; any pairing between the ids and the names inside
     * them is left to callers.
     */
    private String tagIds;
    private String tagNames;
    private String transferNum;
    private String concat;
    private String shopName;
    private String gmtModify;
    private double dealerBatchPrice;
    private boolean dealerBatchFlag;
    private String deliveryTime;
    private String createTime;
    private String gmtCreate;
    private String queryTime;
    private String totalNum;
    private String totalFen;
    private String totalMoney;
    private String carNumber;
    private String date;
    /**
     * An int set by the colour constructor or its setter and parcelled with writeInt; nothing here
     * checks it.
     */
    private int colorResource;
    private String series;
    private String licenseNumber;
    private String typeName;
    private boolean contactCarFlag;

    /**
     * Leaves all references null, including imageBean, ints and doubles 0 and flags false, for
     * callers that fill the car through setters.
     */
    public Car() {
    }

    /**
     * Fills only color and colorResource; every other field keeps its default, so such an object
     * carries no id or price.
     */
    public Car(String color, int colorResource) {
        this.color = color;
        this.colorResource = colorResource;
    }

    /**
     * Sets only the select flag; id stays 0, so objects made this way cannot be told apart by id.
     */
    public Car(boolean select) {
        this.select = select;
    }

    /**
     * Fills series and brand ids and names only; seriesId comes before brandId and both are ints,
     * so swapped arguments still compile.
     */
    public Car(int seriesId, int brandId, String brandName, String seriesName) {
        this.seriesId = seriesId;
        this.brandId = brandId;
        this.brandName = brandName;
        this.seriesName = seriesName;
    }

    /**
     * Takes id first and userId last, both ints, with status between them; mixing them up compiles
     * without error.
     */
    public Car(int id, String brandName, String seriesName, String modelName, int status, int userId) {
        this.id = id;
        this.brandName = brandName;
        this.seriesName = seriesName;
        this.modelName = modelName;
        this.status = status;
        this.userId = userId;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a read out of step would take another
     * field's bytes and shift every later value, which throws or yields wrong data.
     */
    protected Car(Parcel in) {
        browseNum = in.readInt();
        // readValue returns null when a null was written, so browseTime keeps its null; the cast
        // must match the boxed type that was written.
        browseTime = (Long) in.readValue(Long.class.getClassLoader());
        // A new list is made before readList fills it, because readList adds into an existing
        // list; this also means imageBean is never null after unparcelling.
        imageBean = new ArrayList<>();
        // The ImageBean class loader lets each list element be rebuilt as that type.
        in.readList(imageBean, ImageBean.class.getClassLoader());
        // Booleans come back from single bytes: any nonzero byte reads as true, matching the 1 or
        // 0 that was written.
        hide = in.readByte() != 0;
        select = in.readByte() != 0;
        id = in.readInt();
        copyStatus = in.readInt();
        selectCarType = in.readInt();
        // Same null-keeping path as browseTime, for the boxed copyId.
        copyId = (Integer) in.readValue(Integer.class.getClassLoader());
        importType = in.readInt();
        validDays = in.readInt();
        priceType = in.readInt();
        // Doubles are read with readDouble to pair with writeDouble; reading one with another
        // method would misalign all the fields after it.
        guidePrice = in.readDouble();
        priceTypeValue = in.readString();
        sellPrice = in.readDouble();
        province = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        city = in.readString();
        saleProvinceCode = in.readString();
        innerColor = in.readString();
        outColor = in.readString();
        carCertify = in.readString();
        customCarProcedure = in.readString();
        quick = in.readByte() != 0;
        modelId = in.readInt();
        modelName = in.readString();
        pic = in.readString();
        remark = in.readString();
        specialRequirement = in.readString();
        carPic = in.readString();
        phone = in.readString();
        brandName = in.readString();
        seriesName = in.readString();
        status = in.readInt();
        hot = in.readByte() != 0;
        brand = in.readString();
        manufacturer = in.readString();
        showMore = in.readByte() != 0;
        licenseTime = in.readString();
        dealerPrice = in.readDouble();
        mileage = in.readDouble();
        picUrls = in.readString();
        carId = in.readInt();
        bindAccountId = in.readInt();
        address = in.readString();
        photoTime = in.readString();
        sourceType = in.readInt();
        inspectionReportFlag = in.readString();
        maintenanceReportFlag = in.readString();
        userId = in.readInt();
        accidentSource = in.readString();
        reportId = in.readString();
        crashId = in.readString();
        metalRepair = in.readString();
        lacquerRepair = in.readString();
        interiorSituation = in.readString();
        keyNumber = in.readString();
        customCar = in.readInt();
        dealerGuidePrice = in.readInt();
        seriesId = in.readInt();
        brandId = in.readInt();
        picRealFlag = in.readByte() != 0;
        reCopy = in.readByte() != 0;
        color = in.readString();
        licensePlate = in.readString();
        carFrame = in.readString();
        engineNumber = in.readString();
        licenseFrontUrl = in.readString();
        licenseBackUrl = in.readString();
        carType = in.readInt();
        importTypeLabel = in.readString();
        saleArea = in.readString();
        gmtCreat = in.readString();
        bindStatus = in.readInt();
        userType = in.readInt();
        userStatus = in.readInt();
        copyErrType = in.readInt();
        haveCollected = in.readByte() != 0;
        reportType = in.readInt();
        concessionalRate = in.readInt();
        displacement = in.readString();
        downPayment = in.readString();
        newCarPrice = in.readString();
        tagIds = in.readString();
        tagNames = in.readString();
        transferNum = in.readString();
        concat = in.readString();
        shopName = in.readString();
        gmtModify = in.readString();
        dealerBatchPrice = in.readDouble();
        dealerBatchFlag = in.readByte() != 0;
        deliveryTime = in.readString();
        createTime = in.readString();
        gmtCreate = in.readString();
        queryTime = in.readString();
        totalNum = in.readString();
        totalFen = in.readString();
        totalMoney = in.readString();
        carNumber = in.readString();
        date = in.readString();
        colorResource = in.readInt();
        series = in.readString();
        licenseNumber = in.readString();
        typeName = in.readString();
        // contactCarFlag is the final value in the format; a new field added after it in both
        // methods leaves every earlier position unchanged.
        contactCarFlag = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild Car objects,
     * for example from an Intent extra or a Bundle.
     */
    public static final Creator<Car> CREATOR = new Creator<Car>() {
        @Override
        public Car createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the values that one
            // writeToParcel call produced.
            return new Car(in);
        }

        @Override
        public Car[] newArray(int size) {
            // Returns an array of nulls of the asked size, used when unparcelling Car arrays.
            return new Car[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in declaration order; the Parcel constructor reads the same sequence,
        // so reordering, adding or removing a write needs the same change there.
        dest.writeInt(browseNum);
        // writeValue rather than writeLong, because browseTime may be null and passing it to
        // writeLong would unbox it, which throws NullPointerException on null.
        dest.writeValue(browseTime);
        // writeList writes the size and then each element with writeValue, so every ImageBean must
        // be a type Parcel can write, such as a Parcelable; otherwise writing throws.
        dest.writeList(imageBean);
        // Each boolean becomes byte 1 for true and 0 for false; for example hide = true writes 1,
        // and the reader turns 1 != 0 back into true.
        dest.writeByte((byte) (hide ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeInt(id);
        dest.writeInt(copyStatus);
        dest.writeInt(selectCarType);
        // copyId may be null, hence writeValue as for browseTime.
        dest.writeValue(copyId);
        dest.writeInt(importType);
        dest.writeInt(validDays);
        dest.writeInt(priceType);
        dest.writeDouble(guidePrice);
        dest.writeString(priceTypeValue);
        dest.writeDouble(sellPrice);
        // writeString accepts null and readString returns null for it, so unset String fields
        // round-trip as null.
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(city);
        dest.writeString(saleProvinceCode);
        dest.writeString(innerColor);
        dest.writeString(outColor);
        dest.writeString(carCertify);
        dest.writeString(customCarProcedure);
        dest.writeByte((byte) (quick ? 1 : 0));
        dest.writeInt(modelId);
        dest.writeString(modelName);
        dest.writeString(pic);
        dest.writeString(remark);
        dest.writeString(specialRequirement);
        dest.writeString(carPic);
        dest.writeString(phone);
        dest.writeString(brandName);
        dest.writeString(seriesName);
        dest.writeInt(status);
        dest.writeByte((byte) (hot ? 1 : 0));
        dest.writeString(brand);
        dest.writeString(manufacturer);
        dest.writeByte((byte) (showMore ? 1 : 0));
        dest.writeString(licenseTime);
        dest.writeDouble(dealerPrice);
        dest.writeDouble(mileage);
        dest.writeString(picUrls);
        dest.writeInt(carId);
        dest.writeInt(bindAccountId);
        dest.writeString(address);
        dest.writeString(photoTime);
        dest.writeInt(sourceType);
        dest.writeString(inspectionReportFlag);
        dest.writeString(maintenanceReportFlag);
        dest.writeInt(userId);
        dest.writeString(accidentSource);
        dest.writeString(reportId);
        dest.writeString(crashId);
        dest.writeString(metalRepair);
        dest.writeString(lacquerRepair);
        dest.writeString(interiorSituation);
        dest.writeString(keyNumber);
        dest.writeInt(customCar);
        // dealerGuidePrice goes out with writeInt, matching its int type, not with writeDouble
        // like guidePrice.
        dest.writeInt(dealerGuidePrice);
        dest.writeInt(seriesId);
        dest.writeInt(brandId);
        dest.writeByte((byte) (picRealFlag ? 1 : 0));
        dest.writeByte((byte) (reCopy ? 1 : 0));
        dest.writeString(color);
        dest.writeString(licensePlate);
        dest.writeString(carFrame);
        dest.writeString(engineNumber);
        dest.writeString(licenseFrontUrl);
        dest.writeString(licenseBackUrl);
        dest.writeInt(carType);
        dest.writeString(importTypeLabel);
        dest.writeString(saleArea);
        dest.writeString(gmtCreat);
        dest.writeInt(bindStatus);
        dest.writeInt(userType);
        dest.writeInt(userStatus);
        dest.writeInt(copyErrType);
        dest.writeByte((byte) (haveCollected ? 1 : 0));
        dest.writeInt(reportType);
        dest.writeInt(concessionalRate);
        dest.writeString(displacement);
        dest.writeString(downPayment);
        dest.writeString(newCarPrice);
        dest.writeString(tagIds);
        dest.writeString(tagNames);
        dest.writeString(transferNum);
        dest.writeString(concat);
        dest.writeString(shopName);
        dest.writeString(gmtModify);
        dest.writeDouble(dealerBatchPrice);
        dest.writeByte((byte) (dealerBatchFlag ? 1 : 0));
        dest.writeString(deliveryTime);
        dest.writeString(createTime);
        dest.writeString(gmtCreate);
        dest.writeString(queryTime);
        dest.writeString(totalNum);
        dest.writeString(totalFen);
        dest.writeString(totalMoney);
        dest.writeString(carNumber);
        dest.writeString(date);
        dest.writeInt(colorResource);
        dest.writeString(series);
        dest.writeString(licenseNumber);
        dest.writeString(typeName);
        // contactCarFlag is the last value written; new fields appended after it in both methods
        // keep older positions stable.
        dest.writeByte((byte) (contactCarFlag ? 1 : 0));
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    /**
     * May return null; unboxing the result into a long without a check throws
     * NullPointerException.
     */
    public Long getBrowseTime() {
        return browseTime;
    }

    public void setBrowseTime(Long browseTime) {
        this.browseTime = browseTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this Car and
     * whatever it later writes to a parcel.
     */
    public List<ImageBean> getImageBean() {
        return imageBean;
    }

    /**
     * Stores the caller's list reference, so later changes by the caller show here too; null is
     * accepted.
     */
    public void setImageBean(List<ImageBean> imageBean) {
        this.imageBean = imageBean;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The Car is mutable and shared by reference, so changing select on an object held in several
     * lists changes it in all of them.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * id is set by the summary and listing constructors; carId, modelId, seriesId and brandId are
     * separate ints with their own setters.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCopyStatus() {
        return copyStatus;
    }

    public void setCopyStatus(int copyStatus) {
        this.copyStatus = copyStatus;
    }

    public int getSelectCarType() {
        return selectCarType;
    }

    public void setSelectCarType(int selectCarType) {
        this.selectCarType = selectCarType;
    }

    /**
     * May return null; check before unboxing to int.
     */
    public Integer getCopyId() {
        return copyId;
    }

    public void setCopyId(Integer copyId) {
        this.copyId = copyId;
    }

    public int getImportType() {
        return importType;
    }

    public void setImportType(int importType) {
        this.importType = importType;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public double getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getPriceTypeValue() {
        return priceTypeValue;
    }

    public void setPriceTypeValue(String priceTypeValue) {
        this.priceTypeValue = priceTypeValue;
    }

    /**
     * sellPrice can also come from the listing constructor, which already takes it as a double.
     */
    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSaleProvinceCode() {
        return saleProvinceCode;
    }

    public void setSaleProvinceCode(String saleProvinceCode) {
        this.saleProvinceCode = saleProvinceCode;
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

    public String getCarCertify() {
        return carCertify;
    }

    public void setCarCertify(String carCertify) {
        this.carCertify = carCertify;
    }

    public String getCustomCarProcedure() {
        return customCarProcedure;
    }

    public void setCustomCarProcedure(String customCarProcedure) {
        this.customCarProcedure = customCarProcedure;
    }

    public boolean isQuick() {
        return quick;
    }

    public void setQuick(boolean quick) {
        this.quick = quick;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSpecialRequirement() {
        return specialRequirement;
    }

    public void setSpecialRequirement(String specialRequirement) {
        this.specialRequirement = specialRequirement;
    }

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    /**
     * brand is separate from brandName and brandId; no constructor here sets brand, so only
     * setBrand or a parcel fills it.
     */
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public String getLicenseTime() {
        return licenseTime;
    }

    public void setLicenseTime(String licenseTime) {
        this.licenseTime = licenseTime;
    }

    public double getDealerPrice() {
        return dealerPrice;
    }

    public void setDealerPrice(double dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    /**
     * Set directly as a number here, or derived from text by the listing constructor, where null,
     * blank or unparsable text becomes 0.
     */
    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getBindAccountId() {
        return bindAccountId;
    }

    public void setBindAccountId(int bindAccountId) {
        this.bindAccountId = bindAccountId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getInspectionReportFlag() {
        return inspectionReportFlag;
    }

    public void setInspectionReportFlag(String inspectionReportFlag) {
        this.inspectionReportFlag = inspectionReportFlag;
    }

    public String getMaintenanceReportFlag() {
        return maintenanceReportFlag;
    }

    public void setMaintenanceReportFlag(String maintenanceReportFlag) {
        this.maintenanceReportFlag = maintenanceReportFlag;
    }

    /**
     * userId is set by the six-argument constructor; userType and userStatus are separate codes
     * with their own setters.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAccidentSource() {
        return accidentSource;
    }

    public void setAccidentSource(String accidentSource) {
        this.accidentSource = accidentSource;
    }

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

    public String getMetalRepair() {
        return metalRepair;
    }

    public void setMetalRepair(String metalRepair) {
        this.metalRepair = metalRepair;
    }

    public String getLacquerRepair() {
        return lacquerRepair;
    }

    public void setLacquerRepair(String lacquerRepair) {
        this.lacquerRepair = lacquerRepair;
    }

    public String getInteriorSituation() {
        return interiorSituation;
    }

    public void setInteriorSituation(String interiorSituation) {
        this.interiorSituation = interiorSituation;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public int getCustomCar() {
        return customCar;
    }

    public void setCustomCar(int customCar) {
        this.customCar = customCar;
    }

    /**
     * Returns an int, so only whole units are held, unlike getGuidePrice which returns a double.
     */
    public int getDealerGuidePrice() {
        return dealerGuidePrice;
    }

    public void setDealerGuidePrice(int dealerGuidePrice) {
        this.dealerGuidePrice = dealerGuidePrice;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public boolean isPicRealFlag() {
        return picRealFlag;
    }

    public void setPicRealFlag(boolean picRealFlag) {
        this.picRealFlag = picRealFlag;
    }

    public boolean isReCopy() {
        return reCopy;
    }

    public void setReCopy(boolean reCopy) {
        this.reCopy = reCopy;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getCarFrame() {
        return carFrame;
    }

    public void setCarFrame(String carFrame) {
        this.carFrame = carFrame;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getLicenseFrontUrl() {
        return licenseFrontUrl;
    }

    public void setLicenseFrontUrl(String licenseFrontUrl) {
        this.licenseFrontUrl = licenseFrontUrl;
    }

    public String getLicenseBackUrl() {
        return licenseBackUrl;
    }

    public void setLicenseBackUrl(String licenseBackUrl) {
        this.licenseBackUrl = licenseBackUrl;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getImportTypeLabel() {
        return importTypeLabel;
    }

    public void setImportTypeLabel(String importTypeLabel) {
        this.importTypeLabel = importTypeLabel;
    }

    public String getSaleArea() {
        return saleArea;
    }

    public void setSaleArea(String saleArea) {
        this.saleArea = saleArea;
    }

    /**
     * gmtCreat and gmtCreate are different fields with separate getters; reading one never returns
     * the other's value.
     */
    public String getGmtCreat() {
        return gmtCreat;
    }

    public void setGmtCreat(String gmtCreat) {
        this.gmtCreat = gmtCreat;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getCopyErrType() {
        return copyErrType;
    }

    public void setCopyErrType(int copyErrType) {
        this.copyErrType = copyErrType;
    }

    public boolean isHaveCollected() {
        return haveCollected;
    }

    public void setHaveCollected(boolean haveCollected) {
        this.haveCollected = haveCollected;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getConcessionalRate() {
        return concessionalRate;
    }

    public void setConcessionalRate(int concessionalRate) {
        this.concessionalRate = concessionalRate;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getNewCarPrice() {
        return newCarPrice;
    }

    public void setNewCarPrice(String newCarPrice) {
        this.newCarPrice = newCarPrice;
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

    public String getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }

    public String getConcat() {
        return concat;
    }

    public void setConcat(String concat) {
        this.concat = concat;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(String gmtModify) {
        this.gmtModify = gmtModify;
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

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Separate from getGmtCreat and getCreateTime; each returns only what was stored under its own
     * field.
     */
    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    /**
     * totalNum, totalFen and totalMoney are Strings, so callers parse them when they need numbers;
     * nothing here converts them.
     */
    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getTotalFen() {
        return totalFen;
    }

    public void setTotalFen(String totalFen) {
        this.totalFen = totalFen;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Filled by the colour constructor or by the setter below; 0 when never set.
     */
    public int getColorResource() {
        return colorResource;
    }

    public void setColorResource(int colorResource) {
        this.colorResource = colorResource;
    }

    /**
     * series is independent of seriesName and seriesId; the constructors here fill seriesName,
     * never series.
     */
    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Like every boolean here, stored in the parcel as a single byte.
     */
    public boolean isContactCarFlag() {
        return contactCarFlag;
    }

    public void setContactCarFlag(boolean contactCarFlag) {
        this.contactCarFlag = contactCarFlag;
    }

    /**
     * 由二手车列表项（CarBean）转成的车辆：里程是字符串形式的万公里数，不是数字时记为 0。
     */
    public Car(int id, String brandName, String mileage, String licenseTime, String picUrls, double sellPrice,
               String seriesName, String phone, String modelName) {
        this.id = id;
        this.brandName = brandName;
        // The try guards Double.parseDouble, which throws NumberFormatException on text that is
        // not a number.
        try {
            // Null or blank text gives 0 without parsing; otherwise the trimmed text is parsed, so
            // " 3.5 " becomes 3.5 and "1e2" becomes 100.0.
            this.mileage = mileage == null || mileage.trim().length() == 0 ? 0 : Double.parseDouble(mileage.trim());
        } catch (NumberFormatException e) {
            // Text such as "abc" or "12km" lands here and also becomes 0, so a stored 0 can mean
            // unreadable input as well as a true zero.
            this.mileage = 0;
        }
        // licenseTime and picUrls are stored as given, without parsing or splitting.
        this.licenseTime = licenseTime;
        this.picUrls = picUrls;
        // sellPrice arrives already numeric, unlike mileage, so no parsing is needed.
        this.sellPrice = sellPrice;
        this.seriesName = seriesName;
        this.phone = phone;
        this.modelName = modelName;
    }

}
