/*
 * Push message about a stamp card, adding a policy id, card number and template code to
 * PushObject.
 */
package com.dorletec.konaprepaysdk.model.data;

public class StampCardPushData extends PushObject {
    private String policyId;
    private long cardNo;
    private String templateCode;

    /**
     * The long card number is returned as text through String.valueOf.
     */
    public String getCardNo() {
        return String.valueOf(cardNo);
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getTemplateCode() {
        return templateCode;
    }
}
