/*
 * Acts as the client for a delivery-ordering service. It checks SDK readiness and required inputs,
 * turns request objects into query maps or request bodies, calls the ASP gateway and passes
 * results or failures to caller-supplied listeners. Most lookups go through getAspInterface with
 * an ApiGateWayCallback, while the place memo and image lookups enqueue Retrofit calls from
 * getAspInterface2 wrapped in Retrofit2Callback. Payment and cancellation run in two stages: the
 * public request method asks whether the card's transaction keys need replenishing, replenishes
 * them if so, and only then calls the matching send method. Both send methods build tx data for
 * the card and use the inherited calling-APIs flag, setting it before the gateway call and
 * clearing it when tx data can't be built or the gateway answers, so a second send while one is
 * pending is refused as a duplicate.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopDeliveryCancelRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopPaymentRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetDeliveryMemoPolicyListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopOrderHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopPlaceMemoPolicyListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopPlaceMenuResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus;
import com.dorletec.konaprepaysdk.enums.LopMemoTo;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.DeliveryImageOfData;
import com.dorletec.konaprepaysdk.model.data.DeliveryOrderData;
import com.dorletec.konaprepaysdk.model.data.DeliveryReasonCancelData;
import com.dorletec.konaprepaysdk.model.data.LopCountData;
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData;
import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.LopMenuData;
import com.dorletec.konaprepaysdk.model.data.LopMenuReqData;
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData;
import com.dorletec.konaprepaysdk.model.data.LopOrdererData;
import com.dorletec.konaprepaysdk.model.data.LopOrdererInfoData;
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceMemoPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceMenuReqData;
import com.dorletec.konaprepaysdk.model.data.LopSearchData;
import com.dorletec.konaprepaysdk.model.data.LopTipAmountData;
import com.dorletec.konaprepaysdk.model.data.LopTipRequestData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * Inherits the gateway accessors, user info, ASP id, tx-data builders and listener failure helpers
 * used below. Each request method except the two send methods first hands its listener to
 * checkPrePaySDKInitializationStatus and returns at once, with no network call, when that yields
 * false.
 */
public class DeliveryMenuInfo extends KonaPrePayApiHelper {
    public DeliveryMenuInfo() {
        // TAG is inherited state; setting it to the simple class name makes the log lines and the
        // Retrofit2Callback wrappers below carry this class's name.
        TAG = DeliveryMenuInfo.class.getSimpleName();
    }

    /**
     * Holder for the shared instance: INSTANCE is built when this nested class is first
     * initialised, which the JVM does once under its class-initialisation lock, so concurrent
     * first calls still get one object.
     */
    public static class InnerDeliveryMenuInfo {
        private static final DeliveryMenuInfo INSTANCE = new DeliveryMenuInfo();

        private InnerDeliveryMenuInfo() {}

        public static DeliveryMenuInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder, so each call returns the same instance, created on first use.
     */
    public static DeliveryMenuInfo getInstance() {
        return InnerDeliveryMenuInfo.getInstance();
    }

    /**
     * @param memoPolicyReqData - 요청 데이터.
     * @param page              - 요청하고자 하는 page number.
     * @param pageSize          - page 당 row 수
     */
    public void getDeliveryMemoPolicyList(LopMemoPolicyReqData memoPolicyReqData, int page, int pageSize,
                                          OnLopMemoPolicyListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // A null request object is rejected before any map is built, since every field below is
        // read from it.
        if (null == memoPolicyReqData) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // aspId, byDate, page and rowSize are always sent, while memoTo is added only when it is
        // not UNKNOWN and each date only when non-empty. Page is passed through unchanged, unlike
        // the +1 shift applied in inquiryDeliveryResultHistory.
        Map<String, Object> map = new HashMap<>();
        map.put("aspId", getAspId());
        if (memoPolicyReqData.getMemoTo() != LopMemoTo.UNKNOWN) {
            map.put("memoTo", memoPolicyReqData.getMemoTo().name());
        }
        if (!TextUtils.isEmpty(memoPolicyReqData.getFromDate())) {
            map.put("fromDate", memoPolicyReqData.getFromDate());
        }
        if (!TextUtils.isEmpty(memoPolicyReqData.getToDate())) {
            map.put("toDate", memoPolicyReqData.getToDate());
        }
        // byDate is sent by enum name on every request, so the request object must carry a
        // non-null byDate because name() is called on it directly.
        map.put("byDate", memoPolicyReqData.getByDate().name());
        map.put("page", page);
        map.put("rowSize", pageSize);

        getAspInterface().getDeliveryMemoPolicyList(map,
                new ApiGateWayCallback<GetDeliveryMemoPolicyListResponse>() {
                    @Override
                    public void onSuccess(GetDeliveryMemoPolicyListResponse response, Response rawResponse) {
                        // A fresh PageInfo is built per response; when the body or its pagination
                        // block is null, the listener receives it with its default field values.
                        PageInfo pageInfo = new PageInfo();

                        // A null body is reported as success with an empty list rather than as a
                        // failure.
                        if (null == response) {
                            listener.onSuccess(new ArrayList<>(), pageInfo);
                            return;
                        }

                        if (null != response.getPaginationInfo()) {
                            pageInfo.setNumber(response.getPaginationInfo().getNumber());
                            pageInfo.setNumberOfElements(response.getPaginationInfo().getNumberOfElements());
                            // The page size comes from the caller's pageSize argument rather than
                            // from the server's pagination block; with pageSize 20 the listener
                            // sees size 20, while numberOfElements is whatever the server reports.
                            pageInfo.setSize(pageSize);
                            pageInfo.setTotalElements(response.getPaginationInfo().getTotalElements());
                            pageInfo.setTotalPages(response.getPaginationInfo().getTotalPages());
                        }
                        listener.onSuccess(response.getMemoPolicyList(), pageInfo);
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse rc, ApiError e) {
                        // Failures go through the inherited onCallbackFailure with the gateway
                        // response object and the listener; the ApiError argument is not used here
                        // or in the other gateway callbacks.
                        onCallbackFailure(rc, listener);
                    }
                });
    }

    /**
     * @param deliveryPlaceMemoPolicyReqData - 요청 데이터.
     */
    public void getDeliveryPlaceMemoPolicyList(LopPlaceMemoPolicyReqData deliveryPlaceMemoPolicyReqData,
                                               OnDeliveryPlaceMemoListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // placeId is mandatory because it is passed to fetchLopPlaceMemo as a separate argument;
        // version is optional and goes into the map only when non-empty.
        if (null == deliveryPlaceMemoPolicyReqData ||
                TextUtils.isEmpty(deliveryPlaceMemoPolicyReqData.getPlaceId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(deliveryPlaceMemoPolicyReqData.getVersion())) {
            map.put("version", deliveryPlaceMemoPolicyReqData.getVersion());
        }

        // This lookup uses the Retrofit Call API from getAspInterface2 rather than the
        // gateway-callback style, and enqueue runs it asynchronously.
        Call<LopPlaceMemoPolicyListResponse> call =
                getAspInterface2().fetchLopPlaceMemo(deliveryPlaceMemoPolicyReqData.getPlaceId(), map);
        // Retrofit2Callback receives the listener and TAG plus a lambda for the success body,
        // which forwards response.getMemoPolicyList() as is, with no null-to-empty substitution.
        call.enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<LopPlaceMemoPolicyListResponse>)
                        response -> listener.onSuccess(response.getMemoPolicyList())));
    }

    /**
     * @param deliveryPlaceMenuReqData - 요청 데이터.
     */
    public void getDeliveryPlaceMenuInfo(LopPlaceMenuReqData deliveryPlaceMenuReqData,
                                         OnLopMenuListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // placeId must be non-empty; it identifies the place whose menu is fetched.
        if (null == deliveryPlaceMenuReqData ||
                TextUtils.isEmpty(deliveryPlaceMenuReqData.getPlaceId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // show is always sent as false; optionFilter is added by its status value only when a
        // filter is set.
        map.put("show", false);
        if (null != deliveryPlaceMenuReqData.getOptionFilter()) {
            map.put("optionFilter", deliveryPlaceMenuReqData.getOptionFilter().getStatus());
        }

        getAspInterface().getDeliveryPlaceMenuInfo(deliveryPlaceMenuReqData.getPlaceId(), map,
                new ApiGateWayCallback<LopPlaceMenuResponse>() {
                    @Override
                    public void onSuccess(LopPlaceMenuResponse response, Response rawResponse) {
                        // A null body, a null list and an empty list all reach the listener as a
                        // new empty list, so callers get a non-null list on success.
                        if (null == response ||
                                null == response.getMenuList() || response.getMenuList().size() == 0) {
                            listener.onSuccess(new ArrayList<>());
                            return;
                        }
                        listener.onSuccess(response.getMenuList());
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse rc, ApiError e) {
                        onCallbackFailure(rc, listener);
                    }
                });
    }

    /**
     * @param deliveryMenuReqData - 요청 데이터.
     */
    public void getDeliveryMenuInfo(LopMenuReqData deliveryMenuReqData, OnLopMenuListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // menuId is the only mandatory field. placeId is optional and is sent only when non-empty,
        // alongside the same show=false and optional optionFilter used by
        // getDeliveryPlaceMenuInfo.
        if (null == deliveryMenuReqData || TextUtils.isEmpty(deliveryMenuReqData.getMenuId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("show", false);
        if (null != deliveryMenuReqData.getOptionFilter()) {
            map.put("optionFilter", deliveryMenuReqData.getOptionFilter().getStatus());
        }
        if (!TextUtils.isEmpty(deliveryMenuReqData.getPlaceId())) {
            map.put("placeId", deliveryMenuReqData.getPlaceId());
        }

        getAspInterface().getDeliveryMenuInfo(deliveryMenuReqData.getMenuId(), map,
                new ApiGateWayCallback<LopMenuData>() {
                    @Override
                    public void onSuccess(LopMenuData menuData, Response response) {
                        // The menu data is forwarded as received, with no null substitution.
                        listener.onSuccess(menuData);
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse rc, ApiError e) {
                        onCallbackFailure(rc, listener);
                    }
                });
    }

    public void getDeliveryWaitCount(String incomingKakaoId, OnLopWaitCountListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // The user id comes from the inherited user info, not from the caller, and an empty id
        // stops the request; incomingKakaoId is put into the map without any check.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("incomingKaId", incomingKakaoId);

        getAspInterface().getDeliveryWaitCount(userId, map, new ApiGateWayCallback<LopCountData>() {
            @Override
            public void onSuccess(LopCountData waitCountData, Response response) {
                listener.onSuccess(waitCountData);
            }

            @Override
            public void onFailure(ApiGateWayResponse rc, ApiError e) {
                onCallbackFailure(rc, listener);
            }
        });
    }

    /**
     * @param placeId - 장소 ID.
     */
    public void getDeliveryPlaceInfo(String placeId, OnLopPlaceListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // placeId is the only input and must be non-empty.
        if (TextUtils.isEmpty(placeId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getDeliveryPlaceInfo(placeId, new ApiGateWayCallback<LopPlaceData>() {
            @Override
            public void onSuccess(LopPlaceData placeData, Response response) {
                listener.onSuccess(placeData);
            }

            @Override
            public void onFailure(ApiGateWayResponse rc, ApiError e) {
                onCallbackFailure(rc, listener);
            }
        });
    }

    public void getDeliveryOrdererInfo(OnLopOrdererAddrListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // Looks up the stored orderer for the current user with the nullable gateway callback and
        // forwards ordererData to the listener unchanged.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getDeliveryOrdererInfo(userId, new ApiGateWayNullableCallback<LopOrdererData>() {
            @Override
            public void onSuccess(LopOrdererData ordererData, Response response) {
                listener.onSuccess(ordererData);
            }

            @Override
            public void onFailure(ApiGateWayResponse rc, ApiError e) {
                onCallbackFailure(rc, listener);
            }
        });
    }

    /**
     * @param lopTipRequestData - 요청 데이터.
     */
    public void getDeliveryTip(LopTipRequestData lopTipRequestData, OnLopTipListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // placeId and lawAdmName must be non-empty and trAmount must not be negative, so a zero
        // amount is accepted.
        if (null == lopTipRequestData || TextUtils.isEmpty(lopTipRequestData.getPlaceId()) ||
                lopTipRequestData.getTrAmount() < 0 || TextUtils.isEmpty(lopTipRequestData.getLawAdmName())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String placeId = lopTipRequestData.getPlaceId();
        Map<String, Object> map = new HashMap<>();
        map.put("trAmount", lopTipRequestData.getTrAmount());
        map.put("lawAdmName", lopTipRequestData.getLawAdmName());
        // The law admin code and both hang admin fields are optional and are sent only when
        // non-empty.
        if (!TextUtils.isEmpty(lopTipRequestData.getLawAdmCode())) {
            map.put("lawAdmCode", lopTipRequestData.getLawAdmCode());
        }
        if (!TextUtils.isEmpty(lopTipRequestData.getHangAdmName())) {
            map.put("hangAdmName", lopTipRequestData.getHangAdmName());
        }
        if (!TextUtils.isEmpty(lopTipRequestData.getHangAdmCode())) {
            map.put("hangAdmCode", lopTipRequestData.getHangAdmCode());
        }

        getAspInterface().getDeliveryTip(placeId, map, new ApiGateWayCallback<LopTipAmountData>() {
            @Override
            public void onSuccess(LopTipAmountData tipAmountData, Response response) {
                listener.onSuccess(tipAmountData);
            }

            @Override
            public void onFailure(ApiGateWayResponse rc, ApiError e) {
                onCallbackFailure(rc, listener);
            }
        });
    }

    public void getDeliveryMadeInMemo(String lowContentProviderId, OnLopMadeInMemoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // lowContentProviderId must be non-empty and is the sole lookup key.
        if (TextUtils.isEmpty(lowContentProviderId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getDeliveryMadeInMemo(lowContentProviderId, new ApiGateWayCallback<LopMadeInMemoData>() {
            @Override
            public void onSuccess(LopMadeInMemoData madeInMemoData, Response response) {
                listener.onSuccess(madeInMemoData);
            }

            @Override
            public void onFailure(ApiGateWayResponse rc, ApiError e) {
                onCallbackFailure(rc, listener);
            }
        });
    }

    public void getDeliveryImageOf(String target, String targetId, OnDeliveryImageOfListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // 'targetId'가 없어도 호출 가능한 API
        Map<String, String> map = new HashMap<>();
        // target and targetId are sent together only when targetId is non-empty. When targetId is
        // empty the map stays empty and target is dropped even if given, so the call goes out with
        // neither filter.
        if (!TextUtils.isEmpty(targetId)) {
            map.put("target", target);
            map.put("targetId", targetId);
        }

        // The listener's onSuccess is passed as a method reference and receives the
        // DeliveryImageOfData body.
        Call<DeliveryImageOfData> call = getAspInterface2().fetchDeliveryImage(map);
        call.enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<DeliveryImageOfData>) listener::onSuccess));
    }

    /**
     * @param saveOrderer            - {@code true}일 때에 주문자 정보를 저장, {@code false}일 때에 주문자 저장 하지 않음.
     * @param deliveryOrderData      - 요청 데이터.
     * @param cardData               - 요청 데이터.
     * @param deliveryPaymentResultListener - 결과 Listener. callbacks.
     */
    public void requestDeliveryPayment(boolean saveOrderer, DeliveryOrderData deliveryOrderData,
                                       CardBasicModel cardData,
                                       OnLopPaymentResultListener deliveryPaymentResultListener) {
        if (!checkPrePaySDKInitializationStatus(deliveryPaymentResultListener)) return;

        // Cheap input checks run here before any key work: an order with an orderer, a non-empty
        // mobile number, at least one menu history entry and a card are all required.
        if (null == deliveryOrderData || null == deliveryOrderData.getOrderer() ||
                TextUtils.isEmpty(deliveryOrderData.getOrderer().getMobileNumber()) ||
                null == deliveryOrderData.getMenuHistoryList() ||
                deliveryOrderData.getMenuHistoryList().size() == 0 ||
                null == cardData) {
            onCallbackFailureErrorMandatoryValidation(deliveryPaymentResultListener);
            return;
        }

        // Coordinates only have to be non-empty strings here; whether they parse as numbers is
        // checked later in sendDeliveryPayment.
        if (TextUtils.isEmpty(deliveryOrderData.getOrderer().getLatitude()) ||
                TextUtils.isEmpty(deliveryOrderData.getOrderer().getLongitude())) {
            onCallbackFailureErrorMandatoryValidation(deliveryPaymentResultListener);
            return;
        }

        // 기존 키교체.
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardData.getCardId(), replenishRequired -> {
            // checkReplenishRequired answers through this lambda. When keys need replenishing, the
            // payment is sent only after replenishKeys succeeds, and a replenish failure goes
            // straight to the listener's onFailure with its code and message, bypassing
            // onCallbackFailure.
            if (replenishRequired) {
                TransactionServiceImpl.getInstance().replenishKeys(cardData.getCardId(),
                        new OnTaskFinishListener() {
                            @Override
                            public void onSuccess() {
                                sendDeliveryPayment(saveOrderer, deliveryOrderData, cardData,
                                        deliveryPaymentResultListener);
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMsg) {
                                deliveryPaymentResultListener.onFailure(errorCode, errorMsg);
                            }
                        });
            } else {
                // No replenish needed, so the payment is sent at once with the same arguments.
                sendDeliveryPayment(saveOrderer, deliveryOrderData, cardData, deliveryPaymentResultListener);
            }
        });
    }

    /**
     * Public and callable on its own, so it repeats the user id, orderer and coordinate checks it
     * relies on, but not the readiness, mobile number or menu checks done in
     * requestDeliveryPayment. All of these checks run before setCallingApis, so a rejected call
     * leaves the busy flag untouched.
     */
    public final void sendDeliveryPayment(boolean saveOrderer, DeliveryOrderData deliveryOrderData, CardBasicModel cardData,
                                          OnLopPaymentResultListener deliveryPaymentResultListener) {
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId) ||
                null == deliveryOrderData || null == deliveryOrderData.getOrderer() ||
                TextUtils.isEmpty(deliveryOrderData.getOrderer().getLatitude()) ||
                TextUtils.isEmpty(deliveryOrderData.getOrderer().getLongitude())) {
            onCallbackFailureErrorMandatoryValidation(deliveryPaymentResultListener);
            return;
        }

        double originalLatitude;
        double originalLongitude;
        // Both coordinates must parse as doubles; a NumberFormatException is reported as a
        // mandatory-field failure, so "37.5" passes while "N37.5" stops the send.
        try {
            originalLatitude = Double.parseDouble(deliveryOrderData.getOrderer().getLatitude());
            originalLongitude = Double.parseDouble(deliveryOrderData.getOrderer().getLongitude());
        } catch (NumberFormatException e) {
            onCallbackFailureErrorMandatoryValidation(deliveryPaymentResultListener);
            return;
        }

        // 최초 호출시 callingApi = true
        if (isCallingApis()) {
            // A second send while the flag is set is turned away through onCallbackDuplicationCall
            // without touching the flag, so the pending call still owns it and clears it later.
            onCallbackDuplicationCall(deliveryPaymentResultListener);
            return;
        }
        // From here on each exit must call clearCallingApis: the null tx data branch and both
        // gateway callbacks do so, otherwise later sends would all be refused as duplicates.
        setCallingApis();

        KonaLog.d(TAG, "requestDelivery, trAmount: " + deliveryOrderData.getTrAmount());
        KonaLog.d(TAG, "requestDelivery, tipAmount: " + deliveryOrderData.getTipAmount());

        // tipAmount가 없으면 세부 팁 금액을 합산하여 설정
        if (deliveryOrderData.getTipAmount() <= 0) {
            // This mutates the caller's DeliveryOrderData: a non-positive tip is replaced by the
            // sum of the three tip parts. Tip 0 with grade 2000, extra dong 500 and extra hour
            // 1000 becomes 3500, while a positive tip such as 3000 is kept even if the parts add
            // up to something else.
            deliveryOrderData.setTipAmount(deliveryOrderData.getTipGradeAmount() +
                    deliveryOrderData.getTipExtraDongAmount() + deliveryOrderData.getTipExtraHourAmount());
        }

        // 결제금액(amount) = trAmount + tipAmount
        long amount = deliveryOrderData.getTrAmount() + deliveryOrderData.getTipAmount();
        // With trAmount 15000 and the 3500 tip, amount is 18500, which feeds both the tx data and
        // the request's amount field; ecoDepositAmount is sent as its own field and is not part of
        // this sum.
        KonaLog.d(TAG, "requestDelivery, amount (trAmount + tipAmount): " + amount);

        // PaymentInputData 객체 생성
        PaymentInputData paymentInputData = getPaymentInputData(amount, TransactionPurpose.ACCOUNT_TRANSFER);
        // getBasicTxData builds the tx bytes for the card from an input carrying the amount with
        // ACCOUNT_TRANSFER purpose, and also receives the listener; a null result ends the send
        // after the flag is released.
        byte[] txData = getBasicTxData(cardData.getCardId(), paymentInputData, deliveryPaymentResultListener);
        if (null == txData) {
            clearCallingApis();
            return;
        }

        LopPaymentRequest deliveryPaymentRequest = new LopPaymentRequest();
        // new String(byte[]) decodes the tx bytes with the platform default charset.
        deliveryPaymentRequest.setTxData(new String(txData));
        deliveryPaymentRequest.setAspId(getAspId());
        deliveryPaymentRequest.setAmount(amount);
        deliveryPaymentRequest.setMemo(deliveryOrderData.getMemo());
        deliveryPaymentRequest.setMemoData(deliveryOrderData.getMemoData());
        deliveryPaymentRequest.setPlaceId(deliveryOrderData.getPlaceId());
        // The request carries the final tipAmount plus the three tip parts as given, so the server
        // receives both the total and its breakdown.
        deliveryPaymentRequest.setTipAmount(deliveryOrderData.getTipAmount());
        deliveryPaymentRequest.setTipGradeAmount(deliveryOrderData.getTipGradeAmount());
        deliveryPaymentRequest.setTipExtraDongAmount(deliveryOrderData.getTipExtraDongAmount());
        deliveryPaymentRequest.setTipExtraHourAmount(deliveryOrderData.getTipExtraHourAmount());
        deliveryPaymentRequest.setEcoDepositAmount(deliveryOrderData.getEcoDepositAmount());

        // The orderer info mixes three sources: userId from the inherited user info, par from the
        // card, and the address, contact and admin-area fields copied from the order's orderer.
        LopOrdererInfoData ordererInfoData = new LopOrdererInfoData();
        ordererInfoData.setUserId(userId);
        ordererInfoData.setPar(cardData.getPar());
        ordererInfoData.setAddr(deliveryOrderData.getOrderer().getAddr());
        ordererInfoData.setAddrDetail(deliveryOrderData.getOrderer().getAddrDetail());
        ordererInfoData.setOldAddr(deliveryOrderData.getOrderer().getOldAddr());
        ordererInfoData.setOldAddrDetail(deliveryOrderData.getOrderer().getOldAddrDetail());
        ordererInfoData.setZipCode(deliveryOrderData.getOrderer().getZipCode());
        ordererInfoData.setMobileNumber(deliveryOrderData.getOrderer().getMobileNumber());
        ordererInfoData.setIncomingKaId(deliveryOrderData.getOrderer().getIncomingKaId());
        ordererInfoData.setLawAdmName(deliveryOrderData.getOrderer().getLawAdmName());
        ordererInfoData.setLawAdmCode(deliveryOrderData.getOrderer().getLawAdmCode());
        ordererInfoData.setHangAdmName(deliveryOrderData.getOrderer().getHangAdmName());
        ordererInfoData.setHangAdmCode(deliveryOrderData.getOrderer().getHangAdmCode());
        // The parsed doubles are kept unrounded as the original coordinates, while latitude and
        // longitude below become strings cut to six decimals.
        ordererInfoData.setOriginalLatitude(originalLatitude);
        ordererInfoData.setOriginalLongitude(originalLongitude);
        // The int cast truncates toward zero rather than rounding: 37.5665358 times 1000000 is
        // 37566535.8, cast to 37566535, divided back to 37.566535 and formatted as "37.566535".
        // Locale.KOREA keeps a dot as the decimal separator, and the zero-padded width of 6 never
        // pads because six decimals already make the string longer.
        ordererInfoData.setLatitude(String.format(Locale.KOREA, "%06f",
                ((int) (originalLatitude * 1000000)) / 1000000.));
        // Same truncation for longitude: 126.9779692 becomes 126977969 after the cast and
        // "126.977969" after formatting; magnitudes up to 180 times 1000000 stay within int range.
        ordererInfoData.setLongitude(String.format(Locale.KOREA, "%06f",
                ((int) (originalLongitude * 1000000)) / 1000000.));
        deliveryPaymentRequest.setOrderer(ordererInfoData);

        deliveryPaymentRequest.setMenuHistoryList(deliveryOrderData.getMenuHistoryList());
        deliveryPaymentRequest.setRecommenderCode(deliveryOrderData.getRecommenderCode());
        deliveryPaymentRequest.setIncomingCategoryId(deliveryOrderData.getIncomingCategoryId());
        // onlyCheck is copied from the order as is; this method does not branch on it.
        deliveryPaymentRequest.setOnlyCheck(deliveryOrderData.isOnlyCheck());

        // saveOrderer travels as a separate argument next to the request body.
        getAspInterface().requestDeliveryPayment(saveOrderer, deliveryPaymentRequest,
                new ApiGateWayCallback<LopPaymentResultData>() {
                    @Override
                    public void onSuccess(LopPaymentResultData paymentResultData, Response response) {
                        // The busy flag is released before the listener runs, so the listener may
                        // start another send right away.
                        clearCallingApis();

                        // The result is tagged with the card's par before it is delivered.
                        paymentResultData.setPar(cardData.getPar());
                        deliveryPaymentResultListener.onSuccess(paymentResultData);
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse rc, ApiError e) {
                        clearCallingApis();
                        // A custom failure handler takes the place of the plain listener so that
                        // one specific error code first triggers deleteAllTransactionKeys for this
                        // card; the code and message are then forwarded unchanged, and any other
                        // code is only forwarded.
                        onCallbackFailure(rc, (errorCode, errorMessage) -> {
                            if ("13_0100_063".equals(errorCode)) {
                                deleteAllTransactionKeys(cardData.getCardId());
                            }
                            deliveryPaymentResultListener.onFailure(errorCode, errorMessage);
                        });
                    }
                });
    }

    /**
     * 배달 주문 결과 상세를 조회한다.
     */
    public void getDeliveryResultDetail(String orderId, OnLopOrderResultDetailListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // orderId must be non-empty. The detail data is forwarded as received, and that type is
        // what cancelDeliveryPayment takes as input.
        if (TextUtils.isEmpty(orderId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getDeliveryResultDetail(orderId, new ApiGateWayCallback<LopOrderResultDetailData>() {
            @Override
            public void onSuccess(LopOrderResultDetailData detailData, Response response) {
                listener.onSuccess(detailData);
            }

            @Override
            public void onFailure(ApiGateWayResponse rc, ApiError e) {
                onCallbackFailure(rc, listener);
            }
        });
    }

    /**
     * @param lopSearchData - 검색 조건.
     * @param pageNumber    - page of result to return (0-based).
     * @param pageSize      - number of items in a page to return.
     */
    public void inquiryDeliveryResultHistory(LopSearchData lopSearchData, int pageNumber, int pageSize,
                                             OnLopOrderResultListListener deliveryOrderResultListListener) {
        if (!checkPrePaySDKInitializationStatus(deliveryOrderResultListListener)) return;

        // pageNumber is 0-based per its doc and pageSize must be positive; both are checked before
        // the user id is read.
        if (pageNumber < 0 || pageSize <= 0) {
            onCallbackFailureErrorMandatoryValidation(deliveryOrderResultListListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(deliveryOrderResultListListener);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // A null search object is allowed and adds no filters; aspId, page and rowSize are added
        // regardless.
        if (null != lopSearchData) {
            // A non-empty statusList takes precedence and the single status is then ignored.
            // Statuses are joined with commas and setLength cuts the trailing one, so two statuses
            // with codes A and B give "A,B," and then "A,B". A single status is sent only when it
            // is not UNKNOWN.
            if (null != lopSearchData.getStatusList() && lopSearchData.getStatusList().size() > 0) {
                StringBuilder statusListAsString = new StringBuilder();
                for (DeliveryOrderStatus status : lopSearchData.getStatusList()) {
                    statusListAsString.append(status.getStatus());
                    statusListAsString.append(",");
                }
                statusListAsString.setLength(statusListAsString.length() - 1);
                map.put("statusList", statusListAsString.toString());
            } else if (lopSearchData.getStatus() != DeliveryOrderStatus.UNKNOWN) {
                map.put("status", lopSearchData.getStatus().getStatus());
            }
            if (!TextUtils.isEmpty(lopSearchData.getKaId())) {
                map.put("kaId", lopSearchData.getKaId());
            }
            if (null != lopSearchData.getStatusDetails()) {
                map.put("statusDetails", lopSearchData.getStatusDetails().getStatus());
            }
        }
        map.put("aspId", getAspId());
        // The page number is shifted by one, so the caller's page 0 goes out as page 1 and page 2
        // as page 3.
        map.put("page", (pageNumber + 1));
        map.put("rowSize", pageSize);

        getAspInterface().inquiryDeliveryResultHistory(userId, map,
                new ApiGateWayNullableCallback<LopOrderHistoryResponse>() {
                    @Override
                    public void onSuccess(LopOrderHistoryResponse orderHistoryResponse, Response response) {
                        PageInfo pageInfo = new PageInfo();

                        // A null body on this nullable callback becomes an empty list with a
                        // default PageInfo; otherwise pagination fields are copied only when the
                        // block is present, with size again taken from pageSize.
                        if (null == orderHistoryResponse) {
                            deliveryOrderResultListListener.onSuccess(new ArrayList<>(), pageInfo);
                            return;
                        }

                        if (null != orderHistoryResponse.getPaginationInfo()) {
                            pageInfo.setNumber(orderHistoryResponse.getPaginationInfo().getNumber());
                            pageInfo.setNumberOfElements(orderHistoryResponse.getPaginationInfo().getNumberOfElements());
                            pageInfo.setSize(pageSize);
                            pageInfo.setTotalElements(orderHistoryResponse.getPaginationInfo().getTotalElements());
                            pageInfo.setTotalPages(orderHistoryResponse.getPaginationInfo().getTotalPages());
                        }
                        deliveryOrderResultListListener.onSuccess(orderHistoryResponse.getOrderSimpleList(), pageInfo);
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse rc, ApiError e) {
                        onCallbackFailure(rc, deliveryOrderResultListListener);
                    }
                });
    }

    /**
     * @param orderResultDetailData - 주문 결과 상세 데이터.
     * @param deliveryCancelParams  - 취소 사유 데이터.
     */
    public void cancelDeliveryPayment(LopOrderResultDetailData orderResultDetailData,
                                      DeliveryReasonCancelData deliveryCancelParams,
                                      OnTaskFinishWithIntlListener deliveryPaymentCancelListener) {
        if (!checkPrePaySDKInitializationStatus(deliveryPaymentCancelListener)) return;

        // Only the detail object itself is checked. Its orderer's par is mapped by
        // getCardIdFormPar to the card id used for both key replenishing and the tx data.
        if (null == orderResultDetailData) {
            onCallbackFailureErrorMandatoryValidation(deliveryPaymentCancelListener);
            return;
        }

        String cardId = getCardIdFormPar(orderResultDetailData.getOrderer().getPar());
        // Same replenish-then-send flow as requestDeliveryPayment: a replenish failure goes
        // straight to onFailure, otherwise sendDeliveryCancel runs.
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardId, replenishRequired -> {
            if (replenishRequired) {
                TransactionServiceImpl.getInstance().replenishKeys(cardId,
                        new OnTaskFinishListener() {
                            @Override
                            public void onSuccess() {
                                sendDeliveryCancel(orderResultDetailData, deliveryCancelParams,
                                        cardId, deliveryPaymentCancelListener);
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMsg) {
                                deliveryPaymentCancelListener.onFailure(errorCode, errorMsg);
                            }
                        });
            } else {
                sendDeliveryCancel(orderResultDetailData, deliveryCancelParams,
                        cardId, deliveryPaymentCancelListener);
            }
        });
    }

    /**
     * Does no input checks of its own. It requires a detail object with a payment and order id and
     * a card id, while deliveryCancelParams may be null.
     */
    public final void sendDeliveryCancel(LopOrderResultDetailData orderResultDetailData,
                                         DeliveryReasonCancelData deliveryCancelParams,
                                         String cardId,
                                         OnTaskFinishWithIntlListener deliveryPaymentCancelListener) {
        // 최초 호출시 callingApi = true
        if (isCallingApis()) {
            // A cancel is refused while the busy flag is set, and both send methods check it
            // through the same isCallingApis call.
            onCallbackDuplicationCall(deliveryPaymentCancelListener);
            return;
        }
        setCallingApis();

        // PaymentInputData 객체 생성
        PaymentInputData paymentInputData = getPaymentInputData(
                orderResultDetailData.getPayment().getOrgAmount(), TransactionPurpose.ACCOUNT_TRANSFER);
        // The amount in the tx data is the payment's org amount from the detail object; a null
        // result releases the flag and ends the cancel, as in sendDeliveryPayment.
        byte[] txData = getBasicTxData(cardId, paymentInputData, deliveryPaymentCancelListener);
        if (null == txData) {
            clearCallingApis();
            return;
        }

        LopDeliveryCancelRequest deliveryCancelRequest = new LopDeliveryCancelRequest();
        deliveryCancelRequest.setTxData(new String(txData));
        // Cancel reason fields are optional, so with no params the request carries only tx data.
        if (null != deliveryCancelParams) {
            deliveryCancelRequest.setMemo(deliveryCancelParams.getMemo());
            deliveryCancelRequest.setType(deliveryCancelParams.getType());
            deliveryCancelRequest.setBurden(deliveryCancelParams.getBurden());
        }

        // The detail object's order id selects the order to cancel, and the success body is
        // ignored.
        getAspInterface().cancelDeliveryPayment(orderResultDetailData.getOrderId(), deliveryCancelRequest,
                new ApiGateWayNullableCallback<Object>() {
                    @Override
                    public void onSuccess(Object nullObj, Response response) {
                        // The flag is released before the listener runs, as in the payment path.
                        clearCallingApis();
                        deliveryPaymentCancelListener.onSuccess();
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse rc, ApiError e) {
                        clearCallingApis();
                        onCallbackFailure(rc, deliveryPaymentCancelListener);
                    }
                });
    }
}
