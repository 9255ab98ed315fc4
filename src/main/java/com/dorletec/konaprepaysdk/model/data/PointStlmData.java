package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

public class PointStlmData implements Serializable {

    private String policyId;
    private String policyType;

    public String getPolicyId() {
        return policyId;
    }

    public PointPolicyType getPolicyTypeEnum() {
        return PointPolicyType.conv(policyType);
    }
}
