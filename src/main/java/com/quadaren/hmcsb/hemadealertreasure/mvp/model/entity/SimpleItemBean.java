/*
 * Plain Serializable bean for one editable row: title, content and hint Strings, plus an int type
 * that defaults to 0. Nothing in this class reads type, so its meaning is left to the caller.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 订阅编辑页的一行：标题、内容和提示。
 */
public class SimpleItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private String content;
    private String hint;
    private int type;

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

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
