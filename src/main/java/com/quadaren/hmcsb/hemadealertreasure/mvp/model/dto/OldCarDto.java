/*
 * Carries twenty String values with two partial constructors, plain getters and setters, and a
 * toString that prints every field. Each constructor sets only some fields and leaves the rest
 * null: the four-argument form fills uId, sTime, eTime and zone, and the nine-argument form fills
 * nine others but not eTime. Nothing is validated or converted, so any time or price stays text.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class OldCarDto {
    /**
     * user_id and uId are two separate fields with separate accessors; nothing keeps them equal.
     */
    private String user_id;
    private String uId;
    /**
     * sTime, eTime, s_car_time and e_car_time are independent strings; this class neither parses
     * them nor checks how they relate to one another.
     */
    private String sTime;
    private String eTime;
    private String s_car_time;
    private String e_car_time;
    private String id;
    private String time;

    /**
     * Four pairs of fields follow, each made of a name and the same name with a T suffix; the two
     * members of a pair are set separately and nothing ties one to the other.
     */
    private String collected;
    private String collectedT;
    private String followed;
    private String followedT;
    private String transpond;
    private String transpondT;
    private String consulted;
    private String consultedT;

    private String brand;
    private String price;
    private String city;
    private String zone;

    /**
     * Leaves every field null.
     */
    public OldCarDto() {
    }

    /**
     * Fills only uId, sTime, eTime and zone; the other sixteen fields stay null.
     */
    public OldCarDto(String uId, String sTime, String eTime, String zone) {
        this.uId = uId;
        this.sTime = sTime;
        this.eTime = eTime;
        this.zone = zone;
    }

    /**
     * Fills nine fields but leaves eTime, s_car_time, e_car_time and all eight paired fields null;
     * because every parameter is String, swapped arguments still compile.
     */
    public OldCarDto(String user_id, String uId, String sTime, String id, String time, String brand, String price, String city, String zone) {
        this.user_id = user_id;
        this.uId = uId;
        this.sTime = sTime;
        this.id = id;
        this.time = time;
        this.brand = brand;
        this.price = price;
        this.city = city;
        this.zone = zone;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Accessor names keep the field's lowercase first letter, giving getuId, getsTime and geteTime
     * rather than capitalised forms; renaming a field therefore changes a public method name.
     */
    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getsTime() {
        return sTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }

    public String geteTime() {
        return eTime;
    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }

    public String getS_car_time() {
        return s_car_time;
    }

    public void setS_car_time(String s_car_time) {
        this.s_car_time = s_car_time;
    }

    public String getE_car_time() {
        return e_car_time;
    }

    public void setE_car_time(String e_car_time) {
        this.e_car_time = e_car_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getCollectedT() {
        return collectedT;
    }

    public void setCollectedT(String collectedT) {
        this.collectedT = collectedT;
    }

    public String getFollowed() {
        return followed;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    public String getFollowedT() {
        return followedT;
    }

    public void setFollowedT(String followedT) {
        this.followedT = followedT;
    }

    public String getTranspond() {
        return transpond;
    }

    public void setTranspond(String transpond) {
        this.transpond = transpond;
    }

    public String getTranspondT() {
        return transpondT;
    }

    public void setTranspondT(String transpondT) {
        this.transpondT = transpondT;
    }

    public String getConsulted() {
        return consulted;
    }

    public void setConsulted(String consulted) {
        this.consulted = consulted;
    }

    public String getConsultedT() {
        return consultedT;
    }

    public void setConsultedT(String consultedT) {
        this.consultedT = consultedT;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * Prints all twenty fields in declaration order, with null ones shown as the text null.
     */
    @Override
    public String toString() {
        return "OldCarDto{" +
                "user_id='" + user_id + '\'' +
                ", uId='" + uId + '\'' +
                ", sTime='" + sTime + '\'' +
                ", eTime='" + eTime + '\'' +
                ", s_car_time='" + s_car_time + '\'' +
                ", e_car_time='" + e_car_time + '\'' +
                ", id='" + id + '\'' +
                ", time='" + time + '\'' +
                ", collected='" + collected + '\'' +
                ", collectedT='" + collectedT + '\'' +
                ", followed='" + followed + '\'' +
                ", followedT='" + followedT + '\'' +
                ", transpond='" + transpond + '\'' +
                ", transpondT='" + transpondT + '\'' +
                ", consulted='" + consulted + '\'' +
                ", consultedT='" + consultedT + '\'' +
                ", brand='" + brand + '\'' +
                ", price='" + price + '\'' +
                ", city='" + city + '\'' +
                ", zone='" + zone + '\'' +
                '}';
    }
}
