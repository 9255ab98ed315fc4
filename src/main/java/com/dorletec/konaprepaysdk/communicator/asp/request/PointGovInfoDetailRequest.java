/*
 * Carries a userId, a par and a policyId as strings; unlike its neighbours it has no aspId field,
 * and all three stay null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PointGovInfoDetailRequest {
    private String userId;
    private String par;
    private String policyId;

    public void setPar(String par) {
        this.par = par;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
