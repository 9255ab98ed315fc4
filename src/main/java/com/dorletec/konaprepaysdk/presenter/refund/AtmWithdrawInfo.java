/*
 * Gives the app one shared entry point for ATM withdrawal features: the overseas withdrawal limit
 * policy and raise, accumulated ATM amounts, withdrawal-locked cards, OTP reservation and result,
 * cancellation and ATM refund info. Most public requests first check SDK initialization through
 * the inherited helpers, then validate inputs and the stored user id, build a request object and
 * enqueue an asynchronous call on getAspInterface2(). A Retrofit2Callback then hands the typed
 * response to the caller's listener. The four calls that send changes (limit raise, lock release,
 * cancellation, reservation) share the inherited in-progress flag: while one is pending they
 * reject another with onCallbackDuplicationCall, and they pass getDuplicate() to their callback.
 * Reserving a withdrawal runs in two stages: transaction keys for the card are replenished when
 * needed before doReserveAtmWithdrawal builds the card's transaction data and sends the request.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AtmOtpResultRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AtmRefundInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelAtmWithdrawalRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.OvrsAtmLmtUpRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReleaseAtmWithdrawLockCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReserveAtmWithdrawalRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.AtmAccumulatedAmountResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AtmReservationPolicyInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AtmWithdrawLockCardListResponse;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.VerifyAuthType;
import com.dorletec.konaprepaysdk.model.data.AtmOtpData;
import com.dorletec.konaprepaysdk.model.data.AtmOtpReqData;
import com.dorletec.konaprepaysdk.model.data.AtmOtpReservationData;
import com.dorletec.konaprepaysdk.model.data.AtmOtpResultData;
import com.dorletec.konaprepaysdk.model.data.AtmRefundInfo;
import com.dorletec.konaprepaysdk.model.data.AtmRefundInfoReqData;
import com.dorletec.konaprepaysdk.model.data.GenerateTokenByEasyReqData;
import com.dorletec.konaprepaysdk.model.data.OvrsAtmLimitPolicyInfo;
import com.dorletec.konaprepaysdk.presenter.account.AccountForeignerInfo;
import com.dorletec.konaprepaysdk.presenter.account.OnGenerateTokenByEasyListener;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

public class AtmWithdrawInfo extends KonaPrePayApiHelper {

    public AtmWithdrawInfo() {
        // TAG is the inherited tag handed to every Retrofit2Callback created below, so it is set
        // here before any request method can run.
        TAG = AtmWithdrawInfo.class.getSimpleName();
    }

    /**
     * Returns the instance held by InnerAtmWithdrawInfo; the JVM creates it when the holder class
     * is first initialised, which happens on the first call here, and class initialisation runs
     * only once even with concurrent callers.
     */
    public static AtmWithdrawInfo getInstance() {
        return InnerAtmWithdrawInfo.getInstance();
    }

    public static class InnerAtmWithdrawInfo {
        private static final AtmWithdrawInfo INSTANCE = new AtmWithdrawInfo();

        private InnerAtmWithdrawInfo() {
        }

        public static AtmWithdrawInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Fetches the overseas ATM limit policy for the stored user and the given event type. Both
     * must be non-empty or the listener gets the mandatory-validation failure and nothing is sent.
     * No duplicate-call guard applies, so overlapping fetches are allowed.
     */
    public void getOvrsAtmLimitPolicyInfo(final String eventType, final OnOvrsAtmLimitPolicyInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (TextUtils.isEmpty(eventType)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The cast fixes the lambda's parameter type so the parsed body arrives as
        // OvrsAtmLimitPolicyInfo and is passed through unchanged.
        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<OvrsAtmLimitPolicyInfo>) data -> {
                    listener.onSuccess(data);
                });

        getAspInterface2().fetchOvrsAtmLimitPolicy(userId, eventType).enqueue(callback);
    }

    /**
     * Asks the server to raise the overseas ATM withdrawal limit, sending the password as the auth
     * code. Inputs are checked before the in-progress flag is set, so a validation failure leaves
     * the flag untouched.
     */
    public void requestOvrsAtmLmtUp(final String password, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (TextUtils.isEmpty(password)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // 중복호출 방지 체크
        if (isCallingApis()) {
            // While another guarded call is pending, this one is rejected instead of queued.
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        OvrsAtmLmtUpRequest request = new OvrsAtmLmtUpRequest();
        request.setUserId(userId);
        // The region is fixed to OVERSEAS; this method never sends any other region.
        request.setRegionType("OVERSEAS");
        request.setAuthCode(password);

        // getDuplicate() is passed only by the guarded calls; the plain fetches in this class use
        // the constructor without it.
        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG, getDuplicate(),
                data -> {
                    listener.onSuccess();
                });

        getAspInterface2().raiseOvrsAtmLimit(request).enqueue(callback);
    }

    /**
     * Starts the easy-auth token step for the overseas limit raise by calling AccountForeignerInfo
     * with event type OVRS_ATM_WTHDW_RAISE. It skips both the initialization check and the
     * duplicate guard. The eventId from a successful preparation is dropped, so the listener only
     * hears onSuccess(), while failures and internal errors are forwarded with their code and
     * message.
     */
    public void requestTokenForOvrsAtmLmtUp(final OnTaskFinishWithIntlListener listener) {
        GenerateTokenByEasyReqData data = new GenerateTokenByEasyReqData();
        data.setEventType(VerifyAuthType.OVRS_ATM_WTHDW_RAISE);

        AccountForeignerInfo.getInstance().generateTokenByEasyPrepare(data, new OnGenerateTokenByEasyListener() {
            @Override
            public void onSuccess(String eventId) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(String code, String message) {
                listener.onFailure(code, message);
            }

            @Override
            public void onInternal(String code, String message) {
                listener.onInternal(code, message);
            }
        });
    }

    /**
     * Fetches the user's accumulated ATM amount, sending the birthday as given together with the
     * user id; the listener receives only the AtmAccumulatedAmountInfo unwrapped from the
     * response.
     */
    public void getAtmAccumulatedAmount(String birthday, final OnAtmAccumulatedAmountListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (TextUtils.isEmpty(birthday)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<AtmAccumulatedAmountResponse>) data -> {
                    listener.onSuccess(data.getAtmAccumulatedAmountInfo());
                });

        getAspInterface2().fetchAtmAccumulatedAmount(userId, birthday).enqueue(callback);
    }

    /**
     * Lists the user's withdrawal-locked cards; what the listener receives as the card list is the
     * response's getAtmDefrayLimitList() value.
     */
    public void getAtmWithdrawLockCardList(final OnAtmWithdrawLockCardListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);

        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<AtmWithdrawLockCardListResponse>) data -> {
                   listener.onSuccess(data.getAtmDefrayLimitList());
                });

        getAspInterface2().fetchAtmWithdrawLockCards(request).enqueue(callback);
    }

    /**
     * Releases the withdrawal lock on the card identified by par, under the duplicate-call guard.
     */
    public void releaseAtmWithdrawLockCard(String par, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // 중복호출 방지 체크
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        ReleaseAtmWithdrawLockCardRequest request = new ReleaseAtmWithdrawLockCardRequest();
        // This request takes the user id as a long, so the stored id must be a decimal number
        // within long range; Long.parseLong throws NumberFormatException otherwise.
        request.setUserId(Long.parseLong(userId));
        request.setPar(par);

        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG, getDuplicate(),
                data -> {
                    listener.onSuccess();
                });

        getAspInterface2().releaseAtmWithdrawLockCard(request).enqueue(callback);
    }

    /**
     * Fetches the reservation policy keyed by getAspId() alone, so unlike its neighbours it needs
     * no stored user id; the listener gets the unwrapped getAtmPolicyInfo().
     */
    public void getAtmReservationPolicyInfo(final OnAtmReservationPolicyListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<AtmReservationPolicyInfoResponse>) data -> {
                    listener.onSuccess(data.getAtmPolicyInfo());
                });

        getAspInterface2().fetchAtmReservationPolicy(getAspId()).enqueue(callback);
    }

    /**
     * Checks an ATM OTP result. Only a null atmOtpData is rejected, and its requestTime, otp and
     * par are copied into the request as they are, whether or not they are empty.
     */
    public void getAtmOtpResult(AtmOtpData atmOtpData, final OnAtmOtpResultListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (atmOtpData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        AtmOtpResultRequest request = new AtmOtpResultRequest();
        request.setUserId(userId);
        request.setRequestTime(atmOtpData.getRequestTime());
        request.setOtp(atmOtpData.getOtp());
        request.setPar(atmOtpData.getPar());

        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<AtmOtpResultData>) data -> {
                    listener.onSuccess(data);
                });

        getAspInterface2().fetchAtmOtpResult(request).enqueue(callback);
    }

    /**
     * Cancels the ATM withdrawal for par, sending the ASP id and user id with it, under the
     * duplicate-call guard.
     */
    public void cancelAtmWithdrawal(String par, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // 중복호출 방지 체크
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        CancelAtmWithdrawalRequest request = new CancelAtmWithdrawalRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setPar(par);

        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG, getDuplicate(),
                data -> {
                    listener.onSuccess();
                });

        getAspInterface2().cancelAtmWithdrawal(request).enqueue(callback);
    }

    /**
     * Looks up the user's ATM OTP reservation with a user-id-only request and passes the
     * AtmOtpReservationData body through unchanged.
     */
    public void checkAtmOtpReservation(final OnAtmOtpReservationListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);

        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<AtmOtpReservationData>) data -> {
                    listener.onSuccess(data);
                });

        getAspInterface2().fetchAtmReservationInfo(request).enqueue(callback);
    }

    /**
     * Entry point for reserving an ATM withdrawal. The init check and the four string fields (card
     * id, par, service id, token4Digit) are validated here, but the amount is not. The duplicate
     * guard lives in doReserveAtmWithdrawal, so it is reached only after the key check finishes.
     */
    public void reserveAtmWithdrawal(AtmOtpReqData reqData, final OnAtmOtpReservationWithIntListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (reqData == null || TextUtils.isEmpty(reqData.getCardId()) || TextUtils.isEmpty(reqData.getPar())
                || TextUtils.isEmpty(reqData.getServiceId()) || TextUtils.isEmpty(reqData.getToken4Digit())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // replenish transaction keys first when needed, then reserve
        TransactionKeyReplenishServiceImpl transactionKeyReplenishService = TransactionKeyReplenishServiceImpl.getInstance();
        // The check answers through a callback. When keys need replenishing, the reservation waits
        // for requestKeyReplenishment to succeed, and a replenishment failure goes straight to
        // listener.onFailure without any reservation attempt or change to the in-progress flag.
        transactionKeyReplenishService.checkReplenishRequired(reqData.getCardId(), isRequired -> {
            if (isRequired) {
                transactionKeyReplenishService.requestKeyReplenishment(reqData.getCardId(), new OnTaskFinishListener() {
                    @Override
                    public void onSuccess() {
                        doReserveAtmWithdrawal(reqData, listener);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        listener.onFailure(code, message);
                    }
                });
            } else {
                doReserveAtmWithdrawal(reqData, listener);
            }
        });
    }

    /**
     * Second stage of the reservation. It repeats neither the SDK initialization check nor the
     * reqData field checks, so callers must already have passed them, as reserveAtmWithdrawal
     * does.
     */
    public final void doReserveAtmWithdrawal(AtmOtpReqData reqData, final OnAtmOtpReservationWithIntListener listener) {
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // 중복호출 방지 체크
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        // The amount is wrapped as payment input with purpose WITHDRAW and turned into transaction
        // data for the card; the listener is passed along to getBasicTxData.
        PaymentInputData paymentInputData = getPaymentInputData(reqData.getAmount(), TransactionPurpose.WITHDRAW);
        byte[] txData = getBasicTxData(reqData.getCardId(), paymentInputData, listener);
        if (txData == null) {
            // A null result means no request is sent and no callback exists, so the in-progress
            // flag set above is cleared here to keep later guarded calls from being rejected as
            // duplicates.
            clearCallingApis();
            return;
        }

        ReserveAtmWithdrawalRequest request = new ReserveAtmWithdrawalRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setPar(reqData.getPar());
        request.setServiceId(reqData.getServiceId());
        request.setToken4Digit(reqData.getToken4Digit());
        // The transaction bytes are decoded into the string field with the platform default
        // charset.
        request.setTxData(new String(txData));

        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG, getDuplicate(),
                (Retrofit2Callback.Retrofit2Listener<AtmOtpReservationData>) data -> {
                    listener.onSuccess(data);
                });

        getAspInterface2().reserveAtmWithdrawal(request).enqueue(callback);
    }

    /**
     * Fetches ATM refund info from par, refund amount and refund method. Only a null reqData is
     * rejected, no user id is read, and no duplicate guard applies.
     */
    public void getAtmRefundInfo(AtmRefundInfoReqData reqData, final OnAtmRefundInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener))
            return;

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        AtmRefundInfoRequest request = new AtmRefundInfoRequest();
        request.setPar(reqData.getPar());
        request.setRefundAmount(reqData.getRefundAmount());
        request.setRefundMethod(reqData.getRefundMethod());

        final Retrofit2Callback callback = new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<AtmRefundInfo>) data -> {
                    listener.onSuccess(data);
                });

        getAspInterface2().fetchAtmRefundInfo(request).enqueue(callback);
    }
}
