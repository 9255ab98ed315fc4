/*
 * Identifies a pay-linked cancellation by user id, collection id and PAR, each a string stored as
 * given.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CancelWithPayRequest {
    private String userId;
    private String collectionId;
    private String par;

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
