/*
 * Parcelable quote record with paging state. Unlike BidRecordsBidNote, it adds userId and a start
 * counter, and it holds two typed lists of BidRecord (records and currentList) instead of a list
 * of its own type. The Parcel constructor and writeToParcel mirror each other field by field, and
 * CREATOR rebuilds instances. BidRecord.CREATOR rebuilds the elements of both lists.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;

import java.util.List;

/**
 * 报价记录
 */
public class BidRecordsBidRecord implements Parcelable {
    /**
     * Written with writeLong and read with readLong. The other ids are ints, so the widths must
     * stay matched.
     */
    private long id;
    private int num;
    private int purchaseId;
    // 0-> 议价，+1->加价，-1->降价
    private int offerType;
    // 加减价
    private double adjVal;
    // 报价
    private double offerPrice;
    // 手机号
    private String userPhone;
    // 用户ID
    private int userId;
    // 用户名称
    private String userName;
    private String modifyTime;
    private String createTime;
    // 是否给卖家打过电话
    private boolean callFlag;
    // 用户头像
    private String headImg;

    private double price;
    // 时间
    private String time;

    /**
     * Nested Parcelable, read back with SeekNewCar's class loader, and null when null was written.
     */
    private SeekNewCar purchase;
    // 记录
    private List<BidRecord> records;

    // 当前记录list
    private List<BidRecord> currentList;

    // 是否还有下一页
    private boolean hasMore = true;
    /**
     * Defaults to 0, while start defaults to 1 and hasMore to true, so a new instance starts with
     * these three paging values.
     */
    private int pageNum;
    /**
     * Starts at 1 rather than 0. It is written last and read last, so it keeps its value across
     * parceling.
     */
    private int start = 1;

    /**
     * Leaves hasMore true, start 1 and every other field at 0, false or null until the setters
     * fill them.
     */
    public BidRecordsBidRecord() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. A field added to only one of the two
     * methods shifts every later read.
     */
    protected BidRecordsBidRecord(Parcel in) {
        id = in.readLong();
        num = in.readInt();
        purchaseId = in.readInt();
        offerType = in.readInt();
        adjVal = in.readDouble();
        offerPrice = in.readDouble();
        userPhone = in.readString();
        // userId sits between userPhone and userName in both parcel methods, and moving it in just
        // one of them would break the read.
        userId = in.readInt();
        userName = in.readString();
        modifyTime = in.readString();
        createTime = in.readString();
        // A non-zero byte means true, and writeToParcel writes 1 or 0.
        callFlag = in.readByte() != 0;
        headImg = in.readString();
        price = in.readDouble();
        time = in.readString();
        purchase = in.readParcelable(SeekNewCar.class.getClassLoader());
        // records and currentList are read one after the other with BidRecord.CREATOR, matching
        // the order they are written. Either list comes back as null if null was written.
        records = in.createTypedArrayList(BidRecord.CREATOR);
        currentList = in.createTypedArrayList(BidRecord.CREATOR);
        // hasMore and pageNum follow the two lists, then start, which is the same order used by
        // writeToParcel.
        hasMore = in.readByte() != 0;
        pageNum = in.readInt();
        start = in.readInt();
    }

    /**
     * Android finds this field by name to recreate instances. newArray only allocates an empty
     * array.
     */
    public static final Creator<BidRecordsBidRecord> CREATOR = new Creator<BidRecordsBidRecord>() {
        @Override
        public BidRecordsBidRecord createFromParcel(Parcel in) {
            return new BidRecordsBidRecord(in);
        }

        @Override
        public BidRecordsBidRecord[] newArray(int size) {
            return new BidRecordsBidRecord[size];
        }
    };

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

    /**
     * Returns the live list, so changes made by the caller change this record.
     */
    public List<BidRecord> getRecords() {
        return records;
    }

    public void setRecords(List<BidRecord> records) {
        this.records = records;
    }

    /**
     * Returns the live list, not a copy, so edits by the caller are seen by this record.
     */
    public List<BidRecord> getCurrentList() {
        return currentList;
    }

    public void setCurrentList(List<BidRecord> currentList) {
        this.currentList = currentList;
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

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    @Override
    public String toString() {
        // The text starts with BidRecord{ and prints userId in quotes like the string fields. It
        // recurses into purchase and into both lists.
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
                ", currentList=" + currentList +
                ", hasMore=" + hasMore +
                ", pageNum=" + pageNum +
                ", start=" + start +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Both typed lists come after
     * purchase and before the paging fields.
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
        // Passes flags through so the nested purchase is written under the same parceling flags.
        dest.writeParcelable(purchase, flags);
        // A null list is written as a null marker, and createTypedArrayList turns it back into
        // null.
        dest.writeTypedList(records);
        dest.writeTypedList(currentList);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeInt(pageNum);
        // start is written last and matches the final readInt in the Parcel constructor.
        dest.writeInt(start);
    }
}
