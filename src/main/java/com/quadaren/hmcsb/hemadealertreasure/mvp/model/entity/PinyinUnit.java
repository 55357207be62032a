/*
 * Groups a list of PinyinBaseUnit entries with a pinyin flag and an int startPosition; the list is
 * null until set and is stored by reference, so later changes to the caller's list show through
 * here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一个汉字的拼音单元（T9 搜索用）。
 */
public class PinyinUnit implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * For Java serialization to succeed the list itself and its elements must be Serializable;
     * PinyinBaseUnit is.
     */
    private List<PinyinBaseUnit> pinyinBaseUnitIndex;
    private boolean pinyin;
    private int startPosition;

    public List<PinyinBaseUnit> getPinyinBaseUnitIndex() {
        return pinyinBaseUnitIndex;
    }

    public void setPinyinBaseUnitIndex(List<PinyinBaseUnit> pinyinBaseUnitIndex) {
        this.pinyinBaseUnitIndex = pinyinBaseUnitIndex;
    }

    public boolean isPinyin() {
        return pinyin;
    }

    public void setPinyin(boolean pinyin) {
        this.pinyin = pinyin;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

}
