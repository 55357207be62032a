/*
 * Pairs a loan id with its list of CertInfo entries.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 信贷证件信息
 */

public class CertInfoResponse implements Serializable {

    private int loanId;
    /**
     * The list is kept by reference: the constructor and setter store the caller's own list, so
     * later changes to it show here. Serializing this object also needs every element and the list
     * implementation itself to be serializable.
     */
    private List<CertInfo> certList;

    public CertInfoResponse() {}

    public CertInfoResponse(int loanId, List<CertInfo> certList) {
        this.loanId = loanId;
        this.certList = certList;
    }

    public int getLoanId() {
        return loanId;
    }

    public List<CertInfo> getCertList() {
        return certList;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public void setCertList(List<CertInfo> certList) {
        this.certList = certList;
    }

    @Override
    public String toString() {
        return "CertInfoResponse{" +
                "loanId=" + loanId +
                ", certList=" + certList +
                '}';
    }
}
