/*
 * Holds a single string given at construction and replaceable by setter; there is no no-argument
 * constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

public class OCRPoint {

  private String serviceUseOCR;

  public OCRPoint(String serviceUseOCR) {
    this.serviceUseOCR = serviceUseOCR;
  }

  public String getServiceUseOCR() {
    return serviceUseOCR;
  }

  public void setServiceUseOCR(String serviceUseOCR) {
    this.serviceUseOCR = serviceUseOCR;
  }
}
