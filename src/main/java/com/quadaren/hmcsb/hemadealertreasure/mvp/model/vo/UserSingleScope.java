/*
 * Row item carrying a single title string for a group header on the profile page; the no-arg
 * constructor leaves the title null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo;

import java.io.Serializable;

/**
 * 个人主页的分组标题。
 */
public class UserSingleScope implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;

    public UserSingleScope() {
    }

    public UserSingleScope(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
