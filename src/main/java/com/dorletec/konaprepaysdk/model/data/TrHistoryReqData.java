/*
 * Transaction-history report request with a par, a target email, a report type, a document type, a
 * date range and an approval type. Every field except the approval type can be set here.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TrHistoryDocumentType;
import com.dorletec.konaprepaysdk.enums.TrHistoryReportType;

import java.io.Serializable;

public class TrHistoryReqData implements Serializable {

    /**
     * par and email are free strings; nothing here checks their format or presence.
     */
    private String par;
    private String email;
    private TrHistoryReportType trHistoryReportType;
    private TrHistoryDocumentType documentType;
    /**
     * Dates are kept as strings with no parsing, so an end date before the start date is not
     * caught here.
     */
    private String startDate;
    private String endDate;
    /**
     * Read-only; it stays null unless set outside these accessors.
     */
    private String approvalType;

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public TrHistoryReportType getTrHistoryReportType() {
        return trHistoryReportType;
    }

    public void setTrHistoryReportType(TrHistoryReportType trHistoryReportType) {
        this.trHistoryReportType = trHistoryReportType;
    }

    public TrHistoryDocumentType getDocumentType() {
        return documentType;
    }

    public void setDocumentType(TrHistoryDocumentType documentType) {
        this.documentType = documentType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getApprovalType() {
        return approvalType;
    }
}
