package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftsCardOutboxListRequest {
    private String applicable;
    private int pageNumber;
    private int pageSize;
    private String startDate;
    private String endDate;
    private String senderId;
    private String status;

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

    public void setStatus(String status) {
        this.status = status;
    }
}
