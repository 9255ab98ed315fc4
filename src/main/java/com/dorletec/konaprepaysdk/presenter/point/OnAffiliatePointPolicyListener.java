/*
 * Listener whose onSuccess receives a List of AffiliatePointPolicyData with no PageInfo, unlike
 * OnAffiliatePointPolicyListListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyData;
import java.util.List;

public interface OnAffiliatePointPolicyListener extends OnKonaBaseListener {
    void onSuccess(List<AffiliatePointPolicyData> affiliatePointPolicyDataList);
}
