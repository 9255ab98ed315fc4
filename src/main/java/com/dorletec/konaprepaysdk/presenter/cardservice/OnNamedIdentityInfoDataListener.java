/*
 * Callback interface that hands one NamedIdentityInfoData to onSuccess, on top of
 * OnKonaBaseListener's members.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.NamedIdentityInfoData;

public interface OnNamedIdentityInfoDataListener extends OnKonaBaseListener {
    void onSuccess(NamedIdentityInfoData namedIdentityInfoData);
}
