package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

public class HXImageResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private String relativePath;

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

}
