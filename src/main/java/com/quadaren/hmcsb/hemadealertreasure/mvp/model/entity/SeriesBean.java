/*
 * Holds one series entry as a Serializable bean, with a String id and a separate int seriesId.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车系（品牌下的车系列表）。
 */
public class SeriesBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String series;
    private String id;
    private int seriesId;

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * 车系 id 为数字时的写法，存成字符串。
     */
    public void setId(int id) {
        // For example, setId(42) stores "42". Java picks this overload for int arguments and the
        // String overload for String arguments.
        this.id = String.valueOf(id);
    }

}
