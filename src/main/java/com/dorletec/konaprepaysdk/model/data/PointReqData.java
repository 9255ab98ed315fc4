/*
 * Mutable request holding one policy id and a long point amount; the amount defaults to 0, and
 * neither value is checked here.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PointReqData implements Serializable {

    private String policyId;
    private long pointAmount;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public long getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(long pointAmount) {
        this.pointAmount = pointAmount;
    }
}
