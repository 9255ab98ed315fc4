/*
 * Request data for looking up a user's registered micropay details, keyed by user id and ASP id.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetRegisteredMicropayInfoRequest {
    private String userId;
    private String aspId;

    public GetRegisteredMicropayInfoRequest() { }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }
}
