/*
 * Holds only the stamp card's policyId, which is read-only once the object holds it.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class UserStampCardData implements Serializable {

    private String policyId;

    public String getPolicyId() {
        return policyId;
    }
}
