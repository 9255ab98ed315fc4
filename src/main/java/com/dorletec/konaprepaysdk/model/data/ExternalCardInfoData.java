/*
 * Mutable external card details with the same fields as ExternalLinkCardInfoData plus targetPar,
 * the number split into ExternalCardNumberData.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExternalCardInfoData implements Serializable {
    private ExternalCardNumberData cardNo;
    private String expiryDate;
    private String cvc;
    private String password;
    private String orgCode;
    private String targetPar;
    private String keyVer;
}
