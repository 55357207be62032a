/*
 * Pairs an error-reason string with a chosen flag. The constructor sets both, and setChoice
 * changes the flag on the same instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class ErrReasonBean {

    private String errReason;
    private boolean isChoice;

    public ErrReasonBean(String errReason, boolean isChoice) {
        this.errReason = errReason;
        this.isChoice = isChoice;
    }

    public String getErrReason() {
        return errReason;
    }

    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }
}
