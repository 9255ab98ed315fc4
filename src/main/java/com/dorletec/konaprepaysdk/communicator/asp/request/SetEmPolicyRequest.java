package com.dorletec.konaprepaysdk.communicator.asp.request;

public class SetEmPolicyRequest {
    private long userId;
    private String termsList;

    public void setTermsList(String termsList) {
        this.termsList = termsList;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
