/*
 * Agreement or refusal of one terms definition under a service code; getters only, no setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AgreeOneConsentPolicyReqData implements Serializable {
    private String serviceCode;
    private String tcDefinitionId;
    private boolean tcAgreed;
}
