package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserHoldingLimitInfo;

/**
 * Interface for receiving user holding limit information.
 */
public interface OnUserHoldingLimitInfoListener extends OnKonaBaseListener {
    /**
     * Receive the result of retrieving user holding limit information.
     *
     * @param result UserHoldingLimitInfo
     */
    void onSuccess(UserHoldingLimitInfo result);
}
