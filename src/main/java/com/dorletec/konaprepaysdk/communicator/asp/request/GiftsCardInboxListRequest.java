/*
 * Holds the query for a received gift card list: applicable, paging, a date range, receiverId and
 * an inquiry status. Each setter assigns as passed.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.GiftBoxInquiryStatus;

public class GiftsCardInboxListRequest {
    private String applicable;
    /**
     * Paging uses pageNumber rather than page, and both ints are 0 until set.
     */
    private int pageNumber;
    private int pageSize;
    private String startDate;
    private String endDate;
    private String receiverId;
    /**
     * This is a GiftBoxInquiryStatus enum, so it holds only its constants or null.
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

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(GiftBoxInquiryStatus status) {
        this.status = status;
    }
}
