/*
 * Holds three certificate strings for one vehicle and its driver, filled either through the
 * three-argument constructor or through the setters after the empty one. It is Serializable, so
 * all three String fields travel with Java serialization, and toString prints each value in single
 * quotes, showing an unset one as null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

public class CertInfo implements Serializable {

    private String carRegCert1;     // 机动车行驶证
    private String carRegCert2;     // 机动车登记证书
    private String drivingLicense;  // 驾驶证

    /**
     * The no-argument constructor leaves all three fields null until the setters run.
     */
    public CertInfo() {}

    public CertInfo(String carRegCert1, String carRegCert2, String drivingLicense) {
        this.carRegCert1 = carRegCert1;
        this.carRegCert2 = carRegCert2;
        this.drivingLicense = drivingLicense;
    }

    public String getCarRegCert1() {
        return carRegCert1;
    }

    public String getCarRegCert2() {
        return carRegCert2;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setCarRegCert1(String carRegCert1) {
        this.carRegCert1 = carRegCert1;
    }

    public void setCarRegCert2(String carRegCert2) {
        this.carRegCert2 = carRegCert2;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    @Override
    public String toString() {
        return "CertInfo{" +
                "carRegCert1='" + carRegCert1 + '\'' +
                ", carRegCert2='" + carRegCert2 + '\'' +
                ", drivingLicense='" + drivingLicense + '\'' +
                '}';
    }
}
