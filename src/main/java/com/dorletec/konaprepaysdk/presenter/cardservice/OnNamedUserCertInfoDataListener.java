/*
 * Callback interface that hands one NamedUserCertInfoData to onSuccess, on top of
 * OnKonaBaseListener's members.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.NamedUserCertInfoData;

public interface OnNamedUserCertInfoDataListener extends OnKonaBaseListener {
    void onSuccess(NamedUserCertInfoData namedUserCertInfoData);
}
