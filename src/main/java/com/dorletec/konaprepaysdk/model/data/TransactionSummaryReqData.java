/*
 * Collects the filters for a transaction summary request: an item type, a par, a policy id, an
 * inquireCnvgCards flag with its cnvgAspId, and a start and end date. Each field is a plain
 * mutable property that the caller sets before the object is sent, and it is read back unchanged.
 * Nothing here checks or fills a value, so any field left unset stays null.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TxItemType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class TransactionSummaryReqData implements Serializable {

    private TxItemType item;
    private String par;
    private String policyId;
    /**
     * Uses YnStatus rather than boolean, so the flag stays null instead of false when the caller
     * never sets it.
     */
    private YnStatus inquireCnvgCards;
    private String cnvgAspId;
    /**
     * Both dates are strings passed through as given; nothing here checks their format or that the
     * start comes before the end.
     */
    private String startDate;
    private String endDate;

    public TxItemType getItem() {
        return item;
    }

    public void setItem(TxItemType item) {
        this.item = item;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public YnStatus getInquireCnvgCards() {
        return inquireCnvgCards;
    }

    public void setInquireCnvgCards(YnStatus inquireCnvgCards) {
        this.inquireCnvgCards = inquireCnvgCards;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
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
}
