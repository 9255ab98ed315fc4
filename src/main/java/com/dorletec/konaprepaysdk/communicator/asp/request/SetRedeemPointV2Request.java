package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class SetRedeemPointV2Request {
    private String userId;
    private List<String> agreementList;
    private String par;

    public void setAgreementList(List<String> agreementList) {
        this.agreementList = agreementList;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
