package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ArsAuthenticationRequest {
    private String userId;
    private String bankCode;
    private int bankAccount;
    private String bankName;
    private String name;
    private String personalNumber;
    private String userType;
    private String creationType;
    private String langCode;

    public void setBankAccount(int bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreationType(String creationType) {
        this.creationType = creationType;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonalNumber(String personalNumber) {
        this.personalNumber = personalNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
