/*
 * Pairs a user id with the credit token naming the card; both are unchecked strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DeleteForeignerCreditCardRequest {
    private String userId;
    private String creditToken;

    public void setCreditToken(String creditToken) {
        this.creditToken = creditToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
