/*
 * Holds aspId, userId, paging and a startDate/endDate range for one shipping list query, plus
 * three Cnvg fields: cnvgCardsYn, cnvgAspId and inquireCnvgCards.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PersonalDeliveryShippingListRequest {
    private String aspId;
    private String userId;
    /**
     * Page and pageSize are ints that default to 0 when not set; no bound is checked here.
     */
    private int page;
    private int pageSize;
    private String startDate;
    private String endDate;
    /**
     * Kept as a String, not a boolean, so any text is stored.
     */
    private String cnvgCardsYn;
    private String cnvgAspId;
    private String inquireCnvgCards;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setCnvgCardsYn(String cnvgCardsYn) {
        this.cnvgCardsYn = cnvgCardsYn;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setInquireCnvgCards(String inquireCnvgCards) {
        this.inquireCnvgCards = inquireCnvgCards;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
