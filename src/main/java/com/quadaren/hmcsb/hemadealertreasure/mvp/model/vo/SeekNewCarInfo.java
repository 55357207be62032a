/*
 * Pairs a SeekNewCar with a boolean owner flag so both travel as one value. The constructor sets
 * both, and the setters can replace either one.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;

/**
 * 求购信息
 */
public class SeekNewCarInfo {
    private SeekNewCar seekNewCar;
    private boolean isOwner;

    /**
     * Has no null check, so a null seekNewCar is stored as is and toString prints it as null.
     */
    public SeekNewCarInfo(SeekNewCar seekNewCar, boolean isOwner) {
        this.seekNewCar = seekNewCar;
        this.isOwner = isOwner;
    }

    public SeekNewCar getSeekNewCar() {
        return seekNewCar;
    }

    public void setSeekNewCar(SeekNewCar seekNewCar) {
        this.seekNewCar = seekNewCar;
    }

    /**
     * Bean-style accessor for isOwner, paired with setOwner rather than setIsOwner.
     */
    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    @Override
    public String toString() {
        return "SeekNewCarInfo{" +
                "seekNewCar=" + seekNewCar +
                ", isOwner=" + isOwner +
                '}';
    }
}
