/*
 * Query parameters for paging through point logs: page number and size, a transaction date range,
 * sort direction, point type, policy and par filters, and a YnStatus flag for benefit
 * transactions. Nine fields have setters; policyType, inquiryType, inquireCnvgCards and cnvgAspId
 * have only getters, so a request filled through this class leaves those four null.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import com.dorletec.konaprepaysdk.enums.KonaPointType;

import java.io.Serializable;

public class PointLogsReqData implements Serializable {

    /**
     * page and pageSize are ints that default to 0 if never set; nothing here checks their range.
     */
    private int page;
    /**
     * The dates are plain strings, so this class does not check their format.
     */
    private String transStartDt;
    private String transEndDt;
    private int pageSize;
    private String orderByDirection;
    private KonaPointType pointType;
    private String policyId;
    private String par;
    /**
     * Unlike the Y/N strings in other classes, this flag is held directly as a YnStatus value.
     */
    private YnStatus isBenefitTran;
    private String policyType;
    private String inquiryType;
    private String inquireCnvgCards;
    private String cnvgAspId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTransStartDt() {
        return transStartDt;
    }

    public void setTransStartDt(String transStartDt) {
        this.transStartDt = transStartDt;
    }

    public String getTransEndDt() {
        return transEndDt;
    }

    public void setTransEndDt(String transEndDt) {
        this.transEndDt = transEndDt;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrderByDirection() {
        return orderByDirection;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }

    public KonaPointType getPointType() {
        return pointType;
    }

    public void setPointType(KonaPointType pointType) {
        this.pointType = pointType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public YnStatus getIsBenefitTran() {
        return isBenefitTran;
    }

    public void setIsBenefitTran(YnStatus isBenefitTran) {
        this.isBenefitTran = isBenefitTran;
    }

    public String getPolicyType() {
        return policyType;
    }

    public String getInquiryType() {
        return inquiryType;
    }

    public String getInquireCnvgCards() {
        return inquireCnvgCards;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }
}
