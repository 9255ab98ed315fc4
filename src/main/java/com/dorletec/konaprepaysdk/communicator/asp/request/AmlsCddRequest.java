/*
 * Carries an asp id and a numeric user id, plus nine answer fields copied from an AmlsCddReqData
 * by set. The answers are typed Object, so set stores whatever the source getters return without
 * conversion.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.AmlsCddReqData;

public class AmlsCddRequest {
    private long userId;
    private String aspId;
    private Object engName;
    private Object nationality;
    private Object jobCode;
    private Object etcJob;
    private Object zipcode;
    private Object address;
    private Object detailAddress;
    private Object realOwnerYn;
    private Object bankAccountNumber;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Copies the customer due diligence answers of data into this request.
     */
    public void set(AmlsCddReqData data) {
        // set leaves userId and aspId untouched, so those must be filled through their own
        // setters. Each call overwrites all nine answers, nulls included.
        this.engName = data.getEngName();
        this.nationality = data.getNationality();
        this.jobCode = data.getJobCode();
        this.etcJob = data.getEtcJob();
        this.zipcode = data.getZipcode();
        this.address = data.getAddress();
        this.detailAddress = data.getDetailAddress();
        this.realOwnerYn = data.getRealOwnerYn();
        this.bankAccountNumber = data.getBankAccountNumber();
    }
}
