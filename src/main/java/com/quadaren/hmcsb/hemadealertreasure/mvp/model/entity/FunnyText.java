/*
 * Carries one post record between Android components as a Parcelable. The record holds
 * identifiers, uploader details, title and content, view, forward, collection and comment counts,
 * review and time stamps, h5 cover and url, theme and label strings, and a few selection and
 * display flags. Every field is exposed through plain getters and setters with no validation.
 * writeToParcel and the Parcel constructor walk all 39 fields in one shared order: booleans as a
 * single byte, ints as ints and strings as strings. A field added, removed or moved therefore has
 * to be changed in both methods identically.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FunnyText implements Parcelable {
    /**
     * Row id as an int, defaulting to 0; it is the first value written to the parcel and the first
     * read back.
     */
    private int id;
    /**
     * 帖子库链接编号
     */
    private String urlNumber;
    /**
     * 上传者ID
     */
    private int uploaderId;
    /**
     * 上传者
     */
    private String uploader;
    /**
     * 上传者电话号码
     */
    private String uploaderPhone;
    /**
     * 文章标题
     */
    private String title;
    /**
     * 作者
     */
    private String author;
    /**
     * 来源
     */
    private String source;
    /**
     * 是否在线
     */
    private boolean online;
    /**
     * 假浏览数
     */
    private int fakeBrowseNum;
    /**
     * 假转发数
     */
    private String fakeTranspondNum;
    /**
     * 真实浏览数
     */
    private int browseNum;
    /**
     * 是否被当前用户收藏
     */
    private boolean collected;
    /**
     * 收藏数
     */
    private String collectionNum;
    /**
     * 评论数
     */
    private String commentNum;
    /**
     * 转发数
     */
    private String transpondNum;
    /**
     * 是否删除
     */
    private int deleted;
    /**
     * 审核人
     */
    private String verifier;
    /**
     * 审核时间
     */
    private String verifyTime;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 上传时间
     */
    private String uploaderTime;
    /**
     * 内容
     */
    private String content;
    /**
     * 关键字
     */
    private String searchKey;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * h5上传时间
     */
    private String marketUploaderTime;
    /**
     * h5封面
     */
    private String h5Cover;
    /**
     * h5路径
     */
    private String h5Url;
    /**
     * 主题id
     */
    private String themeId;
    /**
     * 主题名称
     */
    private String themeName;
    /**
     * 一级标签
     */
    private String level1Label;
    /**
     * 二级标签
     */
    private String level2Label;
    /**
     * 转发需要展示的标签
     */
    private String brandLabel;
    /**
     * 转发需要展示的标签
     */
    private String brandIdLabel;
    /**
     * 转发需要展示的标签
     */
    private String seriesLabel;
    /**
     * 转发需要展示的标签
     */
    private String seriesIdLabel;
    /**
     * 是否显示标签
     */
    private boolean isShowLabel;
    /**
     * An int carried in the parcel between isShowLabel and marketUploaderTime; the shown code only
     * stores and returns it.
     */
    private int flag;
    /**
     * 状态
     */
    private String marketStatus;
    /**
     * h5版本
     */
    private int versionNo;

    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    public String getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(String marketStatus) {
        this.marketStatus = marketStatus;
    }

    public String getLevel2Label() {
        return level2Label;
    }

    public void setLevel2Label(String level2Label) {
        this.level2Label = level2Label;
    }

    public String getBrandIdLabel() {
        return brandIdLabel;
    }

    public void setBrandIdLabel(String brandIdLabel) {
        this.brandIdLabel = brandIdLabel;
    }

    public String getSeriesIdLabel() {
        return seriesIdLabel;
    }

    public void setSeriesIdLabel(String seriesIdLabel) {
        this.seriesIdLabel = seriesIdLabel;
    }

    public String getMarketUploaderTime() {
        return marketUploaderTime;
    }

    public void setMarketUploaderTime(String marketUploaderTime) {
        this.marketUploaderTime = marketUploaderTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * All fields keep their defaults: strings null, ints 0, booleans false.
     */
    public FunnyText() {
    }

    /**
     * Only the title is set; every other field stays at its default.
     */
    public FunnyText(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrlNumber() {
        return urlNumber;
    }

    public void setUrlNumber(String urlNumber) {
        this.urlNumber = urlNumber;
    }

    public int getUploaderId() {
        return uploaderId;
    }

    public void setUploaderId(int uploaderId) {
        this.uploaderId = uploaderId;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getUploaderPhone() {
        return uploaderPhone;
    }

    public void setUploaderPhone(String uploaderPhone) {
        this.uploaderPhone = uploaderPhone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * This view count is an int, while the forward, collection and comment counts are Strings, so
     * arithmetic on those needs parsing first.
     */
    public int getFakeBrowseNum() {
        return fakeBrowseNum;
    }

    public void setFakeBrowseNum(int fakeBrowseNum) {
        this.fakeBrowseNum = fakeBrowseNum;
    }

    /**
     * Kept as a String even though the matching view count fakeBrowseNum is an int.
     */
    public String getFakeTranspondNum() {
        return fakeTranspondNum;
    }

    public void setFakeTranspondNum(String fakeTranspondNum) {
        this.fakeTranspondNum = fakeTranspondNum;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    /**
     * browseNum is a separate int from fakeBrowseNum; the two are stored independently and neither
     * setter touches the other.
     */
    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public boolean isCollected() {
        return collected;
    }

    /**
     * collected is a per-user boolean beside the string collectionNum; setting one does not update
     * the other.
     */
    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getTranspondNum() {
        return transpondNum;
    }

    public void setTranspondNum(String transpondNum) {
        this.transpondNum = transpondNum;
    }

    /**
     * deleted is an int rather than a boolean and is parceled with writeInt, so any int value
     * survives the round trip.
     */
    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getVerifier() {
        return verifier;
    }

    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUploaderTime() {
        return uploaderTime;
    }

    public void setUploaderTime(String uploaderTime) {
        this.uploaderTime = uploaderTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * isSelect()/setSelect() follow the boolean bean pattern, so tools that read bean names see
     * the property as select rather than isSelect. The same holds for
     * isShowLabel()/setShowLabel(), which become showLabel.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getH5Cover() {
        return h5Cover;
    }

    public void setH5Cover(String h5Cover) {
        this.h5Cover = h5Cover;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getLevel1Label() {
        return level1Label;
    }

    public void setLevel1Label(String level1Label) {
        this.level1Label = level1Label;
    }

    /**
     * A second accessor pair for level2Label that differs from getLevel2Label/setLevel2Label only
     * by the lowercase l. Both pairs read and write the same field, so a value set through one is
     * returned by the other.
     */
    public String getlevel2Label() {
        return level2Label;
    }

    public void setlevel2Label(String level2Label) {
        this.level2Label = level2Label;
    }

    public String getBrandLabel() {
        return brandLabel;
    }

    public void setBrandLabel(String brandLabel) {
        this.brandLabel = brandLabel;
    }

    public String getSeriesLabel() {
        return seriesLabel;
    }

    public void setSeriesLabel(String seriesLabel) {
        this.seriesLabel = seriesLabel;
    }

    public boolean isShowLabel() {
        return isShowLabel;
    }

    public void setShowLabel(boolean showLabel) {
        isShowLabel = showLabel;
    }

    @Override
    public String toString() {
        // Prints id through themeName and then versionNo. The label strings, flag,
        // marketUploaderTime and marketStatus are not included. versionNo, though an int, is
        // quoted, so 3 prints as versionNo='3'.
        return "FunnyText{" +
                "id=" + id +
                ", urlNumber='" + urlNumber + '\'' +
                ", uploaderId=" + uploaderId +
                ", uploader='" + uploader + '\'' +
                ", uploaderPhone='" + uploaderPhone + '\'' +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", source='" + source + '\'' +
                ", online=" + online +
                ", fakeBrowseNum=" + fakeBrowseNum +
                ", fakeTranspondNum='" + fakeTranspondNum + '\'' +
                ", browseNum=" + browseNum +
                ", collected=" + collected +
                ", collectionNum='" + collectionNum + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", transpondNum='" + transpondNum + '\'' +
                ", deleted=" + deleted +
                ", verifier='" + verifier + '\'' +
                ", verifyTime='" + verifyTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", uploaderTime='" + uploaderTime + '\'' +
                ", content='" + content + '\'' +
                ", searchKey='" + searchKey + '\'' +
                ", isSelect=" + isSelect +
                ", h5Cover='" + h5Cover + '\'' +
                ", h5Url='" + h5Url + '\'' +
                ", themeId='" + themeId + '\'' +
                ", themeName='" + themeName + '\'' +
                ", versionNo='" + versionNo + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 since the parcel holds only primitives and strings, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout, read back by position in the Parcel
        // constructor. For example, the 9th value is online's byte and the 39th is versionNo. A
        // write moved here without the matching read would shift every later field onto the wrong
        // member.
        dest.writeInt(this.id);
        // Null strings are allowed: Parcel.writeString records a null marker and readString
        // returns null for it, so unset text fields round-trip as null.
        dest.writeString(this.urlNumber);
        dest.writeInt(this.uploaderId);
        dest.writeString(this.uploader);
        dest.writeString(this.uploaderPhone);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.source);
        // A boolean goes out as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        // Ints and strings alternate here. Reading an int where a string was written would
        // misalign the rest of the parcel, so the types on both sides must match slot by slot, as
        // well as the order.
        dest.writeInt(this.fakeBrowseNum);
        dest.writeString(this.fakeTranspondNum);
        dest.writeInt(this.browseNum);
        dest.writeByte(this.collected ? (byte) 1 : (byte) 0);
        dest.writeString(this.collectionNum);
        dest.writeString(this.commentNum);
        dest.writeString(this.transpondNum);
        dest.writeInt(this.deleted);
        dest.writeString(this.verifier);
        dest.writeString(this.verifyTime);
        dest.writeString(this.createTime);
        dest.writeString(this.uploaderTime);
        dest.writeString(this.content);
        dest.writeString(this.searchKey);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.h5Cover);
        dest.writeString(this.h5Url);
        dest.writeString(this.themeId);
        dest.writeString(this.themeName);
        dest.writeString(this.level1Label);
        dest.writeString(this.level2Label);
        dest.writeString(this.brandLabel);
        dest.writeString(this.brandIdLabel);
        dest.writeString(this.seriesLabel);
        dest.writeString(this.seriesIdLabel);
        // The label block from level1Label to isShowLabel is followed by flag, marketUploaderTime,
        // marketStatus and versionNo, which close the layout. Any field appended after versionNo
        // must also be read last.
        dest.writeByte(this.isShowLabel ? (byte) 1 : (byte) 0);
        dest.writeInt(this.flag);
        dest.writeString(this.marketUploaderTime);
        dest.writeString(this.marketStatus);
        dest.writeInt(this.versionNo);
    }

    protected FunnyText(Parcel in) {
        // Mirrors writeToParcel line by line with the matching read type; an extra or missing read
        // here throws off every field after it.
        this.id = in.readInt();
        this.urlNumber = in.readString();
        this.uploaderId = in.readInt();
        this.uploader = in.readString();
        this.uploaderPhone = in.readString();
        this.title = in.readString();
        this.author = in.readString();
        this.source = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for online.
        this.online = in.readByte() != 0;
        this.fakeBrowseNum = in.readInt();
        this.fakeTranspondNum = in.readString();
        this.browseNum = in.readInt();
        this.collected = in.readByte() != 0;
        this.collectionNum = in.readString();
        this.commentNum = in.readString();
        this.transpondNum = in.readString();
        this.deleted = in.readInt();
        this.verifier = in.readString();
        this.verifyTime = in.readString();
        this.createTime = in.readString();
        this.uploaderTime = in.readString();
        this.content = in.readString();
        this.searchKey = in.readString();
        // isSelect is parceled too, so a copy restored from a Parcel keeps whether the item was
        // selected.
        this.isSelect = in.readByte() != 0;
        this.h5Cover = in.readString();
        this.h5Url = in.readString();
        this.themeId = in.readString();
        this.themeName = in.readString();
        this.level1Label = in.readString();
        this.level2Label = in.readString();
        this.brandLabel = in.readString();
        this.brandIdLabel = in.readString();
        this.seriesLabel = in.readString();
        this.seriesIdLabel = in.readString();
        this.isShowLabel = in.readByte() != 0;
        this.flag = in.readInt();
        this.marketUploaderTime = in.readString();
        this.marketStatus = in.readString();
        this.versionNo = in.readInt();
    }

    /**
     * Android locates this static field by name when unparceling; createFromParcel hands the
     * Parcel to the protected constructor above.
     */
    public static final Creator<FunnyText> CREATOR = new Creator<FunnyText>() {
        @Override
        public FunnyText createFromParcel(Parcel source) {
            return new FunnyText(source);
        }

        @Override
        public FunnyText[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for Parcel code that reads
            // typed arrays.
            return new FunnyText[size];
        }
    };
}
