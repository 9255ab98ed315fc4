package com.dorletec.konaprepaysdk.communicator.asp.request;

public class SetRedeemPointV2Request {
    private String userId;
    private String agreementList;
    private String par;

    public void setAgreementList(String agreementList) {
        this.agreementList = agreementList;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
