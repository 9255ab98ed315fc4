/*
 * Drives the pickup side of consignment orders against the ASP gateway: marking a pickup order
 * ready or done, and paying for a pickup order with a card. Each public call first checks SDK
 * initialization and mandatory inputs, then calls getAspInterface() and turns the gateway callback
 * into a listener callback. Payment runs in a fixed order: check whether the card's transaction
 * keys need replenishing, replenish if so, then executeDeliveryPickupPayment builds the
 * transaction data and the request. A busy flag inherited from KonaPrePayApiHelper stops a second
 * payment from starting while one is in flight.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKeyReplenishRequiredCheck;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.DummyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopPickupPaymentRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData;
import com.dorletec.konaprepaysdk.model.data.LopOrdererInfoData;
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.Locale;

public class DeliveryPickupInfo extends KonaPrePayApiHelper {

    /**
     * Holder class: INSTANCE is built when this nested class is first initialized, which happens
     * on the first getInstance() call, and JVM class initialization makes that creation happen
     * once even across threads.
     */
    public static class InnerDeliveryPickupInfo {
        private static final DeliveryPickupInfo INSTANCE = new DeliveryPickupInfo();

        private InnerDeliveryPickupInfo() {}

        public static DeliveryPickupInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The constructor is public, so callers can still create separate instances besides the shared
     * one; each instance sets the inherited TAG used in its log lines.
     */
    public DeliveryPickupInfo() {
        TAG = DeliveryPickupInfo.class.getSimpleName();
    }

    /**
     * Shared instance, delegated to the holder so the object is not built until first asked for.
     */
    public static DeliveryPickupInfo getInstance() {
        return InnerDeliveryPickupInfo.getInstance();
    }

    /**
     * <pre> 위탁 주문 > 픽업 상품: 픽업 완료 설정 </pre>
     * @param orderNo 주문번호
     */
    public void deliveryPickupDone(String orderNo, final OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // A null or empty order number fails on the validation path without any network call.
        if (TextUtils.isEmpty(orderNo)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The order number is passed to the endpoint with an empty DummyRequest body; the nullable
        // callback allows a success with no body, and the result is ignored in favour of a bare
        // onSuccess().
        getAspInterface().deliveryPickupDone(orderNo, new DummyRequest(), new ApiGateWayNullableCallback<Object>() {
            @Override public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyPickupDoneFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(Object result, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * <pre> 위탁 주문 > 픽업 상품: 픽업 준비완료 설정 </pre>
     * @param orderNo 주문번호
     */
    public void deliveryPickupReady(String orderNo, final OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(orderNo)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Same shape as deliveryPickupDone; only the endpoint and the failure hook differ.
        getAspInterface().deliveryPickupReady(orderNo, new DummyRequest(), new ApiGateWayNullableCallback<Object>() {
            @Override public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                notifyPickupReadyFailure(apiGateWayErrorResponse, listener);
            }

            @Override public void onSuccess(Object result, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * 주문 > 픽업 결제 요청
     * @param deliveryPickupOrderData 주문 상품 및 배달 정보
     * @param cardData  결제카드
     * @param listener 픽업 결제요청 결과 Callback
     */
    public void requestDeliveryPickupPayment(boolean saveOrderer, final DeliveryPickupOrderData deliveryPickupOrderData, final CardBasicModel cardData, final OnLopPaymentResultListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // These checks all run before any key work: a missing orderer, mobile number, menu list,
        // empty menu list or card stops the request here.
        if(deliveryPickupOrderData == null ||
                deliveryPickupOrderData.getOrderer() == null ||
                TextUtils.isEmpty(deliveryPickupOrderData.getOrderer().getMobileNumber()) ||
                deliveryPickupOrderData.getMenuHistoryList() == null ||
                deliveryPickupOrderData.getMenuHistoryList().size() == 0 ||
                cardData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Coordinates are only checked for presence here; whether they parse as numbers is checked
        // later in executeDeliveryPickupPayment, after any key replenishment has already run.
        if(TextUtils.isEmpty(deliveryPickupOrderData.getOrderer().getLatitude()) || TextUtils.isEmpty(deliveryPickupOrderData.getOrderer().getLongitude())){
           onCallbackFailureErrorMandatoryValidation(listener);
           return;
        }

        // The key check reports asynchronously. When keys need replenishing the payment only
        // starts after replenishKeys succeeds; a replenish failure goes straight to the listener
        // with its own code and message and no payment is sent.
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardData.getCardId(),
                new OnKeyReplenishRequiredCheck() {
                    @Override
                    public void onReplenishRequiredCheckFinished(boolean needToReplenish) {
                        if (needToReplenish) {
                            TransactionServiceImpl.getInstance().replenishKeys
                                    (cardData.getCardId(),
                                            new OnTaskFinishListener() {
                                                @Override
                                                public void onFailure(String errorCode, String errorMessage) {
                                                    listener.onFailure(errorCode, errorMessage);
                                                }
                                                @Override
                                                public void onSuccess() {
                                                    executeDeliveryPickupPayment(saveOrderer, deliveryPickupOrderData, cardData, listener);
                                                }
                                            });
                        } else {
                            executeDeliveryPickupPayment(saveOrderer, deliveryPickupOrderData, cardData, listener);
                        }
                    }
                });
    }

    /**
     * Public but skips the initialization and mandatory checks of requestDeliveryPickupPayment, so
     * a direct caller must pass a non-null order with an orderer and a card, and must already have
     * handled key replenishment.
     */
    public final void executeDeliveryPickupPayment(boolean saveOrderer, final DeliveryPickupOrderData deliveryPickupOrderData, final CardBasicModel cardData, final OnLopPaymentResultListener listener){
        final String userId = getUserInfo().getUserId();
        double Lat;
        double Lon;
        // A coordinate that is present but not a number, such as "abc", ends here on the
        // validation path, before the busy flag is set, so nothing needs clearing.
        try {
            Lat = Double.parseDouble(deliveryPickupOrderData.getOrderer().getLatitude());
            Lon = Double.parseDouble(deliveryPickupOrderData.getOrderer().getLongitude());
        } catch (NumberFormatException e) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Only one payment may be in flight: the flag set below has to be cleared on each exit,
        // which the null-txData branch and both gateway callbacks do.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();

        KonaLog.d(TAG, "PickupPayment, orgAmount: " + deliveryPickupOrderData.getTrAmount());
        KonaLog.d(TAG, "PickupPayment, discountAmountPickup: " + deliveryPickupOrderData.getDiscountAmountPickup());

        // Charged amount is the order total less the pickup discount, for example 15000 - 2000 =
        // 13000; the discount itself is also sent separately in the request.
        long amount = deliveryPickupOrderData.getTrAmount() - deliveryPickupOrderData.getDiscountAmountPickup();

        KonaLog.d(TAG, "PickupPayment, amount (orgAmount - discountAmountPickup): " + amount);

        PaymentInputData paymentInputData = getPaymentInputData(amount, TransactionPurpose.ACCOUNT_TRANSFER);

        // getBasicTxData receives the listener; on a null result this method only clears the busy
        // flag and returns without calling the listener again.
        byte[] basicTxData = getBasicTxData(cardData.getCardId(), paymentInputData, listener);
        if (basicTxData == null) {
            clearCallingApis();
            return;
        }

        LopPickupPaymentRequest req = new LopPickupPaymentRequest();
        // The bytes become a String using the platform default charset.
        req.setTxData(new String(basicTxData));
        req.setAspId(getAspId());
        req.setAmount(amount);
        req.setMemo(deliveryPickupOrderData.getMemo());
        req.setMemoData(deliveryPickupOrderData.getMemoData());
        req.setPlaceId(deliveryPickupOrderData.getPlaceId());
        req.setDiscountAmountPickup(deliveryPickupOrderData.getDiscountAmountPickup());
        req.setEcoDepositAmount(deliveryPickupOrderData.getEcoDepositAmount());

        // Orderer is copied field by field from the caller's data, except userId, taken from the
        // stored user info, and the PAR, taken from the payment card.
        LopOrdererInfoData ordererInfoData = new LopOrdererInfoData();
        ordererInfoData.setUserId(userId);
        ordererInfoData.setPar(cardData.getPar());
        ordererInfoData.setAddr(deliveryPickupOrderData.getOrderer().getAddr());
        ordererInfoData.setAddrDetail(deliveryPickupOrderData.getOrderer().getAddrDetail());
        ordererInfoData.setOldAddr(deliveryPickupOrderData.getOrderer().getOldAddr());
        ordererInfoData.setOldAddrDetail(deliveryPickupOrderData.getOrderer().getOldAddrDetail());
        ordererInfoData.setZipCode(deliveryPickupOrderData.getOrderer().getZipCode());
        ordererInfoData.setMobileNumber(deliveryPickupOrderData.getOrderer().getMobileNumber());
        ordererInfoData.setIncomingKaId(deliveryPickupOrderData.getOrderer().getIncomingKaId());
        ordererInfoData.setLawAdmName(deliveryPickupOrderData.getOrderer().getLawAdmName());
        ordererInfoData.setLawAdmCode(deliveryPickupOrderData.getOrderer().getLawAdmCode());
        ordererInfoData.setHangAdmName(deliveryPickupOrderData.getOrderer().getHangAdmName());
        ordererInfoData.setHangAdmCode(deliveryPickupOrderData.getOrderer().getHangAdmCode());
        // The full parsed values go out as the original coordinates, alongside the truncated
        // strings below.
        ordererInfoData.setOriginalLatitude(Lat);
        ordererInfoData.setOriginalLongitude(Lon);

        // Truncates toward zero to six decimals: 37.5665351 becomes 37566535.1, is cast to
        // 37566535, then divided back to 37.566535. For coordinates within ±180 degrees the
        // product stays far below Integer.MAX_VALUE, so the int cast holds.
        double truncatedLatitude = (double)((int)(Lat*1000000))/1000000;
        double truncatedLongitude = (double)((int)(Lon*1000000))/1000000;
        // %06f pads to at least six characters with six decimals, so 37.566535 formats as
        // "37.566535"; the fixed Locale.KOREA keeps a '.' decimal separator whatever the device
        // locale.
        ordererInfoData.setLatitude(String.format(Locale.KOREA, "%06f", truncatedLatitude));
        ordererInfoData.setLongitude(String.format(Locale.KOREA, "%06f", truncatedLongitude));

        req.setOrderer(ordererInfoData);
        req.setMenuHistoryList(deliveryPickupOrderData.getMenuHistoryList());
        req.setRecommenderCode(deliveryPickupOrderData.getRecommenderCode());
        req.setIncomingCategoryId(deliveryPickupOrderData.getIncomingCategoryId());
        req.setOnlyCheck(deliveryPickupOrderData.isOnlyCheck());

        // saveOrderer is passed through untouched. Both callbacks clear the busy flag before
        // notifying, so a listener may start another payment from inside its callback.
        getAspInterface().requestDeliveryPickupPayment(saveOrderer, req, new ApiGateWayCallback<LopPaymentResultData>() {
            @Override public void onFailure(ApiGateWayResponse apiGateWayErrorResponse, ApiError apiError) {
                releaseCallingApisForFailure();
                notifyPickupPaymentFailure(apiGateWayErrorResponse, new OnKonaBaseListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // For this one server error code the card's transaction keys are deleted
                        // before the listener hears the failure; any other code leaves the keys in
                        // place.
                        if("13_0100_063".equals(errorCode)) {
                            purgeTransactionKeys(cardData.getCardId());
                        }
                        listener.onFailure(errorCode, errorMessage);
                    }
                });
            }

            @Override public void onSuccess(LopPaymentResultData result, Response response) {
                releaseCallingApisForSuccess();
                // The result is stamped with the paying card's PAR before it reaches the listener.
                result.setPar(cardData.getPar());
                listener.onSuccess(result);
            }
        });
    }

    /**
     * Thin wrapper over the inherited deleteAllTransactionKeys for one card.
     */
    private void purgeTransactionKeys(final String cardId){
        deleteAllTransactionKeys(cardId);
    }

    /**
     * Both release methods only clear the busy flag; there is one per outcome of the payment call.
     */
    private void releaseCallingApisForSuccess() { clearCallingApis(); }

    private void releaseCallingApisForFailure() {
        clearCallingApis();
    }

    /**
     * Each of the three failure hooks passes the gateway error to onCallbackFailure unchanged;
     * each serves one operation.
     */
    private void notifyPickupDoneFailure(ApiGateWayResponse apiGateWayErrorResponse,
                                         OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    private void notifyPickupReadyFailure(ApiGateWayResponse apiGateWayErrorResponse,
                                         OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }

    private void notifyPickupPaymentFailure(ApiGateWayResponse apiGateWayErrorResponse,
                                            OnKonaBaseListener listener) {
        onCallbackFailure(apiGateWayErrorResponse, listener);
    }
}
