/*
 * Mutable Serializable external-card request: organization and business codes, card secrets, a
 * typed individual/corporate code, and nested card number and expiry data.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.IndCorpTypeCode;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EasyCardReqData implements Serializable {
    private String orgCode;
    private String bizNo;
    private String cvc;
    private String cardPassword;
    private String sensitiveFields;
    /**
     * Primitive flag that is false unless set.
     */
    private boolean secureKeyboard;
    private IndCorpTypeCode indCorpTypeCode;
    private ExternalCardNumberData cardNoInfo;
    private TalvaRixExpiryDateData expiryDateInfo;
}
