/*
 * Holds a traffic-violation query result: header values such as the plate, the totals and the
 * modify time, plus a list of ListBean records, each describing one violation. All totals except
 * totalNum are Strings. Each ListBean keeps two view flags, show and choice, next to its data, so
 * one object carries both the query result and the selection state.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 违章查询结果：违章列表和统计。
 */
public class ViolationListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stored separately from the list, and nothing here ties it to list.size(), so the two values
     * can differ.
     */
    private int totalNum;
    /**
     * Null until setList runs. getList hands back the same List object, so changes made through it
     * alter this bean.
     */
    private List<ListBean> list;
    private String licensePlate;
    private String modifyTime;
    private boolean newQuery;
    private String thirdCarId;
    /**
     * These are Strings, unlike ListBean.money, which is a double. Summing list entries to compare
     * against totalMoney therefore requires parsing, for example Double.parseDouble("200") gives
     * 200.0.
     */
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

    /**
     * 一条违章记录。
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Both flags start false and change only through their setters. They are ordinary
         * Serializable fields, so a serialized copy keeps their values.
         */
        private boolean show;
        private boolean choice;
        /**
         * money is a double while fen is a String. Records with money 100.0 and 50.0 add directly
         * to 150.0, but fen values must be parsed before they can be added.
         */
        private double money;
        private String fen;
        private String violationTime;
        private String area;
        private String act;
        private String violationId;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getFen() {
            return fen;
        }

        public void setFen(String fen) {
            this.fen = fen;
        }

        public String getViolationTime() {
            return violationTime;
        }

        public void setViolationTime(String violationTime) {
            this.violationTime = violationTime;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public String getViolationId() {
            return violationId;
        }

        public void setViolationId(String violationId) {
            this.violationId = violationId;
        }

    }
}
