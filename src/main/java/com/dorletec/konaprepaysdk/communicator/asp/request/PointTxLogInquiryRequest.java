/*
 * Describes a transaction-log query: the owner (aspId, userId), filters on target, point type,
 * policy and benefit flag, a start and end date as text, paging, sort direction, and whether cards
 * under cnvgAspId are included. All the filters are strings, so date formats and flag values are
 * left to whatever reads the object.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PointTxLogInquiryRequest {
    private String aspId;
    private String userId;
    private String target;
    private String pointType;
    private String policyId;
    private String policyType;
    private String isBenefitTran;
    private String inquiryType;
    /**
     * transStartDt and transEndDt are independent strings, and nothing here checks that the start
     * comes before the end.
     */
    private String transStartDt;
    private String transEndDt;
    /**
     * page and pageSize are ints that default to 0, and their setters impose no bound.
     */
    private int page;
    private int pageSize;
    private String orderByDirection;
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

    public void setInquiryType(String inquiryType) {
        this.inquiryType = inquiryType;
    }

    public void setIsBenefitTran(String isBenefitTran) {
        this.isBenefitTran = isBenefitTran;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTransEndDt(String transEndDt) {
        this.transEndDt = transEndDt;
    }

    public void setTransStartDt(String transStartDt) {
        this.transStartDt = transStartDt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
