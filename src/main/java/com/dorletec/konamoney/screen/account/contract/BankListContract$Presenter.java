package com.dorletec.konamoney.screen.account.contract;

import com.dorletec.konamoney.data.RegistrationAccountData;

/**
 * Presenter contract for the bank list screen, paired with BankListContract$View.
 */
public interface BankListContract$Presenter
{
    void getIntent(RegistrationAccountData data);

    void getBankList(int pagination);

    void detachView();
}
