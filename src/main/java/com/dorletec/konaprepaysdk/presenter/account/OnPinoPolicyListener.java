/*
 * Callback on OnKonaBaseListener whose success method delivers a single PinoPolicyListData object.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PinoPolicyListData;

public interface OnPinoPolicyListener extends OnKonaBaseListener {
    void onSuccess(PinoPolicyListData pinoPolicyListData);
}
