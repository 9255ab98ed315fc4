/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of DonatePlanData
 * followed by the PageInfo for that result.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DonatePlanData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnDonatePlanListListener extends OnKonaBaseListener {
    void onSuccess(List<DonatePlanData> donatePlanDataList, PageInfo pageInfo);
}
