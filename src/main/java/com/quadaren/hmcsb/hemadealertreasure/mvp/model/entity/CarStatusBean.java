/*
 * Models a selectable status item with display text, a choice flag, an optional image path or
 * resource id, a position and an exception marker. Each of the three constructors sets text and
 * isChoice, but only some set cPosition or imagePath, leaving the rest at 0, null or false. The
 * class implements Serializable, and every field is a primitive or a String.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

public class CarStatusBean implements Serializable {
    private int imgRes;
    private String text;
    private boolean isChoice;
    private int cPosition;
    private String imagePath;
    private boolean isHasException; //是否异常

    /**
     * Leaves cPosition at 0 and imagePath null; imgRes is set by no constructor and always starts
     * at 0.
     */
    public CarStatusBean(String text, boolean isChoice) {
        this.text = text;
        this.isChoice = isChoice;
    }

    public CarStatusBean(int cPosition,String imagePath,String text,boolean isChoice){
        this.cPosition = cPosition;
        this.imagePath = imagePath;
        this.text = text;
        this.isChoice = isChoice;
    }

    /**
     * Same as the four-argument constructor but without imagePath, which stays null.
     */
    public CarStatusBean(int cPosition,String text,boolean isChoice){
        this.cPosition = cPosition;
        this.text = text;
        this.isChoice = isChoice;
    }

    public boolean isHasException() {
        return isHasException;
    }

    /**
     * Writes isHasException, which starts false for every constructor.
     */
    public void setHasException(boolean hasException) {
        isHasException = hasException;
    }

    public int getcPosition() {
        return cPosition;
    }

    public void setcPosition(int cPosition) {
        this.cPosition = cPosition;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    @Override
    public String toString() {
        // Prints only imgRes, text and isChoice; cPosition, imagePath and isHasException do not
        // appear in the output.
        return "CarStatusBean{" +
                "imgRes=" + imgRes +
                ", text='" + text + '\'' +
                ", isChoice=" + isChoice +
                '}';
    }
}
