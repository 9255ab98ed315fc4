/*
 * Request data for reading a user's point priority settings, identified by user id and par.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetPointPriorityInfoRequest {
    private String userId;
    private String par;

    public GetPointPriorityInfoRequest() { }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
