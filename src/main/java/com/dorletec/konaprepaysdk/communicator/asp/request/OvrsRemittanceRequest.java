/*
 * Nests an OvrsRemittanceBaseRequest as userInfo beside a quoteId and a fields string; userInfo is
 * held by reference, so edits to that object show here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class OvrsRemittanceRequest {
    private OvrsRemittanceBaseRequest userInfo;
    private String quoteId;
    private String fields;

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setUserInfo(OvrsRemittanceBaseRequest userInfo) {
        this.userInfo = userInfo;
    }
}
