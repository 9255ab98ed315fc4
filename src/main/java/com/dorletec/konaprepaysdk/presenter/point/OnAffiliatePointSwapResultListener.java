/*
 * Listener whose onSuccess receives an AffiliatePointSwapResultData; it extends
 * OnKonaBaseWithIntlListener rather than OnKonaBaseListener, so implementers must meet that
 * interface's members.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData;

public interface OnAffiliatePointSwapResultListener extends OnKonaBaseWithIntlListener {
    void onSuccess(AffiliatePointSwapResultData affiliatePointSwapResultData);
}
