/*
 * Names the folder to delete by user id and incomingKaId, without the folder name that the create
 * request carries.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DeleteLopFolderRequest {
    private String userId;
    private String incomingKaId;

    public void setIncomingKaId(String incomingKaId) {
        this.incomingKaId = incomingKaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
