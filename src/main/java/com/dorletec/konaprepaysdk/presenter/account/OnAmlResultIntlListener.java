/*
 * Callback extending the Intl base listener; on success it receives one AmlResultData object.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.AmlResultData;

public interface OnAmlResultIntlListener extends OnKonaBaseWithIntlListener {
    void onSuccess(AmlResultData amlResultData);
}
