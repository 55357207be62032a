package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ViolationListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int totalNum;
    private List<ListBean> list;
    private String licensePlate;
    private String modifyTime;
    private boolean newQuery;
    private String thirdCarId;
    private String totalFen;
    private String totalMoney;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public boolean isNewQuery() {
        return newQuery;
    }

    public void setNewQuery(boolean newQuery) {
        this.newQuery = newQuery;
    }

    public String getThirdCarId() {
        return thirdCarId;
    }

    public void setThirdCarId(String thirdCarId) {
        this.thirdCarId = thirdCarId;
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

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
