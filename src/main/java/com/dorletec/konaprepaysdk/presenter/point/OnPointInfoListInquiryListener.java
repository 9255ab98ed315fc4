/*
 * Listener whose onSuccess receives a List of CrmInfoResData; remaining members are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CrmInfoResData;
import java.util.List;

public interface OnPointInfoListInquiryListener extends OnKonaBaseListener {
    void onSuccess(List<CrmInfoResData> crmInfoResDataList);
}
