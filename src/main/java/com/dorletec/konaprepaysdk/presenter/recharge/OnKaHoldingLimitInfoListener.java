package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.KaHoldingLimitInfo;

/**
 * Interface for receiving information from Kona Holding limit inquiry.
 */
public interface OnKaHoldingLimitInfoListener extends OnKonaBaseListener {
    /**
     * Receive information from Kona Holding limit inquiry results.
     *
     * @param result KaHoldingLimitInfo
     */
    void onSuccess(KaHoldingLimitInfo result);
}
