/*
 * Records one terms agreement as set-only strings: a status, the terms content and definition ids,
 * and a social number. The status is free text, not an enum, so any value passes through
 * unchecked.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class DonateTcAgreeData implements Serializable {
    private String status;
    private String tcContentId;
    private String tcDefinitionId;
    private String socialNumber;

    public void setSocialNumber(String socialNumber) {
        this.socialNumber = socialNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTcContentId(String tcContentId) {
        this.tcContentId = tcContentId;
    }

    public void setTcDefinitionId(String tcDefinitionId) {
        this.tcDefinitionId = tcDefinitionId;
    }
}
