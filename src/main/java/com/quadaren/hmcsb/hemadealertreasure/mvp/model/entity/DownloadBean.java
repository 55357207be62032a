package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

public class DownloadBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String bytesReaded;
    private String total;

    public String getBytesReaded() {
        return bytesReaded;
    }

    public void setBytesReaded(String bytesReaded) {
        this.bytesReaded = bytesReaded;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
