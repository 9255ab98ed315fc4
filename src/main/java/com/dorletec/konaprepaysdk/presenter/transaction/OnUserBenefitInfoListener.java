/*
 * Callback whose onSuccess receives a UserBenefitInfoResData object; any other methods an
 * implementer supplies come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoResData;

public interface OnUserBenefitInfoListener extends OnKonaBaseListener {
    void onSuccess(UserBenefitInfoResData userBenefitInfoResData);
}
