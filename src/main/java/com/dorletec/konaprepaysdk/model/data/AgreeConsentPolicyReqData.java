/*
 * Request body for agreeing to consent policies: a service code, view point and user consent
 * mapping, all text.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AgreeConsentPolicyReqData implements Serializable {
    private String serviceCode;
    private String viewPoint;
    private String userConsentMapping;
}
