/*
 * Holds a userId and serviceId with card details (a number as ExternalCardNumberData, an expiry
 * date, a cvc and a password), an orgCode, a keyVer and an externalCardStatusYn string for one
 * card list request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.ExternalCardNumberData;

public class LinkExpectedCardListRequest {
    private String userId;
    private String serviceId;
    /**
     * A String rather than a boolean, so any text is accepted; nothing here restricts it to
     * particular values.
     */
    private String externalCardStatusYn;
    /**
     * The card number is an object reference, not a string, and is kept as given.
     */
    private ExternalCardNumberData cardNo;
    private String expiryDate;
    private String cvc;
    private String password;
    private String orgCode;
    private String keyVer;

    public void setCardNo(ExternalCardNumberData cardNo) {
        this.cardNo = cardNo;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExternalCardStatusYn(String externalCardStatusYn) {
        this.externalCardStatusYn = externalCardStatusYn;
    }

    public void setKeyVer(String keyVer) {
        this.keyVer = keyVer;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
