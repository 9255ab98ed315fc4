/*
 * Mutable pair of a policy id and its priority; the priority is held as a string, and this class
 * does not parse or check it.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PointStlmPrityData implements Serializable {

    private String policyId;
    private String stlmPrity;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getStlmPrity() {
        return stlmPrity;
    }

    public void setStlmPrity(String stlmPrity) {
        this.stlmPrity = stlmPrity;
    }
}
