/*
 * Holds a par string, a status string and a PrepaidServiceType, each with a plain getter and
 * setter. status is free text here, and no enum or check limits its values.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;

import java.io.Serializable;

public class OldDeviceCardInfo implements Serializable {

    private String par;
    private String status;
    private PrepaidServiceType prepaidType;

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PrepaidServiceType getPrepaidType() {
        return prepaidType;
    }

    public void setPrepaidType(PrepaidServiceType prepaidType) {
        this.prepaidType = prepaidType;
    }
}
