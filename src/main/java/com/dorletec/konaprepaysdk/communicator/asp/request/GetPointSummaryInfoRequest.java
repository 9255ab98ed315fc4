/*
 * Holds a String user id, target, policyId, pointType and baseMonth for a point summary request.
 * Each setter assigns without checks.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetPointSummaryInfoRequest {
    private String userId;
    private String target;
    private String policyId;
    private String pointType;
    /**
     * baseMonth is stored as a String and no format is checked.
     */
    private String baseMonth;

    public void setBaseMonth(String baseMonth) {
        this.baseMonth = baseMonth;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
