/*
 * Same shape as NewCarInfo: one settable NewCar reference, an empty constructor and one taking the
 * car, with no null checks.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class NewCarInfo2 {

    private NewCar newCar;

    public NewCarInfo2() {

    }

    public NewCarInfo2(NewCar newCar) {
        this.newCar = newCar;
    }

    public NewCar getNewCar() {
        return newCar;
    }

    public void setNewCar(NewCar newCar) {
        this.newCar = newCar;
    }

    @Override
    public String toString() {
        return "NewCarInfo{" +
                "newCar=" + newCar +
                '}';
    }
}
