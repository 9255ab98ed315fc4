/*
 * Listener whose onSuccess receives one AffiliateLogListData object, not the list-plus-PageInfo
 * form of OnAffiliatePointHistoryListListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffiliateLogListData;

public interface OnAffiliatePointHistoryListener extends OnKonaBaseListener {
    void onSuccess(AffiliateLogListData affiliateLogListData);
}
