/*
 * Plain mutable holder for one advertisement entry: description, image address, link address,
 * integer type code and integer id. It has getters and setters for each field and a toString that
 * prints all five.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

/**
 * Has only the implicit no-argument constructor. Until setters run, the strings are null and
 * advertType and id are 0, so a stored 0 cannot be told apart from an unset value.
 */
public class AdvertiseInfo {
    /**
     * advertDesc :
     * advertImg : http://203.0.113.10:8010/group1/M00/00/90/sample.jpg
     * advertType : 1
     * advertUrl : http://203.0.113.10:8010/group1/M00/00/90/sample.jpg
     * id : 3
     */

    private String advertDesc;
    private String advertImg;
    private int advertType;
    private String advertUrl;
    private int id;

    public String getAdvertDesc() {
        return advertDesc;
    }

    public void setAdvertDesc(String advertDesc) {
        this.advertDesc = advertDesc;
    }

    public String getAdvertImg() {
        return advertImg;
    }

    public void setAdvertImg(String advertImg) {
        this.advertImg = advertImg;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "AdvertiseInfo{" +
                "advertDesc='" + advertDesc + '\'' +
                ", advertImg='" + advertImg + '\'' +
                ", advertType=" + advertType +
                ", advertUrl='" + advertUrl + '\'' +
                ", id=" + id +
                '}';
    }
}
