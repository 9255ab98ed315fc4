package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountListData;

/**
 * Interface to receive information of registered Korean accounts.
 */
public interface OnMultiBankAccountListListener extends OnKonaBaseListener {
    /**
     * Receives the user's registered Korean account information result.
     *
     * @param result MultiBankAccountListData
     */
    void onSuccess(MultiBankAccountListData result);
}
