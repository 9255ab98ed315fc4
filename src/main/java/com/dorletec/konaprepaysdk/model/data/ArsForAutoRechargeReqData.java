/*
 * Request carrying finOnlyBankCode and rcgSvc, both text, with Lombok getters and setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ArsForAutoRechargeReqData implements Serializable {
    private String finOnlyBankCode;
    private String rcgSvc;
}
