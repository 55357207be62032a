/*
 * Serializable pairing of an image path with an int selection number; the two-argument constructor
 * takes the path first, then the number. A fresh no-argument instance has selectNum 0 and a null
 * path, and nothing here keeps numbers unique across images.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 可选择的图片：路径和选中序号。
 */
public class ImageBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int selectNum;
    private String imagePath;

    public ImageBean() {
    }

    public ImageBean(String imagePath, int selectNum) {
        this.imagePath = imagePath;
        this.selectNum = selectNum;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

}
