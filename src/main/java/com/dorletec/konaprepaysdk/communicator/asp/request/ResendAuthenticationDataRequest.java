/*
 * Holds a userId and an event string for one resend request; both stay null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ResendAuthenticationDataRequest {
    private String userId;
    private String event;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
