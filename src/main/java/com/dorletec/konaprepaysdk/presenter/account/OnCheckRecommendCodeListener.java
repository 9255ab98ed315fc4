/*
 * Callback for a recommend-code check; success delivers the RecommendCodeVerifyData result object.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RecommendCodeVerifyData;

public interface OnCheckRecommendCodeListener extends OnKonaBaseListener {
    void onSuccess(RecommendCodeVerifyData recommendCodeVerifyData);
}
