/*
 * Wraps a single string value with a plain getter and setter. The value is null until it is set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class KodPolicyPlatformData implements Serializable {
    private String policyValue;

    public String getPolicyValue() {
        return policyValue;
    }

    public void setPolicyValue(String policyValue) {
        this.policyValue = policyValue;
    }
}
