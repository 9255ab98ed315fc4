/*
 * Identifies a card delivery to cancel by user id, card apply number and try id, all stored as
 * given strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CancelCardDeliveryRequest {
    private String userId;
    private String cardApplyNo;
    private String tryId;

    public void setCardApplyNo(String cardApplyNo) {
        this.cardApplyNo = cardApplyNo;
    }

    public void setTryId(String tryId) {
        this.tryId = tryId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
