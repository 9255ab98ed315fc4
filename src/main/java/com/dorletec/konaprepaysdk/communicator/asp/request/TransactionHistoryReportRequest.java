/*
 * Describes one transaction history report: user id, report type, approval type, document type,
 * par, email address and a start and end date. Each setter stores one field.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.TrHistoryDocumentType;
import com.dorletec.konaprepaysdk.enums.TrHistoryReportType;

public class TransactionHistoryReportRequest {
    private String userId;
    /**
     * reportType and documentType are enums, so only their constants or null fit; approvalType is
     * a free string.
     */
    private TrHistoryReportType reportType;
    private String approvalType;
    private TrHistoryDocumentType documentType;
    private String par;
    private String emailAddr;
    /**
     * Dates are plain strings with no parsing here, so neither format nor start-before-end order
     * is checked.
     */
    private String startDate;
    private String endDate;

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public void setDocumentType(TrHistoryDocumentType documentType) {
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

    public void setReportType(TrHistoryReportType reportType) {
        this.reportType = reportType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
