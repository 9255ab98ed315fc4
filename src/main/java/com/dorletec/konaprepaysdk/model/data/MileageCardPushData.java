package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class MileageCardPushData implements Serializable {

    private String templateCode;
    private String policyId;

    public String getTemplateCode() {
        return templateCode;
    }

    public String getPolicyId() {
        return policyId;
    }
}
