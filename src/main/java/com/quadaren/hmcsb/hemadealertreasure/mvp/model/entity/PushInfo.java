/*
 * Holds two ints, a destination page type and an object id, with constructors taking none, one or
 * both. Because ints default to 0, new PushInfo(3) has objId 0, the same as passing 0 explicitly.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class PushInfo {

    private int destPageType;
    private int objId;

    public PushInfo() {
    }

    public PushInfo(int destPageType) {
        this.destPageType = destPageType;
    }

    public PushInfo(int destPageType, int objId) {
        this.destPageType = destPageType;
        this.objId = objId;
    }

    public int getDestPageType() {
        return destPageType;
    }

    public void setDestPageType(int destPageType) {
        this.destPageType = destPageType;
    }

    public int getObjId() {
        return objId;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

    @Override
    public String toString() {
        return "PushInfo{" +
                "destPageType=" + destPageType +
                ", objId=" + objId +
                '}';
    }
}
