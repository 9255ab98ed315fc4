/*
 * Collects the filters of a transaction log query: a date range, a par, an nrNumber, a sort
 * direction, an orderId, flags for including Cnvg cards and linked transactions, and a cnvgAspId.
 * The first six have setters. The last three have only getters, so on an instance built here they
 * read null.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class TxLogReqData implements Serializable {

    private String transStartDt;
    private String transEndDt;
    private String par;
    private String nrNumber;
    private String orderByDirection;
    private String orderId;
    /**
     * YnStatus instead of boolean lets these two flags stay null, and null is what a caller sees,
     * since this class offers no way to set them.
     */
    private YnStatus inquireCnvgCards;
    private String cnvgAspId;
    private YnStatus inquireLinkedTrans;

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

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getNrNumber() {
        return nrNumber;
    }

    public void setNrNumber(String nrNumber) {
        this.nrNumber = nrNumber;
    }

    public String getOrderByDirection() {
        return orderByDirection;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public YnStatus getInquireCnvgCards() {
        return inquireCnvgCards;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public YnStatus getInquireLinkedTrans() {
        return inquireLinkedTrans;
    }
}
