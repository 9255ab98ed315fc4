/*
 * Holds a userId and a cardApplyNo string, each set by its own setter and null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RequestIssuedCardActivationRequest {
    private String userId;
    private String cardApplyNo;

    public void setCardApplyNo(String cardApplyNo) {
        this.cardApplyNo = cardApplyNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
