/*
 * Callback on OnKonaBaseListener whose success method receives one NiceIdentityResultData result.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.NiceIdentityResultData;

public interface OnNiceIdentityListener extends OnKonaBaseListener {
    void onSuccess(NiceIdentityResultData niceIdentityResultData);
}
