/*
 * Mutable holder for one record of two int identifiers, two double amounts and four strings. The
 * single constructor demands all eight values in a fixed order, and each field can later be
 * replaced through its setter; nothing here checks ranges or nulls.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class DtoNewCar {

    private int id;

    private int modelId;

    /**
     * A double, so amounts such as 0.1 are held as binary approximations; Double.toString also
     * switches to exponent form at ten million, so 10000000.0 prints as 1.0E7 in toString.
     */
    private double guidePrice;

    private double concessionalRate;

    private String provinceCode;

    private String outColor;

    private String innerColor;

    private String remark;

    /**
     * The two doubles sit side by side, as do the four trailing Strings, so swapping guidePrice
     * with concessionalRate or outColor with innerColor compiles without complaint.
     */
    public DtoNewCar(int id, int modelId, double guidePrice, double concessionalRate,
                     String provinceCode, String outColor, String innerColor, String remark) {
        this.id = id;
        this.modelId = modelId;
        this.guidePrice = guidePrice;
        this.concessionalRate = concessionalRate;
        this.provinceCode = provinceCode;
        this.outColor = outColor;
        this.innerColor = innerColor;
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public double getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public double getConcessionalRate() {
        return concessionalRate;
    }

    public void setConcessionalRate(double concessionalRate) {
        this.concessionalRate = concessionalRate;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getOutColor() {
        return outColor;
    }

    public void setOutColor(String outColor) {
        this.outColor = outColor;
    }

    public String getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(String innerColor) {
        this.innerColor = innerColor;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Quotes the four String fields but not the numbers, and a null String shows as 'null'.
        return "DtoNewCar{" +
                "id=" + id +
                ", modelId=" + modelId +
                ", guidePrice=" + guidePrice +
                ", concessionalRate=" + concessionalRate +
                ", provinceCode='" + provinceCode + '\'' +
                ", outColor='" + outColor + '\'' +
                ", innerColor='" + innerColor + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
