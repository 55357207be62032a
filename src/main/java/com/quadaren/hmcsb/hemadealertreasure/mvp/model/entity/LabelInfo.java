/*
 * Pairs a label with its content as two strings; the two-argument constructor fills both at once,
 * while the no-argument one leaves both null for setters or a deserializer to fill.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车型配置的一项：名称和内容。
 */
public class LabelInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String label;
    private String content;

    public LabelInfo() {
    }

    public LabelInfo(String label, String content) {
        this.label = label;
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
