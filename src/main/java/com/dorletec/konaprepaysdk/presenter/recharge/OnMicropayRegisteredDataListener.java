package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RegisteredMicropayData;

/**
 * Interface to respond on user's micropayment registration data request.
 */
public interface OnMicropayRegisteredDataListener extends OnKonaBaseListener {
    /**
     * Receiving what kind of result the user has registered for micropayment.
     *
     * @param result RegisteredMicropayData
     */
    void onSuccess(RegisteredMicropayData result);
}
