/*
 * Success callback that delivers an OnlinePaymentBenefitData value, added on top of the base
 * listener's callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData;

public interface OnOnlinePaymentBenefitListener extends OnKonaBaseListener {

    void onSuccess(OnlinePaymentBenefitData onlinePaymentBenefitData);

}
