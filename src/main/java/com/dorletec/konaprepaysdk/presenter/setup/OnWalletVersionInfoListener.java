/*
 * Callback that receives wallet version info on success; failures go through the base listener.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.WalletVersionInfo;

public interface OnWalletVersionInfoListener extends OnKonaBaseListener {
    void onSuccess(WalletVersionInfo walletVersionInfo);
}
