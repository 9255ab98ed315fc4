package com.dorletec.konaprepaysdk.presenter.acuon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.LoanAcceptanceData;

/**
 * 대출약관동의여부 체크 콜백
 */
public interface OnLoanAcceptanceDataListener extends OnKonaBaseWithIntlListener {
    /**
     * 결과 리턴
     * @param data 결과값의 파싱된 데이터를 담은 객체.
     */
    void onSuccess(LoanAcceptanceData data);
}
