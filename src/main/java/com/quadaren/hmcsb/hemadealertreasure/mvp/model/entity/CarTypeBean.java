/*
 * Pairs an int image resource id with a chosen flag. The one-argument constructor leaves imageRes
 * at 0.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class CarTypeBean {

    /**
     * imageRes : 车辆类型图片
     */

    private int imageRes;
    private boolean isChoice;

    public CarTypeBean(int imageRes, boolean isChoice) {
        this.imageRes = imageRes;
        this.isChoice = isChoice;
    }

    public CarTypeBean(boolean isChoice) {
        this.isChoice = isChoice;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }


}
