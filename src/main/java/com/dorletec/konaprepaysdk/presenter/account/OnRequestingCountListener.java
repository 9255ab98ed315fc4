/*
 * Callback on OnKonaBaseListener whose success method delivers one RequestingCountData result.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RequestingCountData;

public interface OnRequestingCountListener extends OnKonaBaseListener {
    void onSuccess(RequestingCountData requestingCountData);
}
