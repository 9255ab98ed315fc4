package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.VirtualAccountInfoData;

/**
 * Interface for Offline and the Korean account numbers and banknames for OST.
 */
public interface OnVirtualAccountInfoListener extends OnKonaBaseListener {
    /**
     * Receive the results for the Korean account numbers and banknames of offline and OST.
     *
     * @param resultData VirtualAccountInfoData
     */
    void onSuccess(VirtualAccountInfoData resultData);
}
