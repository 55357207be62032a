/*
 * Holds a source string plus an information title and type, all optional, stored and returned
 * exactly as set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

/**
 * "我的"页面埋点：来源和资讯信息。
 */
public class MinePoint {
    /**
     * informationTitle and informationType can only be filled through their setters; no
     * constructor takes them.
     */
    private String informationTitle;
    private String informationType;
    private String source;

    public MinePoint() {
    }

    /**
     * Sets only source; the two information fields stay null until their setters are called.
     */
    public MinePoint(String source) {
        this.source = source;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public String getInformationType() {
        return informationType;
    }

    public void setInformationType(String informationType) {
        this.informationType = informationType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
