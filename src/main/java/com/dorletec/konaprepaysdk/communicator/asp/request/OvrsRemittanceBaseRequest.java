/*
 * Holds an aspId and a userId; OvrsRemittanceRequest nests an instance of this class as its
 * userInfo.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class OvrsRemittanceBaseRequest {
    private String aspId;
    private String userId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
