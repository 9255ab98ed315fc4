/*
 * Receives the V3 inquiry result; the presenter sends its credit-card flag as N when the caller
 * passes null.
 */
package com.dorletec.konaprepaysdk.presenter.talvarix;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3;

/**
 * Physical card inquiry result (V3).
 */
public interface OnTalvaRixInquiryInfoV3Listener extends OnKonaBaseListener {
    void onSuccess(TalvaRixInquiryInfoResultV3 talvaRixInquiryInfoResultV3);
}
