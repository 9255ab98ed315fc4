/*
 * Callback interface whose onSuccess receives a DonateResult; it extends
 * OnKonaBaseWithIntlListener instead of OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.DonateResult;

public interface OnDonateResultListener extends OnKonaBaseWithIntlListener {
    void onSuccess(DonateResult donateResult);
}
