package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class AffiliatePointTcAgreeData implements Serializable {
    private String tcContentId;
    private String tcDefinitionId;
    private String status;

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
