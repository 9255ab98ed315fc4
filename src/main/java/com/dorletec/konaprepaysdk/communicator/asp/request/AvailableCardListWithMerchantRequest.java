/*
 * Holds the filters for listing the cards usable at a merchant: user and MPA ids, locale, merchant
 * id and type, sort direction, area code, and the cnvgCardsYn and cnvgAspId pair. merchantType is
 * a MerchantType enum, so only its constants or null can be set, while orderByDirection and
 * cnvgCardsYn are free strings with no check on their values. Every field stays null until its
 * setter runs.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.MerchantType;

public class AvailableCardListWithMerchantRequest {
    private String userId;
    private String mpaId;
    private String locale;
    private String merchantId;
    private MerchantType merchantType;
    private String orderByDirection;
    private String areaCode;
    private String cnvgCardsYn;
    private String cnvgAspId;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setCnvgCardsYn(String cnvgCardsYn) {
        this.cnvgCardsYn = cnvgCardsYn;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(MerchantType merchantType) {
        this.merchantType = merchantType;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
