/*
 * A mutable request naming a service id, a card par and a check date string, plus an advanced
 * flag. Every setter stores its argument unchanged.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class MonthlyTransactionResultReqData implements Serializable {

    private String serviceId;
    private String par;
    private String checkDate;
    private boolean advanced;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public boolean getAdvanced() {
        return advanced;
    }

    public void setAdvanced(boolean advanced) {
        this.advanced = advanced;
    }

    /**
     * Reads the same field as getAdvanced, so both names return advanced, which is false until
     * set.
     */
    public boolean isAdvanced() {
        return advanced;
    }
}
