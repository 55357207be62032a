/*
 * Holds one section of an order details screen: an image resource, a title, a list of name/value
 * rows and an optional hint message. OrderDetailsItemViewBinder reads the image, the title and the
 * rows, and hands the rows to a nested list as ChildBean entries. Every field is mutable through
 * its setter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

import java.util.List;

public class OrderDetailsItem {

    private int imageRes;
    private String title;
    /**
     * The caller's list is stored as is, so later changes to it show up the next time the section
     * is bound.
     */
    private List<ChildBean> dataList;
    /**
     * Stays null when the three-argument constructor is used.
     */
    private String hintMessage;

    public OrderDetailsItem(int imageRes, String title, List<ChildBean> dataList) {
        this.imageRes = imageRes;
        this.title = title;
        this.dataList = dataList;
    }

    public OrderDetailsItem(int imageRes, String title, List<ChildBean> dataList, String hintMessage) {
        this.imageRes = imageRes;
        this.title = title;
        this.dataList = dataList;
        this.hintMessage = hintMessage;
    }

    public String getHintMessage() {
        return hintMessage;
    }

    public void setHintMessage(String hintMessage) {
        this.hintMessage = hintMessage;
    }

    public List<ChildBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ChildBean> dataList) {
        this.dataList = dataList;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One name/value row of the section. textType selects the color of the value text:
     * OrderDetailsItemViewBinder uses one color for 0 and another for any other value.
     */
    public static class ChildBean {
        private String paramsName;
        private String paramsValue;
        /**
         * Defaults to 0 with the two-argument constructor, which gives the first value color.
         */
        private int textType;

        public ChildBean(String paramsName, String paramsValue) {
            this.paramsName = paramsName;
            this.paramsValue = paramsValue;
        }

        /**
         * Pass a non-zero textType to give the value the second color, e.g. new ChildBean(name,
         * value, 1).
         */
        public ChildBean(String paramsName, String paramsValue, int textType) {
            this.paramsName = paramsName;
            this.paramsValue = paramsValue;
            this.textType = textType;
        }

        public int getTextType() {
            return textType;
        }

        public void setTextType(int textType) {
            this.textType = textType;
        }

        public String getParamsName() {
            return paramsName;
        }

        public void setParamsName(String paramsName) {
            this.paramsName = paramsName;
        }

        public String getParamsValue() {
            return paramsValue;
        }

        public void setParamsValue(String paramsValue) {
            this.paramsValue = paramsValue;
        }
    }
}
