/*
 * Listener whose onSuccess receives the value as a String; further members come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnAccumulatedUserCashListener extends OnKonaBaseListener {
    void onSuccess(String value);
}
