/*
 * Standalone auth code request for a device change, combining user, affiliate and code settings
 * with bank account fields. It declares the same fields as KrwAuthCodeByAccountReqData together
 * with KrwAuthCodeReqData but does not extend either, so it cannot be passed where those types are
 * expected, and changes to their defaults do not reach it.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.KrwAffiliateType;

import java.io.Serializable;

public class KrwAuthCodeOnChangeDeviceReqData implements Serializable {

    private String userId;
    private String bankCode;
    private String acnmNo;
    private String bankAccount;
    private String name;
    private String prefix;
    /**
     * Kept as the enum itself, not its string form, so Java serialization of this object also
     * serializes the KrwAffiliateType value.
     */
    private KrwAffiliateType affiliateType;

    /**
     * Defaults to 3 for every new instance; setAuthCodeLength overrides it with any int, with no
     * range check here.
     */
    private int authCodeLength = 3;
    /**
     * Defaults to false, so retrying on a mismatch only happens when a caller turns it on.
     */
    private boolean retryOnMismatch = false;



    public String getAcnmNo() {
        return acnmNo;
    }

    public KrwAffiliateType getAffiliateType() {
        return affiliateType;
    }

    public int getAuthCodeLength() {
        return authCodeLength;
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


    public String getPrefix() {
        return prefix;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRetryOnMismatch() {
        return retryOnMismatch;
    }


    public void setAcnmNo(String acnmNo) {
        this.acnmNo = acnmNo;
    }

    public void setAffiliateType(KrwAffiliateType affiliateType) {
        this.affiliateType = affiliateType;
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

    public void setName(String name) {
        this.name = name;
    }


    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setRetryOnMismatch(boolean retryOnMismatch) {
        this.retryOnMismatch = retryOnMismatch;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
