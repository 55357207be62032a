package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

import java.io.Serializable;

public class EvaluatePoint implements Serializable {
    private static final long serialVersionUID = 1L;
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
