package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

/**
 * Interface to receive Korean account information.
 */
public interface OnMultiBankAccountListener extends OnKonaBaseListener {
    /**
     * Receiving the user's main Korean account information result.
     *
     * @param result MultiBankAccountInfo
     */
    void onSuccess(com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo result);
}
