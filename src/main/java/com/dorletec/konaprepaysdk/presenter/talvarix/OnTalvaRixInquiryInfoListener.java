/*
 * Shared by the deprecated inquiry and its V2 form in the presenter, which both deliver this
 * result type.
 */
package com.dorletec.konaprepaysdk.presenter.talvarix;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult;

public interface OnTalvaRixInquiryInfoListener extends OnKonaBaseListener {
    void onSuccess(TalvaRixInquiryInfoResult talvaRixInquiryInfoResult);
}
