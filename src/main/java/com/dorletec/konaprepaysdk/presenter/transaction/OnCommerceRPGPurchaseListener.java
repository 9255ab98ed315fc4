/*
 * Success callback that delivers an order number as a string, added to the base listener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnCommerceRPGPurchaseListener  extends OnKonaBaseListener {

    void onSuccess(String orderNo);

}
