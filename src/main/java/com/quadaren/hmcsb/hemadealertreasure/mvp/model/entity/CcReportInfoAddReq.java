/*
 * Models a tree-shaped report item: each node carries its own title, status, price and image
 * fields, a nullable parentId, and child nodes of the same type in childrenList. A node also holds
 * a list of CarStatusBean options and a list of uploaded file entries built from the nested
 * CcFileUrlCommAddReq. Accessors are plain field reads and writes, except getReportType, which
 * substitutes a default when the field is null. The class and both element types it lists
 * implement Serializable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CcReportInfoAddReq implements Serializable {

    /**
     * Primitive, so an item whose id was never set reads 0; parentId, by contrast, is a nullable
     * Integer.
     */
    private int id;
    private Integer parentId;
    /**
     * Typed Object, so any value can be stored; Java serialization of this object succeeds only if
     * that value is itself Serializable.
     */
    private Object carId;
    private String reportTitle;
    /**
     * status, statusVal and errorStatus are primitives that read 0 until set, unlike the nullable
     * reportCount and reportType.
     */
    private int status;
    private Integer reportCount;
    private String imageUrl;
    private String modelCode;
    private String statusMsg;
    private String statusModel;
    private int statusVal;
    private int errorStatus;
    private String reportPrices;
    private Integer reportType;
    private List<CarStatusBean> carStatusList;
    /**
     * Selection state kept on the item itself, separate from the isChoice flag of each
     * CarStatusBean in carStatusList.
     */
    private boolean isChoice;
    private List<CcFileUrlCommAddReq> imageUrlList;
    /**
     * exceptionCount and hasException are stored separately, and nothing here keeps them
     * consistent; for example, hasException may stay false while the count is 3.
     */
    private Integer exceptionCount; //异常数量
    private boolean hasException; //有异常
    private String mMsg;
    private Integer modelDefaultVal;
    private String salesPrice;
    private String remark;

    /**
     * Nested items of this same type, null until set, so walking the tree means recursing into
     * each child's list and checking for null at every level.
     */
    private List<CcReportInfoAddReq> childrenList;

    public Integer getModelDefaultVal() {
        return modelDefaultVal;
    }

    public void setModelDefaultVal(Integer modelDefaultVal) {
        this.modelDefaultVal = modelDefaultVal;
    }

    public int getStatusVal() {
        return statusVal;
    }

    public void setStatusVal(int statusVal) {
        this.statusVal = statusVal;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isHasException() {
        return hasException;
    }

    public void setHasException(boolean hasException) {
        this.hasException = hasException;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public Integer getExceptionCount() {
        return exceptionCount;
    }

    public void setExceptionCount(Integer exceptionCount) {
        this.exceptionCount = exceptionCount;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<CcFileUrlCommAddReq> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<CcFileUrlCommAddReq> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }


    public String getReportPrices() {
        return reportPrices;
    }

    public void setReportPrices(String reportPrices) {
        this.reportPrices = reportPrices;
    }

    // Defaults to 2 when no report type is set
    public Integer getReportType() {
        return reportType==null?2 :reportType;
    }

    public int getErrorStatus() {
        return errorStatus;
    }

    /**
     * Accepts null, which getReportType then reports as 2, so a caller can never read back a
     * stored null.
     */
    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setErrorStatus(int errorStatus) {
        this.errorStatus = errorStatus;
    }

    public List<CarStatusBean> getCarStatusList() {
        return carStatusList;
    }

    public void setCarStatusList(List<CarStatusBean> carStatusList) {
        this.carStatusList = carStatusList;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Object getCarId() {
        return carId;
    }

    public void setCarId(Object carId) {
        this.carId = carId;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getReportCount() {
        return reportCount;
    }

    public void setReportCount(Integer reportCount) {
        this.reportCount = reportCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getStatusModel() {
        return statusModel;
    }

    public void setStatusModel(String statusModel) {
        this.statusModel = statusModel;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this node's children.
     */
    public List<CcReportInfoAddReq> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<CcReportInfoAddReq> childrenList) {
        this.childrenList = childrenList;
    }

    /**
     * 上传文件
     */
    public static class CcFileUrlCommAddReq implements Serializable {
        /**
         * Each upload entry pairs a file-type string with its URL. The only constructor requires
         * both values, and neither is checked.
         */
        private String fileType;
        private String fileUrl;

        public CcFileUrlCommAddReq(String fileType, String fileUrl) {
            this.fileType = fileType;
            this.fileUrl = fileUrl;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

}
