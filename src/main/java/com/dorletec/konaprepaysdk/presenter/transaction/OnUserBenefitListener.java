/*
 * Passes a UserBenefitInfoData to onSuccess; failures arrive through the inherited
 * OnKonaBaseListener callback.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData;

public interface OnUserBenefitListener extends OnKonaBaseListener {
    void onSuccess(UserBenefitInfoData userBenefitInfoData);
}
