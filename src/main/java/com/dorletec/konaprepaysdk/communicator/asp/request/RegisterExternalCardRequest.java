/*
 * Describes an external card registration: the user, a structured card number, the expiry date as
 * a string, the cvc, a password, keyVer, orgCode and a targetPar.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.ExternalCardNumberData;

public class RegisterExternalCardRequest {
    private String userId;
    private ExternalCardNumberData cardNo;
    /**
     * expiryDate is a single string with no format enforced, unlike the structured expiry object
     * used by the easy-pay registration request.
     */
    private String expiryDate;
    private String cvc;
    private String password;
    private String keyVer;
    private String orgCode;
    private String targetPar;

    public void setCardNo(ExternalCardNumberData cardNo) {
        this.cardNo = cardNo;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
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

    public void setTargetPar(String targetPar) {
        this.targetPar = targetPar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
