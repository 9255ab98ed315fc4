/*
 * Carries a user id, an incoming kaId and a folder list.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class UpdateLopFolderListRequest {
    private String userId;
    private String incomingKaId;
    /**
     * A raw List, so the compiler checks no element type and any objects can be put in it.
     */
    private List postFolderDtoList;

    public void setIncomingKaId(String incomingKaId) {
        this.incomingKaId = incomingKaId;
    }

    public void setPostFolderDtoList(List postFolderDtoList) {
        this.postFolderDtoList = postFolderDtoList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
