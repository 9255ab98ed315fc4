/*
 * Read-only serializable bundle of a service's consent policy mappings, an overall agreement flag,
 * its ConsentServiceInfo and a nested approval status.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class ConsentServiceAndPolicyData implements Serializable {
    private List<ConsentPolicyMappingData> userConsentMapping;
    /**
     * Primitive, so it reads false when unset, unlike the nullable Boolean in
     * ConsentPolicyMappingData.
     */
    private boolean agreeStatus;
    private ConsentServiceInfo serviceInfo;
    private ConsentServiceAndPolicyData.ConsentInfo consentInfo;

    @Getter
    public static class ConsentInfo implements Serializable {
        private String approvalStatus;
    }
}
