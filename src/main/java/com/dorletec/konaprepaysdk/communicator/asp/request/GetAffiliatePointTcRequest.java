/*
 * Holds a long user id, 0 until set, with ASP id and policy id strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetAffiliatePointTcRequest {
    private long userId;
    private String aspId;
    private String policyId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
