/*
 * A plain value holder carrying only a tag string, readable through the public field or through
 * getTag().
 */
package com.quadaren.hmcsb.hemadealertreasure.app.receiver;

/**
 * 刷新违章详情的事件，tag 为 "update" 时重新查询。
 */
public class UpdateViolationDetail {

    public String tag;

    public UpdateViolationDetail(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
