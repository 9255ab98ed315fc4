/*
 * Identifies a cnvg card delivery to cancel by card apply number, user id and cvgAspId, three
 * strings that stay null until their setters run.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CancelCnvgCardDeliveryBeingRequestedRequest {
    private String cardApplyNo;
    private String userId;
    private String cvgAspId;

    public void setCardApplyNo(String cardApplyNo) {
        this.cardApplyNo = cardApplyNo;
    }

    public void setCvgAspId(String cvgAspId) {
        this.cvgAspId = cvgAspId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
