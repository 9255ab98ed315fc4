/*
 * Holds the user id, apply info and alliance type for an affiliate point application; each setter
 * stores its string unchanged, and an unset field stays null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ApplyAffiliatePointRequest {
    private String userId;
    private String applyInfo;
    private String allianceType;

    public void setAllianceType(String allianceType) {
        this.allianceType = allianceType;
    }

    public void setApplyInfo(String applyInfo) {
        this.applyInfo = applyInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
