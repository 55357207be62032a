/*
 * Wraps a single SeekNewCar with no owner flag. Its accessors carry a 2 suffix, so code that calls
 * getSeekNewCar on SeekNewCarInfo cannot call the same name here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;

/**
 * 求购信息
 */
public class SeekNewCarInfo2 {
    private SeekNewCar seekNewCar;

    public SeekNewCarInfo2(SeekNewCar seekNewCar) {
        this.seekNewCar = seekNewCar;
    }

    /**
     * Returns the same instance that was passed to the constructor or to the setter, or null if
     * null was stored.
     */
    public SeekNewCar getSeekNewCar2() {
        return seekNewCar;
    }

    public void setSeekNewCar2(SeekNewCar seekNewCar) {
        this.seekNewCar = seekNewCar;
    }

    @Override
    public String toString() {
        return "SeekNewCarInfo2{" +
                "seekNewCar=" + seekNewCar +
                '}';
    }
}
