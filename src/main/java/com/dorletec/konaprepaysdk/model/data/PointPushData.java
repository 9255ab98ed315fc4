package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

public class PointPushData implements Serializable {

    private String par;
    private String policyType;
    private String policyId;

    public String getPar() {
        return par;
    }

    public PointPolicyType getPolicyType() {
        return PointPolicyType.conv(policyType);
    }

    public String getPolicyId() {
        return policyId;
    }
}
