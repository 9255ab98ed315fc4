/*
 * Wraps the card-delivery and card-status endpoints of the prepay API gateway behind one shared
 * instance reached through getInstance. Each operation follows the same path: confirm the SDK is
 * initialized, validate its arguments and the logged-in user id, build a request from the caller's
 * data plus the ASP, MPA and user ids held by the base helper, and send it through one of two
 * gateway interfaces, handing the result to the caller's listener. The calls that change server
 * state (status change, card-information move, lost-card replacement) share one in-flight flag. A
 * second such call made before the first completes is rejected as a duplicate, and the flag is
 * cleared in both the success and failure callbacks. The small static helpers only forward to the
 * base class's flag clearing or failure reporting.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetIntegratedCardShippingListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetProductConditionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MoveCardInfomationToNewCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PersonalDeliveryShippingListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PhysicalDeliveryRequiredRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReIssuableCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestWelcomeCardForLostCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReturnIssuedCardInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserShippingListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetCardApplyFirstDeliveryInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PersonalDeliveryShippingListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ReturnedIssueCardInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.CardStatusType;
import com.dorletec.konaprepaysdk.enums.ReissuableRequesterType;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData;
import com.dorletec.konaprepaysdk.model.data.DeliveryInfoData;
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingData;
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData;
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingReqData;
import com.dorletec.konaprepaysdk.model.data.PhysicalDeliveryRequiredData;
import com.dorletec.konaprepaysdk.model.data.ProductConditionData;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardReqData;
import com.dorletec.konaprepaysdk.model.data.ReissuanceCostData;
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData;
import com.dorletec.konaprepaysdk.model.data.ShippingCardReqData;
import com.dorletec.konaprepaysdk.model.data.UserShippingListData;
import com.dorletec.konaprepaysdk.model.data.UserShippingListReqData;
import com.dorletec.konaprepaysdk.service.factory.RemoteManagementServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardDeliveryInfo extends KonaPrePayApiHelper {
    public CardDeliveryInfo() {
        // TAG is the inherited tag; setting it here means the Retrofit2Callback wrappers below,
        // which are given TAG, report under this class's simple name.
        TAG = CardDeliveryInfo.class.getSimpleName();
    }

    // Holder-based singleton
    public static class InnerCardDeliveryInfo {
        /**
         * The holder class is initialized only when getInstance first touches it, so the JVM's
         * class-initialization rules create this instance lazily and exactly once.
         */
        private static final CardDeliveryInfo INSTANCE = new CardDeliveryInfo();

        private InnerCardDeliveryInfo() {
        }

        public static CardDeliveryInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Callers that go through here all get the same instance, so they share its in-flight flag for
     * the guarded calls.
     */
    public static CardDeliveryInfo getInstance() {
        return InnerCardDeliveryInfo.getInstance();
    }

    /**
     * Turns a card model into a status-change request and delegates to the request-based overload
     * below, which repeats the initialization check and applies the duplicate-call guard.
     */
    public void changeCardStatus(CardBasicModel cardBasicModel, CardStatusType doStatus, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A lost card may only be resumed when it is recoverable
        if (doStatus == CardStatusType.RESUME) {
            // Only ReissuableCardData carries the recoverability check; a RESUME for any other
            // CardBasicModel subtype passes straight through to the request.
            if (cardBasicModel instanceof ReissuableCardData) {
                if (!((ReissuableCardData) cardBasicModel).canRecoverLost()) {
                    onCallbackFailureErrorMandatoryValidation(listener);
                    return;
                }
            }
        }

        // Only card id, PAR and target status are copied; the status type later decides which
        // follow-up service runs on success.
        ChangeCardStatusReqData reqData = new ChangeCardStatusReqData();
        reqData.setCardId(cardBasicModel.getCardId());
        reqData.setPar(cardBasicModel.getPar());
        reqData.setStatusChangeType(doStatus);

        changeCardStatus(reqData, listener);
    }

    /**
     * Clears the in-flight flag after a successful status change; it runs before the follow-up
     * services and the listener.
     */
    public static void releaseCallingOnSuccess(CardDeliveryInfo cardDeliveryInfo) {
        cardDeliveryInfo.clearCallingApis();
    }

    /**
     * Forwards a failed status change to the base class's failure reporting, which informs the
     * listener.
     */
    public static void handleCardStatusFailure(CardDeliveryInfo cardDeliveryInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        cardDeliveryInfo.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Clears the in-flight flag after a failed status change so later guarded calls are accepted
     * again.
     */
    public static void releaseCallingOnFailure(CardDeliveryInfo cardDeliveryInfo) {
        cardDeliveryInfo.clearCallingApis();
    }

    /**
     * Asks the server whether the product condition of the given check type holds for the current
     * user. Only checkType is required; serviceId and kaId are copied as given, even when null.
     */
    public void existShippingCard(ShippingCardReqData shippingCardReqData, final OnProductConditionListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (shippingCardReqData == null || shippingCardReqData.getCheckType() == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id comes from the base helper's user info; a null or empty id fails validation
        // before any network call.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetProductConditionRequest getProductConditionRequest = new GetProductConditionRequest();
        getProductConditionRequest.setUserId(userId);
        getProductConditionRequest.setCheckType(shippingCardReqData.getCheckType());
        getProductConditionRequest.setServiceId(shippingCardReqData.getServiceId());
        getProductConditionRequest.setKaId(shippingCardReqData.getKaId());

        // Uses the Retrofit2 interface: the wrapper is given the listener and TAG, and only a
        // success handler is supplied here, which passes the data through unchanged.
        getAspInterface2().checkProductCondition(getProductConditionRequest).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<ProductConditionData>() {
            @Override
            public void onSuccess(ProductConditionData response) {
                listener.onSuccess(response);
            }
        }));
    }


    /**
     * Fetches the delivery info recorded for the user's first card application; the request
     * carries only the user id.
     */
    public void getCardApplyFirstDeliveryInfo(final OnCardApplyFirstDeliveryInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest apiRequest = new UserIdRequest();
        apiRequest.setUserId(userId);

        // The older gateway interface takes explicit success and failure handlers; on success only
        // the nested delivery info, not the whole response, reaches the listener.
        getAspInterface().getCardApplyFirstDeliveryInfo(apiRequest, new ApiGateWayCallback<GetCardApplyFirstDeliveryInfoResponse>() {
            @Override
            public void onSuccess(GetCardApplyFirstDeliveryInfoResponse getCardApplyFirstDeliveryInfoResponse, Response response) {
                listener.onSuccess(getCardApplyFirstDeliveryInfoResponse.getDeliveryInfo());
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                handleApplyDeliveryFailure(CardDeliveryInfo.this, errorResponse, listener);
            }
        });
    }

    /**
     * Forwards a failed first-delivery lookup to the base class's failure reporting.
     */
    public static void handleApplyDeliveryFailure(CardDeliveryInfo cardDeliveryInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        cardDeliveryInfo.onCallbackFailure(errorResponse, listener);
    }


    public void getIntegratedCardShippingList(IntegratedCardShippingReqData reqData,
                                              final OnIntegratedCardShippingListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetIntegratedCardShippingListRequest apiRequest = new GetIntegratedCardShippingListRequest();
        apiRequest.setAspId(getAspId());
        apiRequest.setUserId(userId);
        // The convergence flag is sent only when it is Y; N or null leaves the field unset, while
        // cnvgAspId is copied in every case, even when null.
        if (YnStatus.Y == reqData.getInquireCnvgCards()) {
            apiRequest.setInquireCnvgCards(reqData.getInquireCnvgCards().getStatus());
        }
        apiRequest.setCnvgAspId(reqData.getCnvgAspId());

        getAspInterface2().fetchIntegratedCardShippingList(apiRequest).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<IntegratedCardShippingListData>() {
            @Override
            public void onSuccess(IntegratedCardShippingListData response) {
                // Stamp every issued card with the server time of this response
                if (response.getIssuedCardList().size() > 0) {
                    for (IntegratedCardShippingData cardData : response.getIssuedCardList()) {
                        cardData.setServerCurrentDateTime(response.getServerCurrentDateTime());
                    }
                }
                listener.onSuccess(response);
            }
        }));
    }


    /**
     * Looks up what reissuing the given card would cost, identifying it by PAR alone.
     */
    public void getReIssuanceCost(CardBasicModel cardBasicModel, final OnReissuanceCostListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The query is a map of three entries, for example {userId=u1, aspId=a1, par=P1}, sent
        // through the older gateway interface.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("userId", userId);
        queryMap.put("aspId", getAspId());
        queryMap.put("par", cardBasicModel.getPar());

        getAspInterface().getReIssuanceCost(queryMap, new ApiGateWayCallback<ReissuanceCostData>() {
            @Override
            public void onSuccess(ReissuanceCostData reissuanceCostData, Response response) {
                listener.onSuccess(reissuanceCostData);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                handleReissuanceCostFailure(CardDeliveryInfo.this, errorResponse, listener);
            }
        });
    }

    /**
     * Forwards a failed cost lookup to the base class's failure reporting.
     */
    public static void handleReissuanceCostFailure(CardDeliveryInfo cardDeliveryInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        cardDeliveryInfo.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Lists the user's reissuable cards, translating the caller's requester type and Y/N filters
     * into request fields.
     */
    public void getReissuableCardList(ReissuableCardReqData reqData, final OnReissuableCardListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ReIssuableCardListRequest apiRequest = new ReIssuableCardListRequest();
        apiRequest.setAspId(getAspId());
        apiRequest.setMpaId(getMpaId());
        apiRequest.setUserId(userId);
        // Sorting is fixed to descending by TRYCREATED; the caller cannot change it.
        apiRequest.setOrderBy("TRYCREATED");
        apiRequest.setOrderByDirection("DESC");

        List<String> requesterList = new ArrayList<>();
        // Maps the requested type to requester codes: ALL gives three entries (APP, CALL, VCC),
        // CALL gives just CALL, and any other type falls to the default and gives just APP.
        switch (reqData.getType()) {
            case ALL:
                requesterList.add(ReissuableRequesterType.APP.getType());
                requesterList.add(ReissuableRequesterType.CALL.getType());
                requesterList.add(ReissuableRequesterType.VCC.getType());
                break;
            case CALL:
                requesterList.add(ReissuableRequesterType.CALL.getType());
                break;
            default:
                requesterList.add(ReissuableRequesterType.APP.getType());
                break;
        }
        apiRequest.setRequester(requesterList);

        // Each optional filter below is set only when the caller's value is non-empty or Y, so N,
        // null or empty leave the request field unset.
        if (!TextUtils.isEmpty(reqData.getPar())) {
            apiRequest.setPar(reqData.getPar());
        }

        if (YnStatus.Y == reqData.getCnvgCardsYn()) {
            apiRequest.setCnvgCardsYn(reqData.getCnvgCardsYn().getStatus());
        }

        // Here cnvgAspId is sent only together with inquireCnvgCards=Y, unlike the integrated
        // shipping list, which copies it in every case.
        if (YnStatus.Y == reqData.getInquireCnvgCards()) {
            apiRequest.setInquireCnvgCards(reqData.getInquireCnvgCards().getStatus());
            apiRequest.setCnvgAspId(reqData.getCnvgAspId());
        }

        if (YnStatus.Y == reqData.getExpiredCardsYn()) {
            apiRequest.setExpiredCardsYn(reqData.getExpiredCardsYn().getStatus());
        }

        if (YnStatus.Y == reqData.getReissuedLostCardsYn()) {
            apiRequest.setReissuedLostCardsYn(reqData.getReissuedLostCardsYn().getStatus());
        }

        if (!TextUtils.isEmpty(reqData.getVersion())) {
            apiRequest.setVersion(reqData.getVersion());
        }

        getAspInterface2().fetchReissuableCards(apiRequest).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<ReissuableCardListData>() {
            @Override
            public void onSuccess(ReissuableCardListData response) {
                listener.onSuccess(response);
            }
        }));
    }

    /**
     * Looks up reissue details for a returned card. The tryId is sent as the card application
     * number, and the listener gets only the reissue info part of the response.
     */
    public void getReturnedIssueCardInfo(String tryId, final OnReturnedIssueCardInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (TextUtils.isEmpty(tryId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ReturnIssuedCardInfoRequest request = new ReturnIssuedCardInfoRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setCardApplyNo(tryId);

        getAspInterface2().reissueReturnedCard(request).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<ReturnedIssueCardInfoResponse>() {
            @Override
            public void onSuccess(ReturnedIssueCardInfoResponse response) {
                listener.onSuccess(response.getReissueInfo());
            }
        }));
    }


    public void inquiryUserShippingList(UserShippingListReqData reqData, final OnUserShippingListV2Listener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserShippingListRequest request = new UserShippingListRequest();
        request.setUserId(userId);
        // UNKNOWN means no route filter: the route type is then left unset on the request.
        if (reqData.getRouteType() != ShippingRouteType.UNKNOWN) {
            request.setRouteType(reqData.getRouteType().getType());
        }
        request.setAspId(getAspId());
        // As in the reissuable list, cnvgAspId is only sent when inquireCnvgCards is Y.
        if (YnStatus.Y == reqData.getInquireCnvgCards()) {
            request.setInquireCnvgCards(reqData.getInquireCnvgCards().getStatus());
            request.setCnvgAspId(reqData.getCnvgAspId());
        }

        getAspInterface().inquiryUserShippingList(request, new ApiGateWayCallback<UserShippingListData>() {
            public void onSuccess(UserShippingListData data, Response response) {
                listener.onSuccess(data);
            }

            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                handleShippingListFailure(CardDeliveryInfo.this, errorResponse, listener);
            }
        });
    }

    /**
     * Forwards a failed shipping-list lookup to the base class's failure reporting.
     */
    public static void handleShippingListFailure(CardDeliveryInfo cardDeliveryInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        cardDeliveryInfo.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Moves the card information of the card referred to onto the card with the given PAR.
     *
     * @param referTo       card whose information is moved
     * @param changeCardPar PAR of the card receiving the information
     * @param listener      result callback
     */
    public void moveCardInformation(ReissuanceDeliveryInfoData referTo, String changeCardPar, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Both the source card data and the target PAR are required; a missing one fails before
        // the guard is touched.
        if (referTo == null || TextUtils.isEmpty(changeCardPar)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The guard is checked and set only after validation, so rejected arguments never set the
        // flag. The flag set here must be cleared in both callbacks, or every later guarded call
        // would be refused as a duplicate.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        MoveCardInfomationToNewCardRequest request = new MoveCardInfomationToNewCardRequest();
        request.setOldPar(referTo.getPar());
        request.setNewPar(changeCardPar);
        // tryId is optional and is attached only when present; otherwise the move is identified by
        // the two PARs alone.
        if (!TextUtils.isEmpty(referTo.getTryId())) {
            request.setTryId(referTo.getTryId());
        }

        getAspInterface().moveCardInfomationToNewCard(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response rawResponse) {
                // The flag is cleared before the listener runs, so a guarded call started from the
                // listener is not refused.
                releaseCallingAfterMoveSuccess(CardDeliveryInfo.this);
                listener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                // Clearing comes before failure reporting for the same reason as on success.
                releaseCallingAfterMoveFailure(CardDeliveryInfo.this);

                handleMoveCardFailure(CardDeliveryInfo.this, errorResponse, listener);
            }
        });
    }

    /**
     * Clears the in-flight flag after a successful card-information move.
     */
    public static void releaseCallingAfterMoveSuccess(CardDeliveryInfo cardDeliveryInfo) {
        cardDeliveryInfo.clearCallingApis();
    }

    /**
     * Forwards a failed move to the base class's failure reporting.
     */
    public static void handleMoveCardFailure(CardDeliveryInfo cardDeliveryInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        cardDeliveryInfo.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Clears the in-flight flag after a failed card-information move.
     */
    public static void releaseCallingAfterMoveFailure(CardDeliveryInfo cardDeliveryInfo) {
        cardDeliveryInfo.clearCallingApis();
    }


    /**
     * Sends a prepared status-change request under the duplicate-call guard and, on success, runs
     * a follow-up service for the card before notifying the listener.
     */
    public void changeCardStatus(ChangeCardStatusReqData reqData, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // From here until one of the callbacks below runs, other guarded calls on this instance
        // are rejected.
        setCallingApis();

        getAspInterface().changeCardStatus(reqData, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response rawResponse) {
                // Clearing first means a failure inside the follow-up services cannot leave the
                // flag set.
                releaseCallingOnSuccess(CardDeliveryInfo.this);

                // A suspension also suspends the card in the remote management service. Every
                // other status type, for example RESUME, instead requests transaction-key
                // replenishment for the card, with a null second argument.
                if (reqData.getStatusChangeType() == CardStatusType.SUSPEND) {
                    RemoteManagementServiceImpl.getInstance().suspendService(reqData.getCardId());
                } else {
                    TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(reqData.getCardId(), null);
                }

                listener.onSuccess();
            }

            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                // The flag is cleared before the failure is reported to the listener.
                releaseCallingOnFailure(CardDeliveryInfo.this);
                handleCardStatusFailure(CardDeliveryInfo.this, errorResponse, listener);
            }
        });
    }

    /**
     * Fetches one page of the user's personal delivery history for the given date range, returning
     * the data together with paging details.
     */
    public void getPersonalDeliveryShippingList(PersonalDeliveryShippingReqData personalDeliveryShippingReqData,
                                                int page,
                                                int pageSize,
                                                final OnPersonalDeliveryShippingListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (personalDeliveryShippingReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PersonalDeliveryShippingListRequest apiRequest = new PersonalDeliveryShippingListRequest();
        apiRequest.setAspId(getAspId());
        apiRequest.setUserId(userId);
        apiRequest.setStartDate(personalDeliveryShippingReqData.getStartDate());
        apiRequest.setEndDate(personalDeliveryShippingReqData.getEndDate());
        // Both convergence flags copy cnvgAspId, so when both are Y the same value is simply set
        // twice.
        if (YnStatus.Y == personalDeliveryShippingReqData.getCnvgCardsYn()) {
            apiRequest.setCnvgCardsYn(personalDeliveryShippingReqData.getCnvgCardsYn().getStatus());
            apiRequest.setCnvgAspId(personalDeliveryShippingReqData.getCnvgAspId());
        }
        if (YnStatus.Y == personalDeliveryShippingReqData.getInquireCnvgCards()) {
            apiRequest.setInquireCnvgCards(personalDeliveryShippingReqData.getInquireCnvgCards().getStatus());
            apiRequest.setCnvgAspId(personalDeliveryShippingReqData.getCnvgAspId());
        }
        apiRequest.setPage(page);
        apiRequest.setPageSize(pageSize);

        getAspInterface2().fetchPersonalDeliveryShippingList(apiRequest).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<PersonalDeliveryShippingListResponse>() {
            @Override
            public void onSuccess(PersonalDeliveryShippingListResponse response) {
                // PageInfo takes number, element count and totals from the response but its size
                // from the requested pageSize. For example, page 2 with pageSize 20 and 45 total
                // elements gives size 20 even though that page holds 5 elements.
                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(response.getNumber());
                pageInfo.setNumberOfElements(response.getNumberOfElements());
                pageInfo.setSize(pageSize);
                pageInfo.setTotalElements(response.getTotalElements());
                pageInfo.setTotalPages(response.getTotalPages());

                listener.onSuccess(response, pageInfo);
            }
        }));
    }


    /**
     * Asks whether the card with the given PAR, under the given service, needs physical delivery.
     * The ASP id, service id and PAR are copied as given, and the result is passed through
     * unchanged.
     */
    public void checkPhysicalDeliveryRequired(String par, String serviceId, final OnPhysicalDeliveryRequiredListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        PhysicalDeliveryRequiredRequest apiRequest = new PhysicalDeliveryRequiredRequest();
        apiRequest.setAspId(getAspId());
        apiRequest.setServiceId(serviceId);
        apiRequest.setPar(par);

        getAspInterface2().checkPhysicalDeliveryRequired(apiRequest).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<PhysicalDeliveryRequiredData>() {
            @Override
            public void onSuccess(PhysicalDeliveryRequiredData result) {
                listener.onSuccess(result);
            }
        }));
    }

    /**
     * Clears the in-flight flag after a successful lost-card request.
     */
    public static void releaseCallingAfterLostSuccess(CardDeliveryInfo cardDeliveryInfo) {
        cardDeliveryInfo.clearCallingApis();
    }

    /**
     * Clears the in-flight flag after a failed lost-card request.
     */
    public static void releaseCallingAfterLostFailure(CardDeliveryInfo cardDeliveryInfo) {
        cardDeliveryInfo.clearCallingApis();
    }

    /**
     * Forwards a failed lost-card request to the base class's failure reporting.
     */
    public static void handleLostCardFailure(CardDeliveryInfo cardDeliveryInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        cardDeliveryInfo.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Requests a new card to replace a lost one, delivered to the given address.
     *
     * @param cardBasicModel lost card
     * @param addressData    delivery address
     * @param listener       result callback
     */
    public void requestNewCardForLost(CardBasicModel cardBasicModel,
                                      DeliveryInfoData addressData,
                                      final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Validation runs in a fixed order: address object, then name and phone, then address and
        // zip code, then user id, and only then the duplicate-call guard.
        if (addressData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A missing real name or phone number fails with its own message rather than the generic
        // one; the next check does the same for address or zip code.
        if (TextUtils.isEmpty(addressData.getRealName()) || TextUtils.isEmpty(addressData.getPhoneNumber())) {
            onCallbackFailureErrorMandatoryValidation("\uc774\ub984 \ub610\ub294 \uc804\ud654\ubc88\ud638\uac00 \uc5c6\uc2b5\ub2c8\ub2e4", listener);
            return;
        }

        if (TextUtils.isEmpty(addressData.getAddress()) || TextUtils.isEmpty(addressData.getZipcode())) {
            onCallbackFailureErrorMandatoryValidation("address \uc77c\ubd80 \uc815\ubcf4\uac00 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4", listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Because the guard comes after all validation, a request rejected for missing data never
        // sets the flag.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        RequestWelcomeCardForLostCardRequest request = new RequestWelcomeCardForLostCardRequest();
        request.setAspId(getAspId());
        // The login id is read from the user info separately from the user id and is not
        // validated.
        request.setLoginId(getUserInfo().getLoginId());
        request.setUserId(userId);
        // cardBasicModel is optional: when it is null, PAR and service id are left unset and only
        // the user and address data go out.
        if (cardBasicModel != null) {
            request.setPar(cardBasicModel.getPar());
            request.setServiceId(cardBasicModel.getServiceId());
        }
        request.setIdentificationKey("");
        // The caller's address object is attached to the request as it is.
        request.setAddress(addressData);

        getAspInterface().requestNewCardForLost(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response rawResponse) {
                // The flag is cleared before the listener is told, matching the other guarded
                // calls.
                releaseCallingAfterLostSuccess(CardDeliveryInfo.this);
                listener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                // On failure, clearing the flag also comes before the error is reported.
                releaseCallingAfterLostFailure(CardDeliveryInfo.this);

                handleLostCardFailure(CardDeliveryInfo.this, errorResponse, listener);
            }
        });
    }
}
