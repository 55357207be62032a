/*
 * Carries a single source string, set by constructor or setter and returned unchanged; it stays
 * null after the no-argument constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

/**
 * 估价埋点：来源。
 */
public class EvaluatePoint {
    private String source;

    public EvaluatePoint() {
    }

    public EvaluatePoint(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
