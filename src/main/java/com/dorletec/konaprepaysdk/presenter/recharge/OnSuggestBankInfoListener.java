package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.SuggestBankInfo;

/**
 * Interface to receive information on whether the user
 * can register bank account information of the service company.
 */
public interface OnSuggestBankInfoListener extends OnKonaBaseListener {
    /**
     * To receive information regarding the availability of a service company's bank account.
     *
     * @param result SuggestBankInfo
     */
    void onSuccess(SuggestBankInfo result);
}
