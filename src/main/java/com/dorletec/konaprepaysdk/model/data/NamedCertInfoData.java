package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class NamedCertInfoData implements Serializable {

    /** The kind of identity document the certification was made with. */
    public enum IdentityCode {
        RESIDENCE,
        DRIVER_LICENSE,
        ALIEN_REG
    }

    private IdentityCode identityCode;
    private String identityId;

    public IdentityCode getIdentityCode() {
        return identityCode;
    }

    public String getIdentityId() {
        return identityId;
    }
}
