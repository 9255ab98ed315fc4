/*
 * Listener whose onSuccess receives a single AffiliatePointInfoData; its other members come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointInfoData;

public interface OnAffiliatePointInfoListener extends OnKonaBaseListener {
    void onSuccess(AffiliatePointInfoData affiliatePointInfoData);
}
