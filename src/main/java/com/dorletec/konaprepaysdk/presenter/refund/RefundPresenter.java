/*
 * Each refund, refund fee and refund info call first checks its required arguments, and a null one
 * goes to onCallbackFailureErrorMandatoryValidation on the listener with no request made. Both
 * refund requests turn the card into a RefundReqInnerData through toInnerData, which asks for the
 * whole card balance. submitRefund then routes that request to either a plain balance refund or a
 * refund signed with transaction keys. The account and ATM calls pass their arguments through
 * unchanged and are not checked here.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.RefundType;
import com.dorletec.konaprepaysdk.model.data.AtmOtpData;
import com.dorletec.konaprepaysdk.model.data.AtmOtpReqData;
import com.dorletec.konaprepaysdk.model.data.AtmRefundInfoReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.RefundAccountData;
import com.dorletec.konaprepaysdk.model.data.RefundHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.RefundReqData;
import com.dorletec.konaprepaysdk.model.data.RefundReqInnerData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;
import com.dorletec.konaprepaysdk.presenter.RefundProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * Refund presenter behind RefundProvider. Balance refunds, refund fees and history go to the
 * RefundInfo singleton, refund accounts to RefundAccountInfo and ATM withdrawals to
 * AtmWithdrawInfo; this class only checks the card argument and builds the inner refund request.
 */
public class RefundPresenter extends KonaPrePayApiHelper implements RefundProvider {

    /**
     * TAG is set before the log call so that the creation line carries this class's simple name
     * and not the inherited default.
     */
    public RefundPresenter() {
        TAG = RefundPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    @Override
    public void checkAccountUserName(RegisteredAccountData data, OnTaskFinishListener verificationListener) {
        // The account data and listener are forwarded as given, with no null check of the kind the
        // refund methods make.
        RefundAccountInfo.getInstance().verifyAccountHolder(data, verificationListener);
    }

    @Override
    public void getBankAccount(boolean isSecureProstitute, OnRefundAccountListener verificationListener) {
        // The flag is forwarded unchanged; the one-listener overload below always passes false.
        RefundAccountInfo.getInstance().getBankAccount(isSecureProstitute, verificationListener);
    }

    /**
     * Reads the refund accounts without the business account and hands on only the customer
     * account, which is null when the user has none registered.
     */
    @Override
    public void getBankAccount(final OnRetrieveAccountListener verificationListener) {
        // The caller's listener is wrapped. A success keeps only getCustomerAccount from the
        // result, and a failure forwards the code and message untouched.
        RefundAccountInfo.getInstance().getBankAccount(false, new OnRefundAccountListener() {
            @Override
            public void onSuccess(RefundAccountData refundAccountData) {
                verificationListener.onSuccess(refundAccountData.getCustomerAccount());
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                verificationListener.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * The two strings are the start and end date of the inquiry period.
     */
    @Override
    public void getRefundInfos(CardBasicModel cardNum, RefundType requireAccountName, String jrFaceNumber, String staticKey, OnGetRefundsListener listener) {
        // Only the card and the refund type are required. The two date strings and the listener
        // are passed on without any check.
        if (cardNum == null || requireAccountName == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        RefundInfo.getInstance().getRefundInfos(cardNum, requireAccountName, jrFaceNumber, staticKey, listener);
    }

    @Override
    public void getRefundInfo(OnRefundInfoListener verificationListener) {
        RefundInfo.getInstance().getRefundInfo(verificationListener);
    }

    @Override
    public void getRefundFee(CardBasicModel cardNum, RefundType requireAccountName, OnRefundFeeInqueryListener verificationListener) {
        // This uses the same required pair as getRefundInfos. A missing card or refund type ends
        // the call after the failure callback.
        if (cardNum == null || requireAccountName == null) {
            onCallbackFailureErrorMandatoryValidation(verificationListener);
            return;
        }
        RefundInfo.getInstance().getRefundFee(cardNum, requireAccountName, verificationListener);
    }

    /**
     * Refunds the whole card balance by the given refund type.
     */
    @Override
    public void requestRefund(CardBasicModel type, RefundType data, OnTaskFinishWithIntlListener verificationListener) {
        // Despite the parameter names, type is the card and data is the refund type. A null in
        // either means no refund is sent.
        if (type == null || data == null) {
            onCallbackFailureErrorMandatoryValidation(verificationListener);
            return;
        }
        // The request carries the card's id, PAR, service id and full balance, so the refund
        // covers the whole balance.
        RefundReqInnerData inner = toInnerData(type, data);
        submitRefund(inner, verificationListener);
    }

    /**
     * Same as requestRefund, with the bank account the refund is paid into.
     */
    @Override
    public void requestRefundV2(CardBasicModel card, RefundReqData data, OnTaskFinishWithIntlListener listener) {
        // A request without a refund type fails just like a missing card. The bank code, account
        // and name are not checked and are copied as given, even when null.
        if (card == null || data == null || data.getRefundType() == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        RefundReqInnerData inner = toInnerData(card, data.getRefundType());
        // The bank fields are added after toInnerData, so the account goes along on whichever path
        // submitRefund chooses.
        inner.setBankCode(data.getBankCode());
        inner.setBankAccount(data.getBankAccount());
        inner.setBankName(data.getBankName());
        submitRefund(inner, listener);
    }

    /**
     * The last string is the sort direction of the history; no PAR filter is set.
     */
    @Deprecated
    @Override
    public void getRefundHistory(int page, int size, String startDate, String endDate, String source, OnGetRefundHistoryListener listener) {
        // An empty string is passed as the PAR, so no PAR filter is applied. source takes the slot
        // where the other overload passes getOrderByDirection.
        RefundInfo.getInstance().getRefundHistory(page, size, "", startDate, endDate, source, listener);
    }

    @Override
    public void getRefundHistory(int page, int size, RefundHistoryReqData data, OnGetRefundHistoryListener listener) {
        // Only the request object itself must be present. Its PAR, dates and direction reach
        // RefundInfo as they are, even when null.
        if (data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        RefundInfo.getInstance().getRefundHistory(page, size, data.getPar(), data.getStartDate(), data.getEndDate(),
                data.getOrderByDirection(), listener);
    }

    @Override
    public void getAtmRefundInfo(AtmRefundInfoReqData data, OnAtmRefundInfoListener listener) {
        // The ATM methods from here on forward straight to the AtmWithdrawInfo singleton, with no
        // argument checks in this class.
        AtmWithdrawInfo.getInstance().getAtmRefundInfo(data, listener);
    }

    @Override
    public void getAtmReservationPolicyInfo(OnAtmReservationPolicyListener listener) {
        AtmWithdrawInfo.getInstance().getAtmReservationPolicyInfo(listener);
    }

    @Override
    public void getAtmWithdrawLockCardList(OnAtmWithdrawLockCardListListener listener) {
        AtmWithdrawInfo.getInstance().getAtmWithdrawLockCardList(listener);
    }

    @Override
    public void requestTokenForOvrsAtmLmtUp(OnTaskFinishWithIntlListener listener) {
        AtmWithdrawInfo.getInstance().requestTokenForOvrsAtmLmtUp(listener);
    }

    @Override
    public void requestOvrsAtmLmtUp(String tokenId, OnTaskFinishWithIntlListener listener) {
        AtmWithdrawInfo.getInstance().requestOvrsAtmLmtUp(tokenId, listener);
    }

    @Override
    public void getOvrsAtmLimitPolicyInfo(String userId, OnOvrsAtmLimitPolicyInfoListener listener) {
        AtmWithdrawInfo.getInstance().getOvrsAtmLimitPolicyInfo(userId, listener);
    }

    @Override
    public void reserveAtmWithdrawal(AtmOtpReqData data, OnAtmOtpReservationWithIntListener listener) {
        AtmWithdrawInfo.getInstance().reserveAtmWithdrawal(data, listener);
    }

    @Override
    public void getAtmOtpResult(AtmOtpData data, OnAtmOtpResultListener listener) {
        AtmWithdrawInfo.getInstance().getAtmOtpResult(data, listener);
    }

    @Override
    public void getAtmAccumulatedAmount(String cardNum, OnAtmAccumulatedAmountListener listener) {
        AtmWithdrawInfo.getInstance().getAtmAccumulatedAmount(cardNum, listener);
    }

    @Override
    public void cancelAtmWithdrawal(String cardNum, OnTaskFinishWithIntlListener listener) {
        AtmWithdrawInfo.getInstance().cancelAtmWithdrawal(cardNum, listener);
    }

    @Override
    public void checkAtmOtpReservation(OnAtmOtpReservationListener listener) {
        AtmWithdrawInfo.getInstance().checkAtmOtpReservation(listener);
    }

    @Override
    public void releaseAtmWithdrawLockCard(String cardNum, OnTaskFinishWithIntlListener listener) {
        AtmWithdrawInfo.getInstance().releaseAtmWithdrawLockCard(cardNum, listener);
    }

    /**
     * The card must be non-null. Both callers, requestRefund and requestRefundV2, check this
     * before calling.
     */
    private RefundReqInnerData toInnerData(CardBasicModel card, RefundType refundType) {
        RefundReqInnerData inner = new RefundReqInnerData();
        inner.setCardId(card.getCardId());
        inner.setPar(card.getPar());
        inner.setServiceId(card.getServiceId());
        // The amount is the card's whole balance. For example, a card whose getCardBalance is
        // 12000 produces a refund request for 12000.
        inner.setAmount(card.getCardBalance());
        inner.setRefundType(refundType);
        return inner;
    }

    /**
     * A card with transaction keys on this device refunds with a transaction signed by its keys.
     * A card without a card id (not downloaded here) and the refund of an expired card into the
     * basic card are plain balance refunds.
     */
    private void submitRefund(RefundReqInnerData inner, OnTaskFinishWithIntlListener listener) {
        // TextUtils.isEmpty treats both null and "" as empty. So an empty card id, or
        // BASIC_CARD_FOR_EXPIRED with any card id, goes to refundToBalance. A non-empty card id
        // with any other refund type goes to refundWithTransactionKey.
        if (TextUtils.isEmpty(inner.getCardId()) || inner.getRefundType() == RefundType.BASIC_CARD_FOR_EXPIRED) {
            RefundInfo.getInstance().refundToBalance(inner, listener);
        } else {
            RefundInfo.getInstance().refundWithTransactionKey(inner, listener);
        }
    }
}
