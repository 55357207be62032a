/*
 * Holds one bid on a purchase and moves it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel read and write the same nineteen fields in the same order, so the
 * two must change together. The type nests: it can carry the SeekNewCar it bids on and a list of
 * further BidRecord objects, which are flattened recursively through CREATOR, along with hasMore
 * and pageNum. Outside the Parcel path, fields are filled through the two public constructors and
 * plain setters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @desc 报价详情
 */
public class BidRecord implements Parcelable {

    private long id;
    private int num;
    private int purchaseId;
    private int offerType;
    private double adjVal;
    private double offerPrice;
    private String userPhone;
    private int userId;
    private String userName;
    private String modifyTime;
    private String createTime;
    private boolean callFlag;
    private String headImg;
    private double price;
    private String time;
    /**
     * Written with writeParcelable and read with readParcelable, so a null value comes back as
     * null after the round trip.
     */
    private SeekNewCar purchase;
    /**
     * Has the same element type as the enclosing class, so a record can hold further records. Each
     * element is written through its own writeToParcel and rebuilt through CREATOR.
     */
    private List<BidRecord> records;
    /**
     * Starts as true for objects made by either public constructor. The Parcel constructor
     * replaces it with the value that was written.
     */
    private boolean hasMore = true;
    private int pageNum;

    /**
     * Fills only the nine listed fields. num, purchaseId, offerType, adjVal, price, time,
     * purchase, records and pageNum keep their defaults (0, 0.0 or null), and hasMore stays true.
     */
    public BidRecord(long id, double offerPrice, String userPhone, int userId, String userName, String createTime, String modifyTime, boolean callFlag, String headImg) {
        this.id = id;
        this.offerPrice = offerPrice;
        this.userPhone = userPhone;
        this.userId = userId;
        this.userName = userName;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.callFlag = callFlag;
        this.headImg = headImg;
    }

    public BidRecord() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reading one out of order shifts
     * every later value: swapping the first two readInt calls would put purchaseId into num.
     */
    protected BidRecord(Parcel in) {
        id = in.readLong();
        num = in.readInt();
        purchaseId = in.readInt();
        offerType = in.readInt();
        adjVal = in.readDouble();
        offerPrice = in.readDouble();
        userPhone = in.readString();
        userId = in.readInt();
        userName = in.readString();
        modifyTime = in.readString();
        createTime = in.readString();
        // A boolean travels as one byte. writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        callFlag = in.readByte() != 0;
        headImg = in.readString();
        price = in.readDouble();
        time = in.readString();
        // The SeekNewCar class loader is passed so that the nested object's CREATOR can be found
        // when unparcelling.
        purchase = in.readParcelable(SeekNewCar.class.getClassLoader());
        // Rebuilds the nested list through this class's own CREATOR. A list written as null reads
        // back as null, not as an empty list.
        records = in.createTypedArrayList(BidRecord.CREATOR);
        hasMore = in.readByte() != 0;
        pageNum = in.readInt();
    }

    /**
     * Android uses this to rebuild BidRecord objects and arrays from a Parcel. createFromParcel
     * hands the work to the protected Parcel constructor.
     */
    public static final Creator<BidRecord> CREATOR = new Creator<BidRecord>() {
        @Override
        public BidRecord createFromParcel(Parcel in) {
            return new BidRecord(in);
        }

        @Override
        public BidRecord[] newArray(int size) {
            return new BidRecord[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here and read in the Parcel constructor at the same position, or
     * every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(num);
        dest.writeInt(purchaseId);
        dest.writeInt(offerType);
        dest.writeDouble(adjVal);
        dest.writeDouble(offerPrice);
        dest.writeString(userPhone);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(modifyTime);
        dest.writeString(createTime);
        dest.writeByte((byte) (callFlag ? 1 : 0));
        dest.writeString(headImg);
        dest.writeDouble(price);
        dest.writeString(time);
        // Passes the caller's flags on to the nested SeekNewCar.
        dest.writeParcelable(purchase, flags);
        dest.writeTypedList(records);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeInt(pageNum);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public int getOfferType() {
        return offerType;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public double getAdjVal() {
        return adjVal;
    }

    public void setAdjVal(double adjVal) {
        this.adjVal = adjVal;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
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

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isCallFlag() {
        return callFlag;
    }

    public void setCallFlag(boolean callFlag) {
        this.callFlag = callFlag;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public SeekNewCar getPurchase() {
        return purchase;
    }

    public void setPurchase(SeekNewCar purchase) {
        this.purchase = purchase;
    }

    public List<BidRecord> getRecords() {
        return records;
    }

    public void setRecords(List<BidRecord> records) {
        this.records = records;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String toString() {
        // Includes purchase and the nested records list, so each nested record's own toString is
        // called and a deep tree produces a long string.
        return "BidRecord{" +
                "id=" + id +
                ", num=" + num +
                ", purchaseId=" + purchaseId +
                ", offerType=" + offerType +
                ", adjVal=" + adjVal +
                ", offerPrice=" + offerPrice +
                ", userPhone='" + userPhone + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", callFlag=" + callFlag +
                ", headImg='" + headImg + '\'' +
                ", price=" + price +
                ", time='" + time + '\'' +
                ", purchase=" + purchase +
                ", records=" + records +
                ", hasMore=" + hasMore +
                ", pageNum=" + pageNum +
                '}';
    }
}
