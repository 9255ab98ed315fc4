/*
 * Holds two BankAccountData references, bankAccForNormalRcg and bankAccForAutoRcg. Either is null
 * when not filled, so callers must check each one separately.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RechargeBankAccountListData implements Serializable {

    private BankAccountData bankAccForNormalRcg;
    private BankAccountData bankAccForAutoRcg;

    public BankAccountData getBankAccForNormalRcg() {
        return bankAccForNormalRcg;
    }

    public BankAccountData getBankAccForAutoRcg() {
        return bankAccForAutoRcg;
    }
}
