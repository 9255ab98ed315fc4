/*
 * Registers a user with a cnvg ASP along with a list of tc ids; setTcIdList keeps the caller's
 * list reference rather than a copy.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class CnvgUserRegistrationRequest {
    private String userId;
    private String cnvgAspId;
    private List<String> tcIdList;

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setTcIdList(List<String> tcIdList) {
        this.tcIdList = tcIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
