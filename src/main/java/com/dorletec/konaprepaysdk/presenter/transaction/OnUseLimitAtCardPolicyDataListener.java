/*
 * Delivers a UseLimitAtCardPolicyData result through onSuccess; failure handling is inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UseLimitAtCardPolicyData;

public interface OnUseLimitAtCardPolicyDataListener extends OnKonaBaseListener {
    void onSuccess(UseLimitAtCardPolicyData useLimitAtCardPolicyData);
}
