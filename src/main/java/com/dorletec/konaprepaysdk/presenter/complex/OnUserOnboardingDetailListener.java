/*
 * Callback whose onSuccess receives the onboarding detail as one UserOnboardingData.
 */
package com.dorletec.konaprepaysdk.presenter.complex;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData;

public interface OnUserOnboardingDetailListener extends OnKonaBaseListener {
    void onSuccess(UserOnboardingData result);
}
