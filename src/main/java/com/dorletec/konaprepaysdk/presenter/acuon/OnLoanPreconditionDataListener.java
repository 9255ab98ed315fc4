package com.dorletec.konaprepaysdk.presenter.acuon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LoanPreconditionData;

/**
 * 대출 연동준비 여부 요청 콜백
 */
public interface OnLoanPreconditionDataListener extends OnKonaBaseListener {
    /**
     * 결과 리턴
     * @param data 연동준비 여부 정보를 담은 객체.
     */
    void onSuccess(LoanPreconditionData data);
}
