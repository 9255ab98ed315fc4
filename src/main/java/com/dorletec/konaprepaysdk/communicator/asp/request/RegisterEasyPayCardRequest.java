/*
 * Collects a card registration: the user, an orgCode, an IndCorpTypeCode, the card number and
 * expiry as structured data objects, the cvc, the card password and a bizNo.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.ExternalCardNumberData;
import com.dorletec.konaprepaysdk.enums.IndCorpTypeCode;
import com.dorletec.konaprepaysdk.model.data.TalvaRixExpiryDateData;

public class RegisterEasyPayCardRequest {
    private String userId;
    private String orgCode;
    private IndCorpTypeCode indCorpTypeCode;
    /**
     * cardNoInfo and expiryDateInfo hold object references rather than strings, so the expiry here
     * is structured, unlike the plain expiry string in RegisterExternalCardRequest.
     */
    private ExternalCardNumberData cardNoInfo;
    private TalvaRixExpiryDateData expiryDateInfo;
    private String cvc;
    private String cardPassword;
    /**
     * bizNo is a separate string, and nothing here ties it to indCorpTypeCode.
     */
    private String bizNo;

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setCardNoInfo(ExternalCardNumberData cardNoInfo) {
        this.cardNoInfo = cardNoInfo;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setExpiryDateInfo(TalvaRixExpiryDateData expiryDateInfo) {
        this.expiryDateInfo = expiryDateInfo;
    }

    public void setIndCorpTypeCode(IndCorpTypeCode indCorpTypeCode) {
        this.indCorpTypeCode = indCorpTypeCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
