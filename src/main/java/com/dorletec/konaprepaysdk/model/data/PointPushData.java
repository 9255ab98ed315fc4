/*
 * Point push payload that extends PushBaseData with a policy type, converted to PointPolicyType on
 * each read, and a policy id.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;

public class PointPushData extends PushBaseData {

    private String policyType;
    private String policyId;


    public PointPolicyType getPolicyType() {
        return PointPolicyType.conv(policyType);
    }

    public String getPolicyId() {
        return policyId;
    }
}
