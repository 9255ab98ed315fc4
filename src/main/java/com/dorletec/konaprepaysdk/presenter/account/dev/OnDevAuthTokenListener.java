package com.dorletec.konaprepaysdk.presenter.account.dev;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.presenter.account.dev.data.DevAuthTokenResult;

/**
 * dev회원가입쪽 인증토큰 결과 콜백
 */
public interface OnDevAuthTokenListener extends OnKonaBaseListener {
    /**
     * 결과 리턴
     * @param data dev회원가입토큰값
     */
    void onSuccess(DevAuthTokenResult data);
}
