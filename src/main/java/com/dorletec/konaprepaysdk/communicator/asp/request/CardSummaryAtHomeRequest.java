/*
 * Holds the ASP, user and KA ids for a home-screen card summary, plus cnvgCardsYn and cnvgAspId,
 * the same pair used by AvailableCardListWithMerchantRequest. All five are strings that stay null
 * until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CardSummaryAtHomeRequest {
    private String aspId;
    private String userId;
    private String kaId;
    private String cnvgCardsYn;
    private String cnvgAspId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setCnvgCardsYn(String cnvgCardsYn) {
        this.cnvgCardsYn = cnvgCardsYn;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
