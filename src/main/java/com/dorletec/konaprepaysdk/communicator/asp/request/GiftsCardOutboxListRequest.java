/*
 * Holds the query for a sent gift card list: applicable, paging, a date range, senderId and an
 * inquiry status. Each setter assigns as passed.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.GiftBoxInquiryStatus;

public class GiftsCardOutboxListRequest {
    private String applicable;
    /**
     * pageNumber and pageSize default to 0 and accept any int.
     */
    private int pageNumber;
    private int pageSize;
    private String startDate;
    private String endDate;
    private String senderId;
    /**
     * This shares the GiftBoxInquiryStatus enum with the inbox request.
     */
    private GiftBoxInquiryStatus status;

    public void setApplicable(String applicable) {
        this.applicable = applicable;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(GiftBoxInquiryStatus status) {
        this.status = status;
    }
}
