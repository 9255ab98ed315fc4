/*
 * Listener whose onSuccess receives a list of StableCoinWalletInfo entries rather than a single
 * object.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.StableCoinWalletInfo;

import java.util.List;

public interface OnMyStableCoinListener extends OnKonaBaseListener {
    void onSuccess(List<StableCoinWalletInfo> info);

}
