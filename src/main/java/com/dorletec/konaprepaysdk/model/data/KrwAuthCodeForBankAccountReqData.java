/*
 * Request body for creating an auth code against a bank account, built through setters and read
 * back through matching getters. It is not Serializable, unlike most request classes beside it.
 * Gson maps two fields under other JSON keys, so the JSON names differ from the Java accessor
 * names for the real name and the social number.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.NonFaceBankType;

public class KrwAuthCodeForBankAccountReqData {

    /**
     * Filled from NonFaceBankType.FACE each time an instance is constructed; setCreationType
     * replaces it with any string, including values outside that enum.
     */
    private String creationType =  NonFaceBankType.FACE.getType();
    /**
     * Has no initializer, so it stays 0 until setAuthCodeLength is called, unlike the default of 3
     * in KrwAuthCodeReqData.
     */
    private int authCodeLength;
    private String prefix;
    private String finOnlyBankCode;
    /**
     * Gson writes and reads this field under the JSON key name, while the Java accessors stay
     * getRealName and setRealName.
     */
    @SerializedName("name")
    private String realName;
    /**
     * Gson writes and reads this field under the JSON key personalNumber; renaming the Java field
     * does not change the JSON key.
     */
    @SerializedName("personalNumber")
    private String socialNo;
    private String bankCode;
    private String bankName;
    private String bankAccount;




    public int getAuthCodeLength() {
        return authCodeLength;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreationType() {
        return creationType;
    }

    public String getFinOnlyBankCode() {
        return finOnlyBankCode;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getRealName() {
        return realName;
    }

    public String getSocialNo() {
        return socialNo;
    }

    public void setAuthCodeLength(int authCodeLength) {
        this.authCodeLength = authCodeLength;
    }

    public void setBankAccount(String bankAccount) {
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

    public void setFinOnlyBankCode(String finOnlyBankCode) {
        this.finOnlyBankCode = finOnlyBankCode;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }
}
