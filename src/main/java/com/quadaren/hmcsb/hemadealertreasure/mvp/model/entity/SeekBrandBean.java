/*
 * Plain Serializable holder that pairs a brand name and a picture reference with an int count.
 * count defaults to 0 and both Strings default to null until their setters run.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 求车品牌统计。
 */
public class SeekBrandBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int count;
    private String brand;
    private String pic;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

}
