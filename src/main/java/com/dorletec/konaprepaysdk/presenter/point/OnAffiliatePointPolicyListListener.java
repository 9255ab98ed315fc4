/*
 * Listener whose onSuccess passes an AffiliatePointSwapPolicyListData together with its PageInfo,
 * so paging details arrive in the same call as the data they describe.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapPolicyListData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

public interface OnAffiliatePointPolicyListListener extends OnKonaBaseListener {
    void onSuccess(AffiliatePointSwapPolicyListData affiliatePointSwapPolicyListData, PageInfo pageInfo);
}
