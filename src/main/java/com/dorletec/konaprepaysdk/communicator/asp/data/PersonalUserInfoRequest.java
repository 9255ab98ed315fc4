/*
 * Nests a PersonalUserInfoData under idInfo, next to the user id and a free-text id type. The
 * nested object is stored by reference, so changes made to it after setIdInfo still show.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class PersonalUserInfoRequest implements Serializable {
    private String userId;
    private PersonalUserInfoData idInfo;
    private String idType;

    public void setIdInfo(PersonalUserInfoData idInfo) {
        this.idInfo = idInfo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
