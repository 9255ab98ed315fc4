package com.dorletec.konaprepaysdk.communicator.asp.request;

public class TransactionHistoryReportRequest {
    private String userId;
    private String reportType;
    private String approvalType;
    private String documentType;
    private String par;
    private String emailAddr;
    private String startDate;
    private String endDate;

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
