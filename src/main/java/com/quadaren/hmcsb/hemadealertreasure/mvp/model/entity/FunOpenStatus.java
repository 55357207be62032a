/*
 * Holds five on/off feature switches and passes them between Android components as a Parcelable.
 * Each switch is a boolean that starts false and is read and written through its own getter and
 * setter. writeToParcel stores the switches as one byte apiece in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is the hook Android uses to rebuild an
 * instance or an array from a Parcel.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能开关状态
 */
public class FunOpenStatus implements Parcelable {
    // 资金端开关状态，false为关闭(默认)
    private boolean loan_fun_open_flag;
    // 钱包功能端开关状态，false为关闭
    private boolean wallet_fun_open_flag;
    // 违章功能开关状态，false为关闭(默认)
    private boolean violation_fun_open_flag;
    // 信用卡功能
    private boolean credit_card_fun_open_flag;
    // hmb 功能开关
    private boolean hmb_switch;

    public boolean isHmb_switch() {
        return hmb_switch;
    }

    public void setHmb_switch(boolean hmb_switch) {
        this.hmb_switch = hmb_switch;
    }

    public boolean isLoan_fun_open_flag() {
        return loan_fun_open_flag;
    }

    public void setLoan_fun_open_flag(boolean loan_fun_open_flag) {
        this.loan_fun_open_flag = loan_fun_open_flag;
    }

    public boolean isWallet_fun_open_flag() {
        return wallet_fun_open_flag;
    }

    public void setWallet_fun_open_flag(boolean wallet_fun_open_flag) {
        this.wallet_fun_open_flag = wallet_fun_open_flag;
    }

    public boolean isViolation_fun_open_flag() {
        return violation_fun_open_flag;
    }

    public void setViolation_fun_open_flag(boolean violation_fun_open_flag) {
        this.violation_fun_open_flag = violation_fun_open_flag;
    }

    public boolean isCredit_card_fun_open_flag() {
        return credit_card_fun_open_flag;
    }

    public void setCredit_card_fun_open_flag(boolean credit_card_fun_open_flag) {
        this.credit_card_fun_open_flag = credit_card_fun_open_flag;
    }

    /**
     * With no arguments all five switches keep Java's boolean default of false, so every feature
     * reads as off until a setter or deserialization turns it on.
     */
    public FunOpenStatus() {
    }

    @Override
    public String toString() {
        return "FunOpenStatus{" +
                "loan_fun_open_flag=" + loan_fun_open_flag +
                ", wallet_fun_open_flag=" + wallet_fun_open_flag +
                ", violation_fun_open_flag=" + violation_fun_open_flag +
                ", credit_card_fun_open_flag=" + credit_card_fun_open_flag +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only bytes are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order loan, wallet, violation, credit card, hmb is the whole layout of the
        // parcel. The Parcel constructor reads bytes back by position, so reordering one side
        // alone would hand each byte to the wrong switch.
        dest.writeByte(this.loan_fun_open_flag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wallet_fun_open_flag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.violation_fun_open_flag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.credit_card_fun_open_flag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hmb_switch ? (byte) 1 : (byte) 0);
    }

    protected FunOpenStatus(Parcel in) {
        // Any nonzero byte becomes true, so true written as 1 reads back true and false written as
        // 0 reads back false.
        this.loan_fun_open_flag = in.readByte() != 0;
        this.wallet_fun_open_flag = in.readByte() != 0;
        this.violation_fun_open_flag = in.readByte() != 0;
        this.credit_card_fun_open_flag = in.readByte() != 0;
        this.hmb_switch = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FunOpenStatus> CREATOR = new Parcelable.Creator<FunOpenStatus>() {
        @Override
        public FunOpenStatus createFromParcel(Parcel source) {
            return new FunOpenStatus(source);
        }

        @Override
        public FunOpenStatus[] newArray(int size) {
            return new FunOpenStatus[size];
        }
    };
}
