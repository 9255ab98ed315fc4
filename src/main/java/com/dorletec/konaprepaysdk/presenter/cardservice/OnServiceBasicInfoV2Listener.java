/*
 * Callback interface that passes one SimpleServiceInfoV2Data to onSuccess, on top of
 * OnKonaBaseListener's members.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoV2Data;

public interface OnServiceBasicInfoV2Listener extends OnKonaBaseListener {
    void onSuccess(SimpleServiceInfoV2Data simpleServiceInfoV2Data);
}
