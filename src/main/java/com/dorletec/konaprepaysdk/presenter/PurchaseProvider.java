package com.dorletec.konaprepaysdk.presenter;

import androidx.annotation.NonNull;

import com.dorletec.konaprepaysdk.enums.RechargeMethod;
import com.dorletec.konaprepaysdk.model.data.SimpleServiceData;
import com.dorletec.konaprepaysdk.presenter.puchase.OnPrepaidCardDataWithIntlListener;
import com.dorletec.konaprepaysdk.presenter.puchase.OnPurchaseCardListener;

/**
 * 서비스 카드 구매 및 리로드를 위한 인터페이스
 */
public interface PurchaseProvider {
    /**
     * 사용자가 서비스 카드를 구매한다.
     * 
     * @param serviceData 구매하고자 하는 카드의 정보
     * @param reloadAmt   구매하고자 하는 금액
     * @param listener    구매 결과 callback
     */
    void requestPurchaseCard(@NonNull SimpleServiceData serviceData, double reloadAmt, @NonNull OnPurchaseCardListener listener);

    /**
     * 사용자가 서비스 카드를 구매한다.
     * 
     * @param serviceId 구매하고자 하는 카드의 아이디
     * @param reloadAmt 구매하고자 하는 금액
     * @param listener  구매 결과 callback
     */
    void requestPurchaseCard(@NonNull String serviceId, double reloadAmt, @NonNull OnPurchaseCardListener listener);

    /**
     * 사용자가 서비스 카드를 구매한다.
     * 
     * @param serviceData 구매하고자 하는 카드의 정보
     * @param reloadAmt   구매하고자 하는 금액
     * @param rechargeMethod   충전 방법
     * @param listener    구매 결과 callback
     */
    void requestPurchaseCardAndRecharge(@NonNull SimpleServiceData serviceData, double reloadAmt, RechargeMethod rechargeMethod, @NonNull OnPurchaseCardListener listener);

    /**
     * 사용자가 0원 카드를 구매한다.
     * 
     * @param serviceId 구매하고자 하는 카드의 아이디
     * @param listener  구매 결과 callback
     */
    void requestPurchaseZeroCard(@NonNull String serviceId, @NonNull OnPurchaseCardListener listener);

    /**
     * 사용자가 0원 카드를 구매한다.
     * 
     * @param serviceData 구매하고자 하는 카드의 정보
     * @param listener    구매 결과 callback
     */
    void requestPurchaseZeroCard(@NonNull SimpleServiceData serviceData, @NonNull OnPurchaseCardListener listener);

    /**
     * 사용자가 0원 카드를 구매한다. <br><br>
     *
     * @deprecated {@link #requestPurchaseZeroCard(SimpleServiceData, OnPurchaseCardListener)} 사용
     *
     * @param serviceData 구매하고자 하는 카드의 정보
     * @param listener    구매 결과 callback
     */
    @Deprecated
    void requestPurchaseZeroCard(@NonNull SimpleServiceData serviceData,  @NonNull OnPrepaidCardDataWithIntlListener listener);
}
