/*
 * Holds four String keys for a received-item request: user id, par, point policy id and collection
 * id. Each is write-only here and stays null until its setter is called.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class WithPayReceivedRequest {
    private String userId;
    private String par;
    private String pointPolicyId;
    private String collectionId;

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPointPolicyId(String pointPolicyId) {
        this.pointPolicyId = pointPolicyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
