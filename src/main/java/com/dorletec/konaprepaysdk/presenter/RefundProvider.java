/*
 * Declares refund and ATM withdrawal operations: account name checks, refund account lookup,
 * refund info, fees, requests and history, and ATM reservation, OTP, limit and lock handling.
 * Every method returns void and sends its outcome to the listener passed last, so results arrive
 * in callbacks rather than as return values. A deprecated getRefundHistory overload sits beside
 * the other form, and any implementing class must still supply it.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.RefundType;
import com.dorletec.konaprepaysdk.model.data.AtmOtpData;
import com.dorletec.konaprepaysdk.model.data.AtmOtpReqData;
import com.dorletec.konaprepaysdk.model.data.AtmRefundInfoReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.RefundHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.RefundReqData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;
import com.dorletec.konaprepaysdk.presenter.refund.OnAtmAccumulatedAmountListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnAtmOtpReservationListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnAtmOtpReservationWithIntListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnAtmOtpResultListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnAtmRefundInfoListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnAtmReservationPolicyListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnAtmWithdrawLockCardListListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnGetRefundHistoryListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnGetRefundsListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnOvrsAtmLimitPolicyInfoListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnRefundAccountListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnRefundFeeInqueryListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnRefundInfoListener;
import com.dorletec.konaprepaysdk.presenter.refund.OnRetrieveAccountListener;

/** 환불관련 메서드 정의 클래스 (API 연동) */
public interface RefundProvider {
    void checkAccountUserName(RegisteredAccountData data, OnTaskFinishListener verificationListener);

    /**
     * The overload with the boolean flag reports to OnRefundAccountListener and the one without it
     * reports to OnRetrieveAccountListener, so the two calls deliver results to different listener
     * types.
     */
    void getBankAccount(boolean isSecureProstitute, OnRefundAccountListener verificationListener);
    void getBankAccount(OnRetrieveAccountListener verificationListener);

    /**
     * The first argument is the CardBasicModel and the second, named requireAccountName, is a
     * RefundType; jrFaceNumber and staticKey are both Strings, so the compiler does not check
     * their order.
     */
    void getRefundInfos(CardBasicModel cardNum, RefundType requireAccountName, String jrFaceNumber, String staticKey, OnGetRefundsListener listener);

    void getRefundInfo(OnRefundInfoListener verificationListener);

    void getRefundFee(CardBasicModel cardNum, RefundType requireAccountName, OnRefundFeeInqueryListener verificationListener);

    /**
     * The CardBasicModel comes first under the name type, and the RefundType comes second under
     * the name data; requestRefundV2 takes a RefundReqData in that second place.
     */
    void requestRefund(CardBasicModel type, RefundType data, OnTaskFinishWithIntlListener verificationListener);


    void requestRefundV2(CardBasicModel card, RefundReqData data, OnTaskFinishWithIntlListener listener);

    /**
     * The deprecated form takes dates and source as three Strings; the other form keeps the int
     * page and size but takes a RefundHistoryReqData in place of those Strings.
     */
    @Deprecated
    void getRefundHistory(int page, int size, String startDate, String endDate, String source, OnGetRefundHistoryListener listener);
    void getRefundHistory(int page, int size, RefundHistoryReqData data, OnGetRefundHistoryListener listener);

    void getAtmRefundInfo(AtmRefundInfoReqData data, OnAtmRefundInfoListener listener);



    void getAtmReservationPolicyInfo(OnAtmReservationPolicyListener listener);

    void getAtmWithdrawLockCardList(OnAtmWithdrawLockCardListListener listener);

    /**
     * The token request takes no input and reports to OnTaskFinishWithIntlListener;
     * requestOvrsAtmLmtUp below takes a String tokenId.
     */
    void requestTokenForOvrsAtmLmtUp(OnTaskFinishWithIntlListener listener);

    void requestOvrsAtmLmtUp(String tokenId, OnTaskFinishWithIntlListener listener);

    void getOvrsAtmLimitPolicyInfo(String userId, OnOvrsAtmLimitPolicyInfoListener listener);

    /**
     * A reservation takes AtmOtpReqData and reports to OnAtmOtpReservationWithIntListener, while
     * checkAtmOtpReservation takes nothing and uses OnAtmOtpReservationListener.
     */
    void reserveAtmWithdrawal(AtmOtpReqData data, OnAtmOtpReservationWithIntListener listener);

    void getAtmOtpResult(AtmOtpData data, OnAtmOtpResultListener listener);

    /**
     * These card-level ATM calls take the card as a String cardNum rather than as a
     * CardBasicModel.
     */
    void getAtmAccumulatedAmount(String cardNum, OnAtmAccumulatedAmountListener listener);

    void cancelAtmWithdrawal(String cardNum, OnTaskFinishWithIntlListener listener);

    void checkAtmOtpReservation(OnAtmOtpReservationListener listener);

    void releaseAtmWithdrawLockCard(String cardNum, OnTaskFinishWithIntlListener listener);
}
