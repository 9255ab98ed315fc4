/*
 * Callback interface whose onSuccess receives a CheckDonationV2ResData, adding that single method
 * to OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData;

public interface OnCheckDonationResultListener extends OnKonaBaseListener {
    void onSuccess(CheckDonationV2ResData checkDonationV2ResData);
}
