/*
 * Request holder for one folder's details: a custom folder id and an incoming kaId, both settable,
 * plus a LopCustomFolderIdType value that is only read. The String fields default to null until
 * set.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.LopCustomFolderIdType;

import java.io.Serializable;

public class LopFolderDetailReqData implements Serializable {

    private String customFolderId;
    private String incomingKaId;
    private LopCustomFolderIdType type;

    public String getCustomFolderId() {
        return customFolderId;
    }

    public void setCustomFolderId(String customFolderId) {
        this.customFolderId = customFolderId;
    }

    public String getIncomingKaId() {
        return incomingKaId;
    }

    public void setIncomingKaId(String incomingKaId) {
        this.incomingKaId = incomingKaId;
    }

    public LopCustomFolderIdType getType() {
        return type;
    }
}
