package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RegisterEasyPayCardRequest {
    private String userId;
    private String orgCode;
    private String indCorpTypeCode;
    private String cardNoInfo;
    private String expiryDateInfo;
    private String cvc;
    private String cardPassword;
    private String bizNo;

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setCardNoInfo(String cardNoInfo) {
        this.cardNoInfo = cardNoInfo;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setExpiryDateInfo(String expiryDateInfo) {
        this.expiryDateInfo = expiryDateInfo;
    }

    public void setIndCorpTypeCode(String indCorpTypeCode) {
        this.indCorpTypeCode = indCorpTypeCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
