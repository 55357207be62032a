/*
 * Records one visit event as an into flag and a long time, with an optional long stay time, and
 * toString prints all three fields together.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

/**
 * 进店记录
 */
public class VisitRecord {
    private boolean isInto;
    private long time;
    private long stayTime;

    /**
     * Leaves isInto false and both time and stayTime at 0, ready to be filled through the setters.
     */
    public VisitRecord(){

    }
    /**
     * stayTime keeps its default of 0 when this constructor is used.
     */
    public VisitRecord(boolean isInto, long time) {
        this.isInto = isInto;
        this.time = time;
    }
    /**
     * Sets all three fields at once, for a record whose stay time is already known.
     */
    public VisitRecord(boolean isInto, long time, long stayTime) {
        this.isInto = isInto;
        this.time = time;
        this.stayTime = stayTime;
    }

    public boolean isInto() {
        return isInto;
    }

    public void setInto(boolean into) {
        isInto = into;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getStayTime() {
        return stayTime;
    }

    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    @Override
    public String toString() {
        return "VisitRecord{" +
                "isInto=" + isInto +
                ", time=" + time +
                ", stayTime=" + stayTime +
                '}';
    }
}
