/*
 * Callback interface passing a single ProviderEntityData to onSuccess, extending
 * OnKonaBaseListener with that method.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData;

public interface OnDonateServiceListener extends OnKonaBaseListener {
    void onSuccess(ProviderEntityData providerEntityData);
}
