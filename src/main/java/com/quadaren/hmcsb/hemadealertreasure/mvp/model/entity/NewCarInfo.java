/*
 * Mutable wrapper around one NewCar, built empty or with the car given. toString uses the car's
 * own toString and prints null when no car is set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class NewCarInfo {

    private NewCar newCar;

    public NewCarInfo() {

    }

    public NewCarInfo(NewCar newCar) {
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
