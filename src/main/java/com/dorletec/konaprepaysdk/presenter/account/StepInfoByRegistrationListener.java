package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.StepInfoByRegistrationData;

/**
 * 회원가입 진행 상태 정보 {@link StepInfoByRegistrationData} 조회 결과를 콜백하는 인터페이스
 *
 * @see StepInfoByRegistrationData
 */
public interface StepInfoByRegistrationListener extends OnKonaBaseListener {
    /**
     * 요청을 성공한 경우 콜백 메소드
     *
     * @param stepInfoByRegistrationData 회원가입 진행 상태 정보
     */
    void onSuccess(StepInfoByRegistrationData stepInfoByRegistrationData);
}
