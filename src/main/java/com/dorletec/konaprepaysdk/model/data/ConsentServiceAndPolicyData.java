package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ConsentServiceAndPolicyData implements Serializable {
    private String userConsentMapping;
    private boolean agreeStatus;
    private ConsentServiceInfo serviceInfo;
    private ConsentServiceAndPolicyData.ConsentInfo consentInfo;

    @Getter
    public static class ConsentInfo implements Serializable {
        private String approvalStatus;
    }
}
