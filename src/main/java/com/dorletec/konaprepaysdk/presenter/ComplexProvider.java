/*
 * Declares five request operations that take their input, if any, plus a listener and return
 * nothing. Every result reaches the caller only through the listener passed in. The operations
 * cover coupon and stamp info, clover draw statistics by round, card annual fee payment and refund
 * estimate, and user onboarding detail.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.model.data.CloverDrawReqData;
import com.dorletec.konaprepaysdk.model.data.UserCouponAndStampInfoReqData;
import com.dorletec.konaprepaysdk.presenter.complex.OnCardAnnualFeePaymentListener;
import com.dorletec.konaprepaysdk.presenter.complex.OnCardAnnualFeeRefundEstimateListener;
import com.dorletec.konaprepaysdk.presenter.complex.OnCloverDrawStatisticsByRoundListener;
import com.dorletec.konaprepaysdk.presenter.complex.OnUserCouponAndStampInfoListener;
import com.dorletec.konaprepaysdk.presenter.complex.OnUserOnboardingDetailListener;

public interface ComplexProvider {

    void getUserCouponAndStampInfos(UserCouponAndStampInfoReqData reqData, OnUserCouponAndStampInfoListener listener);

    void getCloverDrawStatisticsByRound(CloverDrawReqData reqData, OnCloverDrawStatisticsByRoundListener listener);

    /**
     * The card is named by a plain String cardKey, both here and in the refund estimate call,
     * rather than by a request-data object.
     */
    void requestCardAnnualFeePayment(String cardKey, OnCardAnnualFeePaymentListener listener);

    void getCardAnnualFeeRefundEstimate(String cardKey, OnCardAnnualFeeRefundEstimateListener listener);

    /**
     * Takes no request data at all, only the listener.
     */
    void getUserOnboardingDetail(OnUserOnboardingDetailListener listener);
}
