/*
 * Holds asp id, user id and cardApplyNo strings for one request, each written by a plain setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ReturnIssuedCardInfoRequest {
    private String aspId;
    private String userId;
    private String cardApplyNo;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCardApplyNo(String cardApplyNo) {
        this.cardApplyNo = cardApplyNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
