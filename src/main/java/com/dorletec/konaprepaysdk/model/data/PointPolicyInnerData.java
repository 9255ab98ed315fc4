/*
 * Wraps one policy id string in a settable object; PointPolicyReqData holds a list of these.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PointPolicyInnerData implements Serializable {

    private String policyId;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }
}
