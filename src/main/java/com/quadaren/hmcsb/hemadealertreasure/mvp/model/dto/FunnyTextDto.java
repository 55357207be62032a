/*
 * Mutable bag of thirteen String fields filled through three constructors or through setters. The
 * constructors cover nothing, zone alone, or seven fields ending in zone; collected, collectedT,
 * transpond, transpondT, commented and commentedT are reachable only through setters. No field is
 * parsed or checked, so time values stay in whatever string form the caller used.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class FunnyTextDto {

    /**
     * user_id and uId are distinct fields with their own accessors; writing one leaves the other
     * as it was.
     */
    private String user_id;
    private String uId;
    private String sTime;
    private String eTime;
    private String id;
    private String time;
    private String collected;
    private String collectedT;
    private String transpond;
    private String transpondT;
    private String commented;
    private String commentedT;
    private String zone;

    public FunnyTextDto() {
    }

    /**
     * Sets only zone, so the other twelve fields stay null.
     */
    public FunnyTextDto(String zone) {
        this.zone = zone;
    }

    /**
     * Seven String parameters in a row, so swapping sTime and eTime compiles and silently reverses
     * the pair.
     */
    public FunnyTextDto(String user_id, String uId, String sTime, String eTime,
                        String id, String time, String zone) {
        this.user_id = user_id;
        this.uId = uId;
        this.sTime = sTime;
        this.eTime = eTime;
        this.id = id;
        this.time = time;
        this.zone = zone;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The accessor keeps the field's lowercase first letter right after get (getuId, getsTime,
     * geteTime), so switching to getUId style would change the method name callers invoke.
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

    /**
     * collected and collectedT, like the transpond and commented pairs, are independent strings;
     * setting one member of a pair does not touch the other.
     */
    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getCollectedT() {
        return collectedT;
    }

    public void setCollectedT(String collectedT) {
        this.collectedT = collectedT;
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

    public String getCommented() {
        return commented;
    }

    public void setCommented(String commented) {
        this.commented = commented;
    }

    public String getCommentedT() {
        return commentedT;
    }

    public void setCommentedT(String commentedT) {
        this.commentedT = commentedT;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order, showing unset ones as 'null'.
        return "FunnyTextDto{" +
                "user_id='" + user_id + '\'' +
                ", uId='" + uId + '\'' +
                ", sTime='" + sTime + '\'' +
                ", eTime='" + eTime + '\'' +
                ", id='" + id + '\'' +
                ", time='" + time + '\'' +
                ", collected='" + collected + '\'' +
                ", collectedT='" + collectedT + '\'' +
                ", transpond='" + transpond + '\'' +
                ", transpondT='" + transpondT + '\'' +
                ", commented='" + commented + '\'' +
                ", commentedT='" + commentedT + '\'' +
                ", zone='" + zone + '\'' +
                '}';
    }
}
