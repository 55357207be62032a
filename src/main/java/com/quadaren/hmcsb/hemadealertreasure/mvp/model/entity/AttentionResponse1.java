/*
 * Wraps one User in attentionInfo and offers only a getter. No method or constructor here assigns
 * the field, so it stays null unless it is set from outside these methods.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class AttentionResponse1 {

    /**
     * attentionInfo : {"secound":"00000000000","saleList":["手机","美容","母婴","营养保健品","其他"],"avatar":"地方是否","userLevel":1,"photo":"demo_user","userId":128,"userName":"demo_user"}
     */

    private User attentionInfo;

    public User getAttentionInfo() {
        return attentionInfo;
    }

    @Override
    public String toString() {
        return "AttentionResponse1{" +
                "attentionInfo=" + attentionInfo +
                '}';
    }
}
