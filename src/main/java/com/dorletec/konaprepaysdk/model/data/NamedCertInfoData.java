package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class NamedCertInfoData implements Serializable {

    private String identityCode;
    private String identityId;

    public String getIdentityCode() {
        return identityCode;
    }

    public String getIdentityId() {
        return identityId;
    }
}
