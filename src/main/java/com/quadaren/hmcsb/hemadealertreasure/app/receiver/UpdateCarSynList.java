/*
 * A plain value holder for a refresh request: a tag string and a tab position, exposed both as
 * public fields and through getters; the one-argument constructor leaves position at 0.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.receiver;

/**
 * 刷新车源同步列表的事件："updateAll" 刷新所有标签页，"update" 只刷新 position 对应的标签页。
 */
public class UpdateCarSynList {

    public String tag;
    public int position;

    public UpdateCarSynList(String tag) {
        this.tag = tag;
    }

    public UpdateCarSynList(String tag, int position) {
        this.tag = tag;
        this.position = position;
    }

    public String getTag() {
        return tag;
    }

    public int getPosition() {
        return position;
    }
}
