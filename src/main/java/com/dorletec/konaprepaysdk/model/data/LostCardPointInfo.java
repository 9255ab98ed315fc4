/*
 * Holds a policy name and id with a haveGot flag. The flag is a primitive boolean, so it reads
 * false when never set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LostCardPointInfo implements Serializable {

    private String policyName;
    private String policyId;
    private boolean haveGot;

    public String getPolicyName() {
        return policyName;
    }

    public String getPolicyId() {
        return policyId;
    }

    public boolean isHaveGot() {
        return haveGot;
    }
}
