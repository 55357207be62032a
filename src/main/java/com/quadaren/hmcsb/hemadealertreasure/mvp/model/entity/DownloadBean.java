/*
 * Serializable progress snapshot with total and bytesReaded held as longs, so sizes beyond 2 GiB
 * fit. Nothing enforces bytesReaded at most total. For example, 512 of 2048 gives 0.25 only if the
 * caller divides in floating point, and a total of 0 must be guarded before dividing.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 下载进度：总字节数和已下载的字节数。
 */
public class DownloadBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private long total;
    private long bytesReaded;

    public DownloadBean() {
    }

    public DownloadBean(long total, long bytesReaded) {
        this.total = total;
        this.bytesReaded = bytesReaded;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getBytesReaded() {
        return bytesReaded;
    }

    public void setBytesReaded(long bytesReaded) {
        this.bytesReaded = bytesReaded;
    }

}
