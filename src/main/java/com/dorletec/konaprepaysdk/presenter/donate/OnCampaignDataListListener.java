/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of DonateCampaignData
 * and its PageInfo; OnCampaignDataListener delivers a single campaign instead.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnCampaignDataListListener extends OnKonaBaseListener {
    void onSuccess(List<DonateCampaignData> donateCampaignDataList, PageInfo pageInfo);
}
