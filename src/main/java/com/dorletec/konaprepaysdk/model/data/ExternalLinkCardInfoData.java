package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The external card to link: number, expiry date, CVC, password, issuer code and key version.
 */
@Getter
@Setter
public class ExternalLinkCardInfoData implements Serializable {
    private ExternalCardNumberData cardNo;
    private String expiryDate;
    private String cvc;
    private String password;
    private String orgCode;
    private String keyVer;
}
