/*
 * Holds one point redemption request: user id, par, policy id, a pointType string and two long
 * point counts.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class SetRedeemPointRequest {
    private String userId;
    /**
     * userPoint and cardPoint are longs that default to 0; no check here keeps them positive or
     * related to each other.
     */
    private long userPoint;
    private long cardPoint;
    private String pointType;
    private String par;
    private String policyId;

    public void setCardPoint(long cardPoint) {
        this.cardPoint = cardPoint;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPoint(long userPoint) {
        this.userPoint = userPoint;
    }
}
