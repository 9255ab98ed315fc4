/*
 * Listener whose onSuccess passes a list of AffiliatePointHistoryData together with its PageInfo
 * in one call, so the entries and their paging details arrive together, unlike
 * OnAffiliatePointHistoryListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnAffiliatePointHistoryListListener extends OnKonaBaseListener {
    void onSuccess(List<AffiliatePointHistoryData> affiliatePointHistoryDataList, PageInfo pageInfo);
}
