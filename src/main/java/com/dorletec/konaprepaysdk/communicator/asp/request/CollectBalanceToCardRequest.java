/*
 * Names the source and target card numbers, the user id and the KA id for moving a balance from
 * one card to another; all four are strings stored as given.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CollectBalanceToCardRequest {
    private String userId;
    private String kaId;
    private String fromCardNo;
    private String toCardNo;

    public void setFromCardNo(String fromCardNo) {
        this.fromCardNo = fromCardNo;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setToCardNo(String toCardNo) {
        this.toCardNo = toCardNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
