/*
 * Extends the base auth code request with the bank and account fields (bankCode, acnmNo,
 * bankAccount, name), so one object carries the user, affiliate and code settings plus the account
 * to check. All new fields are plain get/set pairs, and userId, prefix, authCodeLength and
 * retryOnMismatch come from KrwAuthCodeReqData.
 */
package com.dorletec.konaprepaysdk.model.data;

public class KrwAuthCodeByAccountReqData extends KrwAuthCodeReqData {

    private String bankCode;
    private String acnmNo;
    private String bankAccount;
    private String name;

    /**
     * Starts as true for each new instance, so the flag stays on unless setNameCheck(false) is
     * called.
     */
    @Deprecated
    private boolean isNameCheck = true;


    public String getAcnmNo() {
        return acnmNo;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getName() {
        return name;
    }

    @Deprecated
    public boolean isNameCheck() {
        return isNameCheck;
    }

    public void setAcnmNo(String acnmNo) {
        this.acnmNo = acnmNo;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Deprecated
    public void setNameCheck(boolean nameCheck) {
        isNameCheck = nameCheck;
    }
}
