/*
 * Mutable holder for sign-in state: a streak count, two flags and a list of SignDay entries, with
 * plain getters and setters that do no validation.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

public class SignInfo {
    private int continuousDays;
    private boolean everSign;
    /**
     * The setter stores the given list reference itself, so later changes to that list show
     * through getList; the list stays null until set.
     */
    private List<SignDay> list;
    private boolean todayIsSign;

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public boolean isEverSign() {
        return everSign;
    }

    public void setEverSign(boolean everSign) {
        this.everSign = everSign;
    }

    public List<SignDay> getList() {
        return list;
    }

    public void setList(List<SignDay> list) {
        this.list = list;
    }

    public boolean isTodayIsSign() {
        return todayIsSign;
    }

    public void setTodayIsSign(boolean todayIsSign) {
        this.todayIsSign = todayIsSign;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so each SignDay appears as its own
        // toString renders it.
        return "SignInfo{" +
                "continuousDays=" + continuousDays +
                ", everSign=" + everSign +
                ", list=" + list +
                ", todayIsSign=" + todayIsSign +
                '}';
    }
}
