package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EasyCardTypeCode;
import com.dorletec.konaprepaysdk.enums.IndCorpTypeCode;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EasyCardInfoData implements Serializable {
    private String cardImgUrl;
    private String orgCode;
    private String ezpar;
    private String extProductName;
    private String indCorpTypeCode;
    private String cardTypeCode;
    private String maskedCardNo;

    /**
     * The individual/corporate code as its enum; null when the code is missing or unknown.
     */
    public IndCorpTypeCode getIndCorpTypeCodeEnum() {
        if (indCorpTypeCode == null) return null;
        for (IndCorpTypeCode code : IndCorpTypeCode.values()) {
            if (code.name().equalsIgnoreCase(indCorpTypeCode)) return code;
        }
        return null;
    }

    /**
     * The credit/check card code as its enum; null when the code is missing or unknown.
     */
    public EasyCardTypeCode getCardTypeCodeEnum() {
        if (cardTypeCode == null) return null;
        for (EasyCardTypeCode code : EasyCardTypeCode.values()) {
            if (code.name().equalsIgnoreCase(cardTypeCode)) return code;
        }
        return null;
    }
}
