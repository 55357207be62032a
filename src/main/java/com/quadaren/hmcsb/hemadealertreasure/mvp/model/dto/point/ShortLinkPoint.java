package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

import java.io.Serializable;

public class ShortLinkPoint implements Serializable {
    private static final long serialVersionUID = 1L;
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
