/*
 * Holds one relativePath string from an upload result; it is null until set, and nothing here
 * joins it to a base path.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 上传图片的结果（相对路径）。
 */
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
