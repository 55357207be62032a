/*
 * Serializable pair of title and content strings, both null on a fresh object because no
 * constructor sets them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 颜色选择列表的分组标题。
 */
public class ColorHeader implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
