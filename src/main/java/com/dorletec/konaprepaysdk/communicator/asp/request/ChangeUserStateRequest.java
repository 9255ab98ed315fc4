/*
 * Pairs a user id with an initiator string for a user state change request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ChangeUserStateRequest {
    private String userId;
    private String initiator;

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
