/*
 * A push payload that adds a template code and a policy id to what PushObject carries.
 */
package com.dorletec.konaprepaysdk.model.data;

public class MileageCardPushData extends PushObject {

    private String templateCode;
    private String policyId;

    public String getTemplateCode() {
        return templateCode;
    }

    public String getPolicyId() {
        return policyId;
    }
}
