package com.dorletec.konaprepaysdk.presenter.kgmobilians;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.KakaoIdentityData;

/**
 * Receives the result of a Kakao identity verification.
 */
public interface OnKakaoResultListener extends OnKonaBaseListener {
    void onSuccess(KakaoIdentityData kakaoIdentityData);
}
