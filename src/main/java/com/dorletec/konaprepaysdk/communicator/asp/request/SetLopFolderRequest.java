package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData;

public class SetLopFolderRequest {
    private String userId;
    private Object actionType;
    private Object folderId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Copies the folder action and folder id of data into this request.
     */
    public void set(LopFolderSetReqData data) {
        this.actionType = data.getActionType();
        this.folderId = data.getFolderId();
    }
}
