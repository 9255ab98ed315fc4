/*
 * Callback interface whose onSuccess receives a list of LopMemoPolicyData and a PageInfo, so the
 * caller gets the items and their paging state in one call.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnLopMemoPolicyListListener extends OnKonaBaseListener {
    void onSuccess(List<LopMemoPolicyData> lopMemoPolicyDataList, PageInfo pageInfo);
}
