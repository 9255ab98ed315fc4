package com.dorletec.konaprepaysdk.presenter.account.dev;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.presenter.account.dev.data.DevVerificationTokenResult;

/**
 * dev회원가입쪽 검증토큰 결과 콜백
 */
public interface OnDevVerificationTokenListener extends OnKonaBaseListener {
    /**
     * 결과 리턴
     * @param data 검증토큰-결과값의 파싱된 데이터를 담은 객체.
     */
    void onSuccess(DevVerificationTokenResult data);
}
