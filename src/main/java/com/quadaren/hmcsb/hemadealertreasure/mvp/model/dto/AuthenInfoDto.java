/*
 * Carries eight String values fixed at construction, since the class has getters but no setters.
 * One constructor takes all eight; the other takes only the first five and leaves shopPhoto,
 * shopName and addr null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class AuthenInfoDto {

    private String type;
    private String name;
    private String cityCode;
    private String managementType;
    private String businessCard;
    private String shopPhoto;
    private String shopName;
    private String addr;

    /**
     * Every parameter is a String, so passing arguments in the wrong order still compiles and just
     * stores values in the wrong fields.
     */
    public AuthenInfoDto(String type, String name, String cityCode, String managementType,
                         String businessCard, String shopPhoto, String shopName, String addr) {
        this.type = type;
        this.name = name;
        this.cityCode = cityCode;
        this.managementType = managementType;
        this.businessCard = businessCard;
        this.shopPhoto = shopPhoto;
        this.shopName = shopName;
        this.addr = addr;
    }

    /**
     * Omits the last three fields, so getShopPhoto, getShopName and getAddr then return null.
     */
    public AuthenInfoDto(String type, String name, String cityCode, String managementType,
                         String businessCard) {
        this.type = type;
        this.name = name;
        this.cityCode = cityCode;
        this.managementType = managementType;
        this.businessCard = businessCard;
    }

    public String getType() {

        return type;
    }

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getManagementType() {
        return managementType;
    }

    public String getBusinessCard() {
        return businessCard;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAddr() {
        return addr;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes; a null field prints as 'null', as happens after the
        // five-argument constructor.
        return "AuthenInfoDto{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", managementType='" + managementType + '\'' +
                ", businessCard='" + businessCard + '\'' +
                ", shopPhoto='" + shopPhoto + '\'' +
                ", shopName='" + shopName + '\'' +
                ", addr='" + addr + '\'' +
                '}';
    }

}
