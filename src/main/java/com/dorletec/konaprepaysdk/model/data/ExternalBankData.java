package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExternalBankData implements Serializable {
    private String ci;
    private String bankAccountNumber;
    private String bankCode;
    private String realName;

    public ExternalBankData() {
    }

    /** The bank account part of a registered account; realName and ci are set separately. */
    public ExternalBankData(RegisteredAccountData account) {
        this.bankAccountNumber = account.getBankAccountNumber();
        this.bankCode = account.getBankCode();
    }
}
