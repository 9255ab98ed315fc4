/*
 * Receives the parsed response from requestIdentity on success; failures arrive through the
 * inherited onFailure(code, message).
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.KakaoIdentityResponse;

public interface OnKakaoIdentityListener extends OnKonaBaseListener {

    void onSuccess(KakaoIdentityResponse result);
}
