/*
 * Read-only view of an automatic transfer between a parent and a child identifier; the amount is a
 * long that defaults to 0 when never assigned, and the period detail stays a raw string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PocketMoneyData implements Serializable {

    private String parentPar;
    private String childPar;
    private long autoSendAmount;
    private String autoSendPeriodDetail;

    public String getParentPar() {
        return parentPar;
    }

    public String getChildPar() {
        return childPar;
    }

    public long getAutoSendAmount() {
        return autoSendAmount;
    }

    public String getAutoSendPeriodDetail() {
        return autoSendPeriodDetail;
    }
}
