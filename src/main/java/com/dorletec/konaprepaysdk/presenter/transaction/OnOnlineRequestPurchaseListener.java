/*
 * Callback whose onSuccess gets a String value; the rest comes from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnOnlineRequestPurchaseListener extends OnKonaBaseListener {
    void onSuccess(String value);
}
