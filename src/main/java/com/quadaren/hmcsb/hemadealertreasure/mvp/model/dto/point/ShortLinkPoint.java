/*
 * Wraps one string field, sk, which is stored and returned unchanged and stays null after the
 * no-argument constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

/**
 * 短链页面埋点：短链 key。
 */
public class ShortLinkPoint {
    private String sk;

    public ShortLinkPoint() {
    }

    public ShortLinkPoint(String sk) {
        this.sk = sk;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

}
