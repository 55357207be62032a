/*
 * Describes one task: an int type, a name and remark, a start and end date, a completed count, a
 * limit and a bonus, with every value except type held as a string.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 积分任务。
 */
public class PointsTask implements Serializable {
    private static final long serialVersionUID = 1L;
    private int type;
    private String taskName;
    private String remark;
    /**
     * Dates are stored unparsed, with no format enforced here.
     */
    private String dateStart;
    private String dateEnd;
    /**
     * completeNum and taskLimit are both strings, so a progress check such as 3 of 5 needs both
     * parsed to numbers; comparing the strings directly would put "10" below "9".
     */
    private String completeNum;
    private String taskLimit;
    private String bonus;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(String completeNum) {
        this.completeNum = completeNum;
    }

    public String getTaskLimit() {
        return taskLimit;
    }

    public void setTaskLimit(String taskLimit) {
        this.taskLimit = taskLimit;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

}
