/*
 * Mutable entry holding a par, a long trAmount and a serviceId, used as the element type of
 * RefundPointReqData's list. Its setters store values as given, with no checks.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RefundPointParData implements Serializable {

    private String par;
    private long trAmount;
    private String serviceId;

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public long getTrAmount() {
        return trAmount;
    }

    public void setTrAmount(long trAmount) {
        this.trAmount = trAmount;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
