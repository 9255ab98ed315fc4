package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserInfoByMobileData;

/**
 * 사용자 정보 {@link UserInfoByMobileData} 조회 결과를 콜백하는 인터페이스
 *
 * @see UserInfoByMobileData
 */
public interface UserInfoByMobileListener extends OnKonaBaseListener {
    /**
     * 요청을 성공한 경우 콜백 메소드
     *
     * @param userInfoByMobileData 사용자 정보
     */
    void onSuccess(UserInfoByMobileData userInfoByMobileData);
}
