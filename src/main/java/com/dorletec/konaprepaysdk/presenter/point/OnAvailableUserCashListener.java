/*
 * onSuccess passes the value as a String rather than a numeric type.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnAvailableUserCashListener extends OnKonaBaseListener {
    void onSuccess(String value);
}
