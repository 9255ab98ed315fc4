/*
 * Callback type whose onSuccess receives an AffiliateBarcodeBrandDetailInfo; everything else it
 * inherits from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeBrandDetailInfo;

public interface OnAffiliateBarcodeBrandDetailInfoListener extends OnKonaBaseListener {
    void onSuccess(AffiliateBarcodeBrandDetailInfo info);
}
