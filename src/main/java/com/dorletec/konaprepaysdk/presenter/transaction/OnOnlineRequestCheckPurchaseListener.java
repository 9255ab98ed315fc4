/*
 * Callback handing a String result to onSuccess; other callbacks are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnOnlineRequestCheckPurchaseListener extends OnKonaBaseListener {
    void onSuccess(String value);
}
