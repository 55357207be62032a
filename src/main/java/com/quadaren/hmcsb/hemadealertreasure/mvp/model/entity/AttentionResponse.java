/*
 * Pairs an int type and objId with the raw JSON of the referenced object, kept as a fastjson
 * JSONObject so callers decide how to read it according to type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 关注/点赞/浏览记录的一项：类型、对象 id 和对象本身（JSON）。
 */
public class AttentionResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean select;
    private int type;
    /**
     * Serializing this record also serializes obj, and getObj returns the stored JSONObject
     * itself, so edits through it change this record.
     */
    private JSONObject obj;
    private int objId;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public JSONObject getObj() {
        return obj;
    }

    public void setObj(JSONObject obj) {
        this.obj = obj;
    }

    public int getObjId() {
        return objId;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

}
