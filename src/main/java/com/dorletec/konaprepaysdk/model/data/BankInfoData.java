/*
 * Adds an English bank name, image URL, bank type and tags to BankInfoBase. The two-argument
 * constructor fills only the inherited bankCode and bankName. getBankType passes the stored type
 * string through BankType.conv on every call rather than caching the enum.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.BankType;

@SuppressWarnings("unused")
public class BankInfoData extends BankInfoBase {

    protected String bankNameEng;
    private String imageUrl;
    private String bankType;
    private String tags;

    public BankInfoData() {
    }

    public BankInfoData(String bankCode, String bankName) {
        this.bankCode = bankCode;
        this.bankName = bankName;
    }

    public String getBankNameEng() {
        return bankNameEng;
    }

    public BankType getBankType() {
        return BankType.conv(bankType);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTags() {
        return tags;
    }

    public void setBankNameEng(String bankNameEng) {
        this.bankNameEng = bankNameEng;
    }
}
