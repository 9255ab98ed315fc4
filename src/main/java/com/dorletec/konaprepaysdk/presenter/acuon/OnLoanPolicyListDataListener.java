package com.dorletec.konaprepaysdk.presenter.acuon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LoanPolicyListData;

/**
 * 대출약관조회 콜백
 */
public interface OnLoanPolicyListDataListener extends OnKonaBaseListener {
    /**
     * 결과 리턴
     * @param data 존좌하는 항목의 정보를 담은 객체
     */
    void onSuccess(LoanPolicyListData data);
}
