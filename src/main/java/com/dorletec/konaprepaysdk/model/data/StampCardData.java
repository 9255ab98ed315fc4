/*
 * Stamp card list entry that adds a policy name to the base card data.
 */
package com.dorletec.konaprepaysdk.model.data;

public class StampCardData extends StampCardBaseData {

    private String policyName;

    public String getMerchantName() {
        return "";
    }

    public String getPolicyName() {
        return policyName;
    }
}
