/*
 * Gathers aspId, a String user id, inquireCnvgCards and cnvgAspId for a card shipping list
 * request. Each setter assigns its field directly.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetIntegratedCardShippingListRequest {
    private String aspId;
    private String userId;
    /**
     * inquireCnvgCards is a free String, not a boolean, so whatever the caller sets is held
     * unchanged.
     */
    private String inquireCnvgCards;
    private String cnvgAspId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setInquireCnvgCards(String inquireCnvgCards) {
        this.inquireCnvgCards = inquireCnvgCards;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
