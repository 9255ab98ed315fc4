package com.dorletec.konaprepaysdk.presenter.acuon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.LoanProcessStepData;

/**
 * 대출진행단계 콜백
 */
public interface OnLoanProcessStepDataListener extends OnKonaBaseWithIntlListener {
    /**
     * 결과 리턴
     * @param data 대출정보진행단계 정보를 담은 객체.
     */
    void onSuccess(LoanProcessStepData data);
}
