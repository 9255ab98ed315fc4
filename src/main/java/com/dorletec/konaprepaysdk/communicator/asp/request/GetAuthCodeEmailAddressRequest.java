/*
 * Pairs a user id with the new email address; no format check is made.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetAuthCodeEmailAddressRequest {
    private String newEmail;
    private String userId;

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
