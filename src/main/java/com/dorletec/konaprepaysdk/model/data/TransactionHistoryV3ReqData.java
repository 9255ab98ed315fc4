/*
 * Paged query for version-three transaction history. It carries a par, a date range, an item type,
 * paging values, cnvg-card options, a policy id, a pair of min and max dates named for a month
 * bar, a payment-type filter and a sort direction. Every field except the direction has a getter
 * and a setter; the direction can only be read, so it stays null unless filled by other means.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TxItemType;
import com.dorletec.konaprepaysdk.enums.TxPaymentType;

import java.io.Serializable;

public class TransactionHistoryV3ReqData implements Serializable {

    private String par;
    private String startDate;
    private String endDate;
    private TxItemType item;
    /**
     * page and pageSize are primitive ints and read 0 when unset, while the object fields read
     * null.
     */
    private int page;
    private int pageSize;
    /**
     * Kept as a String rather than a flag type, so any text passes through unchanged.
     */
    private String inquireCnvgCards;
    private String cnvgAspId;
    private String policyId;
    /**
     * These two strings are stored and returned as given; no relation to startDate or endDate is
     * enforced here.
     */
    private String monthBarMinDateTemp;
    private String monthBarMaxDateTemp;
    private TxPaymentType filter;
    private String orderByDirection;

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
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

    public TxItemType getItem() {
        return item;
    }

    public void setItem(TxItemType item) {
        this.item = item;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getInquireCnvgCards() {
        return inquireCnvgCards;
    }

    public void setInquireCnvgCards(String inquireCnvgCards) {
        this.inquireCnvgCards = inquireCnvgCards;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getMonthBarMinDateTemp() {
        return monthBarMinDateTemp;
    }

    public void setMonthBarMinDateTemp(String monthBarMinDateTemp) {
        this.monthBarMinDateTemp = monthBarMinDateTemp;
    }

    public String getMonthBarMaxDateTemp() {
        return monthBarMaxDateTemp;
    }

    public void setMonthBarMaxDateTemp(String monthBarMaxDateTemp) {
        this.monthBarMaxDateTemp = monthBarMaxDateTemp;
    }

    public TxPaymentType getFilter() {
        return filter;
    }

    public void setFilter(TxPaymentType filter) {
        this.filter = filter;
    }

    public String getOrderByDirection() {
        return orderByDirection;
    }
}
