/*
 * Holds the filter for one transaction summary: user id, par, a date range, item, policy id and
 * convergence card options. These are the filter fields of TransactionHistoryV3Request without its
 * paging, sort or filter fields.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class TransactionSummaryRequest {
    private String userId;
    private String par;
    /**
     * startDate and endDate are plain strings that are never parsed here, so their format and
     * order go unchecked.
     */
    private String startDate;
    private String endDate;
    private String item;
    private String policyId;
    private String inquireCnvgCards;
    private String cnvgAspId;

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setInquireCnvgCards(String inquireCnvgCards) {
        this.inquireCnvgCards = inquireCnvgCards;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
