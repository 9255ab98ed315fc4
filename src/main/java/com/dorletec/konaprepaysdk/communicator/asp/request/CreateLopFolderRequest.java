/*
 * Names a folder to create for a user, keyed by incomingKaId; the three string fields are stored
 * unchanged and default to null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CreateLopFolderRequest {
    private String userId;
    private String incomingKaId;
    private String folderName;

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setIncomingKaId(String incomingKaId) {
        this.incomingKaId = incomingKaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
