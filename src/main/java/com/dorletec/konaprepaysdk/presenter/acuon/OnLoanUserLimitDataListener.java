package com.dorletec.konaprepaysdk.presenter.acuon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.LoanUserLimitData;

/**
 * 대출정보 요청 콜백
 */
public interface OnLoanUserLimitDataListener extends OnKonaBaseWithIntlListener {
    /**
     * 결과 리턴
     * @param data 대출정보를 담은 객체.
     */
    void onSuccess(LoanUserLimitData data);
}
