/*
 * Holds a vehicle maintenance-and-repair report: header fields for the whole report plus a list of
 * per-visit entries of the nested CcRepairDetailInfoVOListBean class. Every date, count and
 * mileage-per-year value is kept as a String and never parsed here. The status flags and the
 * mileage estimate are primitive ints that read 0 until they are set. Each accessor reads or
 * writes exactly one field without validation, so callers may fill the object in any order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

public class CarRepairInfo {


    /**
     * lastMainTainTime : xxxx-xx-xx
     * engineNumber : 发动机号
     * makeReportDate : 报告生成日期
     * createTime : xxxx-xx-xx
     * lastRepairTime : xxxx-xx-xx
     * brand : 品牌
     */

    private String lastMainTainTime;
    private String engineNumber;
    private String makeReportDate;
    /**
     * Primitive flag, so a report that never received a value reads 0 and cannot be told apart
     * from one that was explicitly set to 0.
     */
    private int mileageIsNormalFlag;
    /**
     * A count held as text; callers must parse it before doing any arithmetic, and a non-numeric
     * value is stored as given.
     */
    private String mainTainTimes;
    /**
     * Primitive int, unlike the text mileage fields, so it defaults to 0 and cannot be null.
     */
    private int mileageEstimate;
    /**
     * Like mileageIsNormalFlag and carWaterFlag, this flag reads 0 when it is unset.
     */
    private int carFireFlag;
    private int carConstructRecordsFlag;
    private String createTime;
    private String lastRepairTime;
    private int carWaterFlag;
    /**
     * Kept as text like mainTainTimes; no per-year figure is computed from mileageEstimate in this
     * class.
     */
    private String mileageEveryYear;
    private String brand;
    /**
     * Null until it is set, so callers must tell a missing list apart from an empty one before
     * iterating.
     */
    private List<CcRepairDetailInfoVOListBean> ccRepairDetailInfoVOList;

    public String getLastMainTainTime() {
        return lastMainTainTime;
    }

    public void setLastMainTainTime(String lastMainTainTime) {
        this.lastMainTainTime = lastMainTainTime;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getMakeReportDate() {
        return makeReportDate;
    }

    public void setMakeReportDate(String makeReportDate) {
        this.makeReportDate = makeReportDate;
    }

    public int getMileageIsNormalFlag() {
        return mileageIsNormalFlag;
    }

    public void setMileageIsNormalFlag(int mileageIsNormalFlag) {
        this.mileageIsNormalFlag = mileageIsNormalFlag;
    }

    public String getMainTainTimes() {
        return mainTainTimes;
    }

    public void setMainTainTimes(String mainTainTimes) {
        this.mainTainTimes = mainTainTimes;
    }

    public int getMileageEstimate() {
        return mileageEstimate;
    }

    public void setMileageEstimate(int mileageEstimate) {
        this.mileageEstimate = mileageEstimate;
    }

    public int getCarFireFlag() {
        return carFireFlag;
    }

    public void setCarFireFlag(int carFireFlag) {
        this.carFireFlag = carFireFlag;
    }

    public int getCarConstructRecordsFlag() {
        return carConstructRecordsFlag;
    }

    public void setCarConstructRecordsFlag(int carConstructRecordsFlag) {
        this.carConstructRecordsFlag = carConstructRecordsFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastRepairTime() {
        return lastRepairTime;
    }

    public void setLastRepairTime(String lastRepairTime) {
        this.lastRepairTime = lastRepairTime;
    }

    public int getCarWaterFlag() {
        return carWaterFlag;
    }

    public void setCarWaterFlag(int carWaterFlag) {
        this.carWaterFlag = carWaterFlag;
    }

    public String getMileageEveryYear() {
        return mileageEveryYear;
    }

    public void setMileageEveryYear(String mileageEveryYear) {
        this.mileageEveryYear = mileageEveryYear;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Hands back the stored list itself, not a copy, so changes a caller makes to it show up in
     * this report.
     */
    public List<CcRepairDetailInfoVOListBean> getCcRepairDetailInfoVOList() {
        return ccRepairDetailInfoVOList;
    }

    /**
     * Stores the caller's list reference as given, so later edits the caller makes to that list
     * also change this report.
     */
    public void setCcRepairDetailInfoVOList(List<CcRepairDetailInfoVOListBean> ccRepairDetailInfoVOList) {
        this.ccRepairDetailInfoVOList = ccRepairDetailInfoVOList;
    }

    /**
     * One entry of the report's detail list. All six values are Strings, dates and mileage
     * included, so sorting or comparing entries needs parsing first.
     */
    public static class CcRepairDetailInfoVOListBean {
        /**
         * mainTainDate : 保养时间
         * materal : 主要部件
         * repairType : 保养/维修
         * repairDate : 维修时间
         * content : 结果
         * mileage : 里程
         */

        private String mainTainDate;
        private String materal;
        /**
         * Nothing here ties this value to which of mainTainDate or repairDate is filled, so an
         * entry may carry either date, both or neither.
         */
        private String repairType;
        private String repairDate;
        private String content;
        private String mileage;

        public String getMainTainDate() {
            return mainTainDate;
        }

        public void setMainTainDate(String mainTainDate) {
            this.mainTainDate = mainTainDate;
        }

        public String getMateral() {
            return materal;
        }

        public void setMateral(String materal) {
            this.materal = materal;
        }

        public String getRepairType() {
            return repairType;
        }

        public void setRepairType(String repairType) {
            this.repairType = repairType;
        }

        public String getRepairDate() {
            return repairDate;
        }

        public void setRepairDate(String repairDate) {
            this.repairDate = repairDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }
    }
}
