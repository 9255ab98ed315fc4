/*
 * Listener whose onSuccess delivers an AffiliateBarcodeBrandListInfo, adding that single method to
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeBrandListInfo;

public interface OnAffiliateBarcodeBrandInfoListener extends OnKonaBaseListener {
    void onSuccess(AffiliateBarcodeBrandListInfo info);
}
