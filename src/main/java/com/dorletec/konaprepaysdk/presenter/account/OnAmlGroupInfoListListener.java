/*
 * Callback whose success method delivers a list of AmlGroupInfoData; failure handling comes from
 * the shared base listener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AmlGroupInfoData;

import java.util.List;

public interface OnAmlGroupInfoListListener extends OnKonaBaseListener {
    void onSuccess(List<AmlGroupInfoData> amlInfos);
}
