/*
 * Folder request adding a folder id and an action to LopFolderReqData. The action is set from a
 * LopFolderActionType but kept and read back as its type string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.LopFolderActionType;

public class LopFolderSetReqData extends  LopFolderReqData {

    /**
     * Protected, so subclasses and classes in this package can read and write it directly,
     * bypassing the setters.
     */
    protected String folderId;
    protected String actionType;

    public String getActionType() {
        return actionType;
    }

    public String getFolderId() {
        return folderId;
    }

    /**
     * Stores actionType.getType(); a null argument throws NullPointerException here.
     */
    public void setActionType(LopFolderActionType actionType) {
        this.actionType = actionType.getType();
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }
}
