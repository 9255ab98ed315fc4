/*
 * One bank account: bank name, code and account number, with mainAcc marking the main account.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BankAccountData implements Serializable {
    private String bankName;
    private String bankCode;
    private String bankAccount;

    private boolean mainAcc;
}
