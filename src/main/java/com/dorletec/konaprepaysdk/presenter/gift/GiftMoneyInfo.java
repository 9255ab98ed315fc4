/*
 * Gift-money operations for the prepaid card: sending a gift by phone number or card number, and
 * accepting, rejecting or cancelling a gift, plus queries for counts, usage, history, transfer
 * details, remittance policy, holding limits and recent records. Each public method first checks
 * that the SDK is initialised and that the mandatory inputs are present. It then builds a request
 * and calls the gateway interface, reporting the outcome through the listener it was given. The
 * send and accept paths first check whether transaction keys need replenishing for the card,
 * replenish them if so, and only then build the card transaction data. They guard against
 * overlapping calls with the inherited calling-APIs flag, which every exit path of a transmit
 * method clears again.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKeyReplenishRequiredCheck;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CanRemittanceUserHoldingLimitRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyAcceptRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyCancelRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyDirectTransmissionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyRejectRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyTransferRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyTransmissionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LatestGiftMoneyRecordsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.CanRemittanceUserHoldingLimitResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetGiftUserPointHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GiftMoneyTransferResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LatestGiftMoneyRecordsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyCountData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyDirectSendData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyDirectTransferInfoData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneySendData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;
import com.dorletec.konaprepaysdk.model.data.InquiryRequestData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData;
import com.dorletec.konaprepaysdk.presenter.cardservice.CardPrepaidInfo;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared SDK behaviour comes from KonaPrePayApiHelper: initialisation checks, user and ASP ids,
 * the gateway interfaces, failure mapping, transaction data building and the calling-APIs flag.
 */
public class GiftMoneyInfo extends KonaPrePayApiHelper{
    public GiftMoneyInfo () {
        // TAG is the inherited field that the log calls and the Retrofit2Callback instances in
        // this class receive.
        TAG = GiftMoneyInfo.class.getSimpleName();
    }

    /**
     * Holder class for the lazily created instance: INSTANCE is built when InnerGiftMoneyInfo is
     * first initialised, which happens on the first getInstance call.
     */
    public static class InnerGiftMoneyInfo {
        private static GiftMoneyInfo INSTANCE = new GiftMoneyInfo();

        private InnerGiftMoneyInfo() {}

        public static GiftMoneyInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the holder's instance. The constructor stays public, so separately created instances
     * can still exist alongside this one.
     */
    public static GiftMoneyInfo getInstance() { return InnerGiftMoneyInfo.getInstance(); }

    /**
     * 송금 거절
     * @param giftMoneyData - 송금 보낸 사람의 정보를 포함(거절 요청을 위해 필요)
     * @param listener - 통신 결과 콜백
     */
    public void rejectGiftMoney(GiftMoneyData giftMoneyData, OnTaskFinishListener listener) {
        // When the SDK is not initialised, the check reports that through the listener itself, so
        // this method only has to return.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (giftMoneyData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GiftMoneyRejectRequest request = new GiftMoneyRejectRequest();
        // The receiver id comes from the gift's receiver record, and the gift id identifies which
        // gift to reject.
        request.setReceiverId(giftMoneyData.getReceiver().getUserId());
        request.setGiftId(giftMoneyData.getGiftId());

        // Rejection is a single gateway call with no key replenishment and no calling-APIs guard,
        // unlike the send and accept paths.
        getAspInterface().giftMoneyReject(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                // onCallbackFailure turns the gateway error response into the listener's error
                // code and message.
                onCallbackFailure(errorResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse result, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
      @param data - 송금 보낼 사람의 정보
     * @param cardBasicModel - 카드 정보
     * @param listener - 통신 결과 콜백
     */
    public void sendGiftMoney(GiftMoneySendData data, long amount, CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        // Validation runs in a fixed order: initialisation, mandatory sender data and card, amount
        // range, then user id. The first failure reports to the listener and stops.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (data == null || TextUtils.isEmpty(data.getReceiverName()) || TextUtils.isEmpty(data.getReceiverPhone()) || cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The amount must be positive and no more than the card balance. With a balance of 5000,
        // an amount of 5000 passes, while 0 and 5001 both fail with 30_1003 and the localised
        // invalid-amount message.
        if (amount <= 0 || amount > cardBasicModel.getCardBalance()) {
            KonaLog.d(TAG, "error_code: 30_1003");
            listener.onFailure("30_1003",
                    getContext().getResources().getString( R.string.error_invalid_amount ));
            return;
        }

        // The logged-in user's id is required, because the request is sent on behalf of that user.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String receiverPhoneNumber = data.getReceiverPhone();
        // Every space in the receiver number is removed before formatting, so "12 345" becomes
        // "12345". Other separators such as hyphens are left for
        // PhoneNumberFormatter.toLocalPhoneNumber to handle or keep.
        receiverPhoneNumber = receiverPhoneNumber.replaceAll(" ", "");
        receiverPhoneNumber = PhoneNumberFormatter.toLocalPhoneNumber(receiverPhoneNumber);

        // The request is fully built before the asynchronous key check, so the callbacks below
        // only have to add the transaction data.
        GiftMoneyTransmissionRequest request = new GiftMoneyTransmissionRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setSenderName(data.getSenderName());
        request.setSenderPhone(data.getSenderPhone());
        request.setReceiverName(data.getReceiverName());
        request.setReceiverPhone(receiverPhoneNumber);
        // The amount is sent as a decimal string, so 5000 is sent as "5000".
        request.setAmount(Long.toString(amount));
        request.setPar(cardBasicModel.getPar());
        request.setLocale(getLocale());
        request.setMessage(data.getMessage());

        // The key check is asynchronous and runs against the chosen card's id. Transmission
        // happens only from inside this callback.
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardBasicModel.getCardId(),new OnKeyReplenishRequiredCheck() {
            @Override
            public void onReplenishRequiredCheckFinished(boolean bReplenishRequired) {
                if( bReplenishRequired ) {
                    // When keys must be replenished, transmission waits until replenishment
                    // succeeds. A replenishment failure is forwarded with its own code and
                    // message, and nothing is transmitted.
                    TransactionServiceImpl.getInstance().replenishKeys(cardBasicModel.getCardId(), new OnTaskFinishListener() {
                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            listener.onFailure( errorCode, errorMessage);
                        }

                        @Override
                        public void onSuccess() {
                            transmitGiftMoney(request, cardBasicModel, listener);
                        }
                    });
                } else {
                    // No replenishment is needed, so the transfer goes straight out.
                    transmitGiftMoney(request, cardBasicModel, listener);
                }
            }
        });
    }

    /**
     * Final step of sendGiftMoney. It builds the signed transaction data for the card, attaches it
     * to the prepared request and posts the transfer. It is public, so a caller may invoke it
     * directly with a request it has built.
     */
    public final void transmitGiftMoney(GiftMoneyTransmissionRequest request, CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        // If another guarded call is still in flight, the listener receives a duplicate-call error
        // and the request is not sent.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // The flag is set before transaction data is built, so every return after this point must
        // clear it. The three exits below all do.
        setCallingApis();

        // 송금 진행 시 ACCOUNT_TRANSFER 트랜잭션 목적 선언
        PaymentInputData inputData = getPaymentInputData(cardBasicModel.getCardBalance(), TransactionPurpose.ACCOUNT_TRANSFER);
        // The payment input uses the card balance, not the gift amount, together with the
        // ACCOUNT_TRANSFER purpose. getBasicTxData is handed the listener and returns null when it
        // cannot produce data.
        byte[] txDataBytes = getBasicTxData(cardBasicModel.getCardId(), inputData, listener);
        // When no transaction data is available, the flag is cleared and the method returns
        // without calling the listener itself.
        if (txDataBytes == null) {
            clearCallingApis();
            return;
        }
        // The bytes are decoded into a String with the platform default charset, which is UTF-8 on
        // Android.
        String txData = new String(txDataBytes);
        request.setTxData(txData);

        getAspInterface().giftMoneyTransfer(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // The flag is cleared before any listener callback, so a caller that retries from
                // inside onFailure is not rejected as a duplicate.
                clearCallingApis();
                // A wrapper listener sits between the mapped failure and the caller, so the error
                // code can be inspected before it is forwarded.
                onCallbackFailure(apiGateWayResponse, new OnKonaBaseListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // 오류 코드 52_1000_514인 경우 보유 TxKey삭제
                        if( "52_1000_514".equals(errorCode)) {
                            // Only the exact code 52_1000_514 deletes every stored transaction key
                            // for this card. All other codes leave the keys untouched, and in
                            // every case the error still reaches the caller.
                            deleteAllTransactionKeys(cardBasicModel.getCardId());
                        }
                        listener.onFailure(errorCode, errorMessage);
                    }
                });
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                // On success the flag is cleared first, then the caller is notified.
                clearCallingApis();
                listener.onSuccess();
            }
        });
    }

    /**
     * 선물 송금을 위한 정보 조회
     * @param cardNumber - 송금 받는 사람의 카드 번호
     * @param listener - 통신 결과 콜백
     */
    public void inquireDirectTransferInfo(String cardNumber, OnGiftMoneyDirectInfoListener listener) {
        // Looks up a receiver's transfer information by card number. This query is not protected
        // by the calling-APIs flag.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(cardNumber)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The ASP id from the helper travels as a separate argument next to the card number, not
        // inside a request object.
        String aspId = getAspId();

        // ASP 게이트웨이 호출
        getAspInterface().getGiftMoneyDirectTransferInfo(aspId, cardNumber, new ApiGateWayCallback<GiftMoneyDirectTransferInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                onCallbackFailure(errorResponse, listener);
            }

            @Override
            public void onSuccess(GiftMoneyDirectTransferInfoData result, Response response) {
                // The gateway's typed result object is passed to the listener unchanged.
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 선물 송금 보내기
     * @param data 선물 송금 시 필요한 정보
     * @param cardBasicInfo 카드 정보
     * @param listener 통신 결과 콜백
     */
    public void sendDirectGiftMoney(GiftMoneyDirectSendData data, long amount, CardBasicModel cardBasicInfo, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Only the card number is mandatory in the direct-send data. Sender name, receiver name
        // and message are copied into the request even when they are empty or null.
        if (data == null || TextUtils.isEmpty(data.getCardNumber()) || cardBasicInfo == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The same range rule as sendGiftMoney applies: 1 up to the card balance inclusive,
        // otherwise error 30_1003.
        if (amount <= 0 || amount > cardBasicInfo.getCardBalance()) {
            KonaLog.d(TAG, "error_code: 30_1003");
            listener.onFailure("30_1003",
                    getContext().getResources().getString( R.string.error_invalid_amount ));
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GiftMoneyDirectTransmissionRequest request = new GiftMoneyDirectTransmissionRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setSenderName(data.getSenderName());
        request.setReceiverName(data.getReceiverName());
        // The card number entered by the user travels as the receiver token.
        request.setReceiverToken(data.getCardNumber());
        request.setAmount(Long.toString(amount));
        request.setPar(cardBasicInfo.getPar());
        request.setLocale(getLocale());
        request.setMessage(data.getMessage());

        // Key replenishment gating is the same as in sendGiftMoney, keyed by this card's id.
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardBasicInfo.getCardId(),new OnKeyReplenishRequiredCheck() {
            @Override
            public void onReplenishRequiredCheckFinished(boolean bReplenishRequired) {
                if( bReplenishRequired ) {
                    TransactionServiceImpl.getInstance().replenishKeys(cardBasicInfo.getCardId(), new OnTaskFinishListener() {
                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            // A replenishment failure goes straight to the caller and the direct
                            // transfer is skipped.
                            listener.onFailure( errorCode, errorMessage);
                        }

                        @Override
                        public void onSuccess() {
                            transmitDirectGiftMoney(request, cardBasicInfo, listener);
                        }
                    });
                } else {
                    transmitDirectGiftMoney(request, cardBasicInfo, listener);
                }
            }
        });
    }

    /**
     * Final step of sendDirectGiftMoney. It uses the same flag handling and transaction data
     * building as transmitGiftMoney but posts to the direct-transfer endpoint.
     */
    public final void transmitDirectGiftMoney(GiftMoneyDirectTransmissionRequest request, CardBasicModel cardBasicInfo, OnTaskFinishWithIntlListener listener) {
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();

        // As with the phone-number path, the payment input carries the card balance and the
        // ACCOUNT_TRANSFER purpose.
        PaymentInputData inputData = getPaymentInputData(cardBasicInfo.getCardBalance(), TransactionPurpose.ACCOUNT_TRANSFER);
        byte[] txDataBytes = getBasicTxData(cardBasicInfo.getCardId(), inputData, listener);
        // A null result means no request is sent, and only the flag is cleared here.
        if (txDataBytes == null) {
            clearCallingApis();
            return;
        }
        String txData = new String(txDataBytes);
        request.setTxData(txData);

        getAspInterface().giftMoneyDirectTransfer(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                clearCallingApis();
                // Failures are mapped and forwarded directly. No error code on this path triggers
                // key deletion.
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                clearCallingApis();
                listener.onSuccess();
            }
        });
    }

    /**
     * 선물 송금 수락
     */
    public void acceptGiftMoney(GiftMoneyData giftMoneyData, CardBasicModel cardBasicInfo, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Only the gift itself is mandatory. The card may be null and is resolved below.
        if (giftMoneyData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String par;
        String cardId;
        // With no card passed in, the basic card held by CardPrepaidInfo supplies the card's par
        // and id.
        if( cardBasicInfo == null ) {
            CardBasicInfo basicCardInfo = CardPrepaidInfo.getInstance().getBasicCardInfo();
            if (basicCardInfo == null) {
                // If no basic card is available either, the listener gets 30_1008 with a fixed
                // Korean message rather than a localised resource string.
                listener.onFailure("30_1008", "베이직 카드 정보가 없습니다");
                return;
            } else {
                par = basicCardInfo.getPar();
                cardId = basicCardInfo.getCardId();
            }
        } else {
            par = cardBasicInfo.getPar();
            cardId = cardBasicInfo.getCardId();
        }

        // The gift's own amount, a double, is captured here. Unlike the send paths, the acceptance
        // transaction data is built from this amount and not from the card balance.
        double amount = giftMoneyData.getAmount();

        // The acceptance request carries the gift id, the accepting user and the card par.
        // Transaction data is added later in transmitAcceptGiftMoney.
        GiftMoneyAcceptRequest request = new GiftMoneyAcceptRequest();
        request.setGiftId(giftMoneyData.getGiftId());
        request.setUserId(userId);
        request.setPar(par);

        // Key replenishment is checked against the resolved card id, which is the passed-in card's
        // id or the basic card's id.
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardId, new OnKeyReplenishRequiredCheck() {
            @Override
            public void onReplenishRequiredCheckFinished(boolean bReplenishRequired ) {
                if( bReplenishRequired ) {
                    TransactionServiceImpl.getInstance().replenishKeys(cardId, new OnTaskFinishListener() {
                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            listener.onFailure( errorCode, errorMessage );
                        }

                        @Override
                        public void onSuccess() {
                            // After a successful replenishment, the captured request, amount and
                            // card id continue into the transmit step.
                            transmitAcceptGiftMoney(request, amount, cardId, listener);
                        }
                    });
                } else {
                    transmitAcceptGiftMoney(request, amount, cardId, listener);
                }
            }
        });
    }

    /**
     * Final step of acceptGiftMoney. It builds the transaction data for the card and posts the
     * acceptance, holding the calling-APIs flag until the gateway answers.
     */
    public final void transmitAcceptGiftMoney(GiftMoneyAcceptRequest request, double amount, String cardId, OnTaskFinishWithIntlListener listener) {
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();
        // The gift amount feeds the payment input here, for example 3000.0 for a gift of 3000,
        // with the ACCOUNT_TRANSFER purpose.
        PaymentInputData inputData = getPaymentInputData(amount, TransactionPurpose.ACCOUNT_TRANSFER);
        byte[] txDataBytes = getBasicTxData(cardId, inputData, listener);
        if (txDataBytes == null) {
            clearCallingApis();
            return;
        }
        // The default-charset decode matches the send paths.
        String txData = new String(txDataBytes);
        request.setTxData(txData);

        getAspInterface().giftMoneyAccept(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                clearCallingApis();
                // As in transmitGiftMoney, a wrapper listener inspects the mapped error code
                // before the caller sees it.
                onCallbackFailure(apiGateWayResponse, new OnKonaBaseListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // Here the code that deletes all stored transaction keys for the card is
                        // 52_1000_511, not the 52_1000_514 used when sending.
                        if( "52_1000_511".equals(errorCode)) {
                            deleteAllTransactionKeys(cardId);
                        }
                        listener.onFailure(errorCode, errorMessage);
                    }
                });
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                clearCallingApis();
                listener.onSuccess();
            }
        });
    }

    /**
     * 선물 송금 취소
     * @param giftMoneyData
     * @param listener
     */
    public void cancelGiftMoney(GiftMoneyData giftMoneyData, OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The sender's user id is read from the gift's sender record, so the gift must carry one.
        if (giftMoneyData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Cancellation posts the sender id and gift id once. There is no key check, transaction
        // data or duplicate guard.
        GiftMoneyCancelRequest request = new GiftMoneyCancelRequest();
        request.setSenderId(giftMoneyData.getSender().getUserId());
        request.setGiftId(giftMoneyData.getGiftId());

        getAspInterface().giftMoneyCancel(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                // Failures are mapped exactly as in rejectGiftMoney.
                onCallbackFailure(errorResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse result, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 선물 송금 개수 조회
     * @param listener
     */
    public void inquireGiftMoneyCount(OnGiftMoneyCountListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The count query is scoped to the current user, so an empty user id fails validation.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // 진행 중인 선물 송금 개수를 조회
        Map<String, String> options = new HashMap<>();
        options.put("userId", userId);
        // The status filter is fixed to IN_PROGRESS, so finished gifts are not counted.
        options.put("status", "IN_PROGRESS");

        // The options map is sent as query parameters, and the typed count data is passed through
        // to the listener.
        getAspInterface().giftMoneyTransferCount(options, new ApiGateWayCallback<GiftMoneyCountData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                onCallbackFailure(errorResponse, listener);
            }

            @Override
            public void onSuccess(GiftMoneyCountData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 선물 송금 사용 내역 조회
     * @param endDate
     * @param listener
     */
    public void inquireGiftMoneyUse(String endDate, OnGiftMoneyUseListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // endDate must be non-empty. A value of length 1 would make the substring below throw,
        // because the end index becomes negative.
        if (TextUtils.isEmpty(endDate)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The current user is queried as the sender of the gifts.
        String senderId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(senderId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // startDate는 endDate가 속한 달의 01일로 설정
        String startDate = endDate.substring(0, endDate.length() - 2) + "01";

        // startDate keeps all but the last two characters of endDate and appends "01". An
        // eight-character value ending in 15 keeps its first six characters and ends in 01
        // instead, and a two-character value becomes just "01".
        Map<String, String> options = new HashMap<>();
        options.put("senderId", senderId);
        // endDate is sent twice, as both date and endDate.
        options.put("date", endDate);
        options.put("startDate", startDate);
        options.put("endDate", endDate);
        // The fields value asks for both DAY and PERIOD in one comma-separated parameter.
        options.put("fields", "DAY,PERIOD");

        getAspInterface().giftMoneyUseInquiry(options, new ApiGateWayCallback<GiftMoneyUseData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                onCallbackFailure(errorResponse, listener);
            }

            @Override
            public void onSuccess(GiftMoneyUseData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 선물 송금 조회
     * @param status - 송금 상태
     * @param requestData - 페이징 처리를 위한 데이터
     * @param searchText - 보유자 이름 또는 번호로 필터링을 위해 사용하는 검색 키워드
     * @param listener - 통신 결과에 대한 콜백
     */
    public void inquireGiftMoneyLog(GiftMoneyInquiryStatus status, InquiryRequestData requestData, String searchText, OnGiftMoneyLogInquiryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The status, the paging data and both of its date bounds are mandatory. The search text
        // is optional.
        if (status == null || requestData == null || TextUtils.isEmpty(requestData.getStartDate()) || TextUtils.isEmpty(requestData.getEndDate())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // 조회에 사용될 검색어를 설정. 검색어가 있는 경우 정규식을 통해 검색어가 전화번호 형식인지 검사 후 타입 설정.
        Map<String, String> options = new HashMap<>();
        options.put("userId", userId);
        // The money type is always BALANCE for this history query.
        options.put("moneyType", "BALANCE");
        options.put("status", status.getCode());

        if (!TextUtils.isEmpty(searchText)) {
            // The text is trimmed once it is known to be non-empty. Input that is only whitespace
            // becomes empty and adds no search parameters at all.
            searchText = searchText.trim();

            if (!TextUtils.isEmpty(searchText)) {
                // 검색할 문자열이 숫자로만 이루어진 경우에는 전화번호로 필터링
                if (searchText.matches("^[0-9]*$")) {
                    options.put("searchField", "PHONE");
                } else {
                    options.put("searchField", "NAME");
                }
                options.put("searchText", searchText);
            }
        }

        // 날짜 구분은 TRANSFER 기준
        options.put("dateType", "TRANSFER");
        options.put("startDate", requestData.getStartDate());
        options.put("endDate", requestData.getEndDate());

        // Page number and page size are sent as decimal strings taken straight from the request
        // data.
        options.put("page", Integer.toString(requestData.getPage()));
        options.put("size", Integer.toString(requestData.getPageSize()));

        // 정렬 순서를 설정
        if (TextUtils.isEmpty(requestData.getOrderByDirection())) {
            options.put("sort", "TRANSFER:" + "DESC");
        } else {
            options.put("sort", "TRANSFER:" + requestData.getOrderByDirection());
        }

        // ASP 게이트웨이 호출
        getAspInterface().giftMoneyTransactionsInquiry(options, new ApiGateWayCallback<GetGiftUserPointHistoryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(GetGiftUserPointHistoryResponse result, Response response) {
                // Each record is stamped with the server's current time from the same response, so
                // later status or time calculations can use server time. A null list is skipped
                // and passed on as null.
                List<GiftMoneyData> dataList = result.getGiftMoneyDataList();
                if (dataList != null) {
                    for (GiftMoneyData d : dataList) {
                        d.setServerCurrentDateTime(result.getServerCurrentDateTime());
                    }
                }

                // Paging metadata is copied from the response fields into a PageInfo object for
                // the listener.
                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(result.getNumber());
                pageInfo.setNumberOfElements(result.getNumberOfElements());
                pageInfo.setSize(result.getPageSize());
                pageInfo.setTotalElements(result.getTotalElements());
                pageInfo.setTotalPages(result.getTotalPages());

                // The listener gets the possibly null record list together with the page info.
                listener.onSuccess(dataList, pageInfo);
            }
        });
    }

    /**
     * @param transId - (필수) 송금 시 발급 받은 값
     * @param aspId  - 회원 카드 사용 업체 아이디
     */
    public void inquireGiftMoneyTransfer(final String transId, final String aspId, OnGiftMoneyTransferListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The transaction id is mandatory. aspId is optional and falls back to the helper's value
        // below.
        if (TextUtils.isEmpty(transId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id has to be present for the call to proceed, although the request built below
        // carries only the ASP id and the transaction id.
        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GiftMoneyTransferRequest request = new GiftMoneyTransferRequest();
        // A caller-supplied aspId wins, and an empty or null one falls back to getAspId().
        if (!TextUtils.isEmpty(aspId)) {
            request.setAspId(aspId);
        } else {
            request.setAspId(getAspId());
        }

        request.setTransactionId(transId);

        // This call goes through the second gateway interface as a Retrofit call queued
        // asynchronously. The lambda unwraps the typed response and hands its getData() to the
        // listener.
        getAspInterface2().fetchGiftMoneyDetails(request)
                .enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<GiftMoneyTransferResponse>) response -> listener.onSuccess(response.getData())));
    }

    /**
     * 송금 정책 정보 조회
     * @param listener
     */
    public void inquireRemittancePolicy(OnRemittancePolicyListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The remittance policy is fetched for the current ASP id only, with no user-specific
        // input.
        getAspInterface().getRemittancePolicy(getAspId(), new ApiGateWayCallback<RemittanecPolicyData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                onCallbackFailure(errorResponse, listener);
            }

            @Override
            public void onSuccess(RemittanecPolicyData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * 송금 가능 여부 체크(보유 한도 체크)
     * @param amount - 송금 금액
     * @param kaId - 수신자 kaId
     * @param listener - 콜백
     */
    public void checkRemittanceUserHoldingLimit(long amount, String kaId, OnCanRemittanceUserHoldingLimitListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The user id is validated before the duplicate check, so a missing user never sets the
        // calling-APIs flag.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // This is the only query here that is guarded by the calling-APIs flag.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // Once the flag is set, this method never clears it itself. The callback built below
        // receives getDuplicate() along with the listener.
        setCallingApis();

        CanRemittanceUserHoldingLimitRequest request = new CanRemittanceUserHoldingLimitRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);

        // kaId is optional and is left unset when empty or null.
        if (!TextUtils.isEmpty(kaId)) {
            request.setKaId(kaId);
        }

        // The amount is sent as given, with no range check on this path.
        request.setAmount(amount);

        // The lambda forwards only the response's isValid() boolean to the listener.
        getAspInterface2().fetchCanRemittanceUserHoldingLimit(request)
                .enqueue(new Retrofit2Callback(listener, TAG, getDuplicate(),
                (Retrofit2Callback.Retrofit2Listener<CanRemittanceUserHoldingLimitResponse>) response -> listener.onSuccess(response.isValid())));
    }

    /**
     * 최신 선물 송금 리스트 조회
     * @param inquiryCount - 조회할 선물 송금 리스트 개수
     * @param listener - 통신 결과 콜백
     */
    public void inquireLatestGiftMoneyRecords(int inquiryCount, OnLatestGiftMoneyRecordsListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // A count of zero or less fails mandatory validation before any network call.
        if (inquiryCount <= 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Records are requested for the current user as sender.
        String senderId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(senderId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        LatestGiftMoneyRecordsRequest request = new LatestGiftMoneyRecordsRequest();
        request.setAspId(getAspId());
        request.setSenderId(senderId);

        request.setInquiryCount(inquiryCount);

        // The lambda forwards the response's gift-money list to the listener.
        getAspInterface2().fetchLatestGiftMoneyRecords(request)
                .enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<LatestGiftMoneyRecordsResponse>) response -> listener.onSuccess(response.getGiftMoneyList())));
    }

}
