/*
 * Declares five private String fields and no methods, so only the implicit no-argument constructor
 * exists.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class Phone {
    private String brand;
    private String cityCode;
    private String deviceId;
    private String macAddress;
    private String type;
}
