/*
 * Holds one public string that the constructor sets and that callers may read or reassign
 * directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class UpdateRecordBean {
    public UpdateRecordBean(String tag) {
        this.tag = tag;
    }

    public String tag;

}
