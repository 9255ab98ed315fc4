/*
 * Request for bank codes, built by the caller through setters. aspId and bankCode start as null,
 * while bankType and tag start as ALL and KIBNET, so a request that is never configured still
 * carries both.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.BankCodeTag;
import com.dorletec.konaprepaysdk.enums.BankType;

import java.io.Serializable;

@SuppressWarnings("unused")
public class BankCodeReqData implements Serializable {

    private String aspId;
    private String bankCode;
    /**
     * These defaults apply only when the object is created through its constructor. A setter given
     * null replaces a default with null.
     */
    private BankType bankType = BankType.ALL;
    private BankCodeTag tag = BankCodeTag.KIBNET;

    public String getAspId() {
        return aspId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public BankCodeTag getBankCodeTag() {
        return tag;
    }

    public BankType getBankType() {
        return bankType;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankCodeTag(BankCodeTag tag) {
        this.tag = tag;
    }

    public void setBankType(BankType bankType) {
        this.bankType = bankType;
    }
}
