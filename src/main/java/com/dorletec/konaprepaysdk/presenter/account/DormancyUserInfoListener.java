/*
 * Callback contract that adds to the base listener a success method receiving
 * DormancyUserInfoData.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData;

/** 휴면계정시 사용자 정보 조회 */
public interface DormancyUserInfoListener extends OnKonaBaseListener {
    void onSuccess(DormancyUserInfoData dormancyUserInfoData);
}
