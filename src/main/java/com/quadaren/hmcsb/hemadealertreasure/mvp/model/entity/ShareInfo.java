/*
 * Holds share data as a plain mutable bean: three counts kept as strings, a creation time, two int
 * type codes, an id, a target id, and two fastjson JSONObject values carried without a fixed
 * schema. It has no logic beyond accessors and a debug toString. Unlike ShareCount, it does not
 * implement Parcelable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import com.alibaba.fastjson.JSONObject;

public class ShareInfo {
    private String allForward; //总转发
    private String browseNum;  //   浏览人数
    private String weekForward;  // 周转发

    private String creatTime;        //创建时间
    private int forwardType;
    private int themeType;
    /**
     * id is a String while contentId is an int, so comparing the two needs a conversion first.
     */
    private String  id;
    /**
     * Kept as a raw JSONObject, so its keys and value types are whatever the source data held;
     * nothing here checks them.
     */
    private JSONObject obj;
    private String targetId;    //目标ID
    private JSONObject carObj;  //车辆信息

    private int contentId;

    public String getAllForward() {
        return allForward;
    }

    public void setAllForward(String allForward) {
        this.allForward = allForward;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getWeekForward() {
        return weekForward;
    }

    public void setWeekForward(String weekForward) {
        this.weekForward = weekForward;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public int getForwardType() {
        return forwardType;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public String getId() {
        return id;
    }

    public void setId(String  id) {
        this.id = id;
    }

    /**
     * Returns the stored JSONObject itself, so edits made through it change this bean's data;
     * getCarObj behaves the same way.
     */
    public JSONObject getObj() {
        return obj;
    }

    public void setObj(JSONObject obj) {
        this.obj = obj;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public JSONObject getCarObj() {
        return carObj;
    }

    public void setCarObj(JSONObject carObj) {
        this.carObj = carObj;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    /**
     * The two JSONObject fields are appended through their own toString, which in fastjson renders
     * JSON text; a null field prints as null.
     */
    @Override
    public String toString() {
        return "ShareInfo{" +
                "allForward='" + allForward + '\'' +
                ", browseNum='" + browseNum + '\'' +
                ", weekForward='" + weekForward + '\'' +
                ", creatTime='" + creatTime + '\'' +
                ", forwardType=" + forwardType +
                ", themeType=" + themeType +
                ", id='" + id + '\'' +
                ", obj=" + obj +
                ", targetId='" + targetId + '\'' +
                ", carObj=" + carObj +
                ", contentId=" + contentId +
                '}';
    }
}
