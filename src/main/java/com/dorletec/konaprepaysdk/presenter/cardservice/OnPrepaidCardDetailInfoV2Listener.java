/*
 * Callback interface whose onSuccess receives the same java.util.List of PrepaidCardDetailInfoData
 * as OnPrepaidCardDetailInfoListListener, plus a KonaPointSimpleInfo as its second parameter.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import java.util.List;

public interface OnPrepaidCardDetailInfoV2Listener extends OnKonaBaseListener {
    void onSuccess(List<PrepaidCardDetailInfoData> prepaidCardDetailInfoDataList, KonaPointSimpleInfo konaPointSimpleInfo);
}
