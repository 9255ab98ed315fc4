/*
 * Callback whose onSuccess receives a single EmRestrictionUserInfo, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmRestrictionUserInfo;

public interface OnEmRestrictionUserInfoListener extends OnKonaBaseListener {
    void onSuccess(EmRestrictionUserInfo result);
}
