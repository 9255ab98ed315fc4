/*
 * Listener whose onSuccess receives one AffiliatePointTcInfoData, in contrast to the list
 * delivered by OnAffPointTcPolicyListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData;

public interface OnAffiliatePointTcInfoListener extends OnKonaBaseListener {
    void onSuccess(AffiliatePointTcInfoData affiliatePointTcInfoData);
}
