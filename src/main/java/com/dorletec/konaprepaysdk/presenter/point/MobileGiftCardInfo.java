/*
 * Each request method follows one path. It checks SDK initialization, fetches the stored user id
 * where it is needed, rejects empty mandatory inputs, builds a request object, and enqueues it on
 * getAspInterface2() with a Retrofit2Callback that routes the result to the listener. Every failed
 * check reports once to the listener and returns before any network call. Paged results become a
 * PageInfo whose size is the caller's requested page size, except in usage history and shop list,
 * which copy the response's paging block. Only purchaseMobileGiftCard guards against concurrent
 * calls, through the inherited calling-APIs flag.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AvailableCardListForMobileGiftCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardBuyCountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardPurchaseDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardPurchaseHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardPurchaseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardShopBrandInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardShopListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardStatusRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardUsageHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReceiveMobileGiftCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RefundMobileGiftCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SendMobileGiftCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransferMobileGiftCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserOwnedMobileGiftCardListRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.AvailableCardListForMobileGiftCardReqData;
import com.dorletec.konaprepaysdk.model.data.CancelGiftedMobileGiftCardReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardExtensionReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardGiftHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardGiftHistoryResData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPageInfo;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseCancelReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseDetailInfo;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseDetailReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseHistoryListData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardReceiveReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardRefundReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardSendReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopBrandInfoReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopListData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopListReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardTransferReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardUsageHistoryListData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardUsageHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.UserOwnedMobileGiftCardListInfo;
import com.dorletec.konaprepaysdk.model.data.UserOwnedMobileGiftCardListReqData;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Mobile gift cards: templates, purchase and its history, refund and cancel, the user's cards,
 * gifts sent and received, usage history and the shops. Every call needs an initialized SDK;
 * the user id and ASP id come from the stored session, the rest from the request data.
 */
public class MobileGiftCardInfo extends KonaPrePayApiHelper {

    /**
     * Eager shared instance; the constructor stays public, so getSharedInstance is not the only
     * way to get an object.
     */
    private static final MobileGiftCardInfo INSTANCE = new MobileGiftCardInfo();

    public MobileGiftCardInfo() {
        // TAG is inherited and passed to every Retrofit2Callback below, so it is set before any
        // request can run.
        TAG = MobileGiftCardInfo.class.getSimpleName();
    }

    /**
     * Returns the same object on every call.
     */
    public static MobileGiftCardInfo getSharedInstance() {
        return INSTANCE;
    }

    /** The stored user id, or null after reporting a mandatory-field failure when there is none. */
    private String requireUserId(com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener listener) {
        String userId = getUserInfo().getUserId();
        // TextUtils.isEmpty is true for both null and an empty string, so either one fails here.
        if (TextUtils.isEmpty(userId)) {
            // The failure is already reported at this point, so callers must return on null
            // without notifying the listener a second time.
            onCallbackFailureErrorMandatoryValidation(listener);
            return null;
        }
        return userId;
    }

    /**
     * Copies five paging numbers into a fresh PageInfo. Callers pass the request's pageSize as
     * size, so the size reported is the one asked for, not the one returned. Example: asking for
     * pageSize 20 and getting 7 items gives numberOfElements 7 but size 20.
     */
    private static PageInfo pageInfo(int number, int numberOfElements, int totalElements, int totalPages, int size) {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setNumber(number);
        pageInfo.setNumberOfElements(numberOfElements);
        pageInfo.setTotalElements(totalElements);
        pageInfo.setTotalPages(totalPages);
        pageInfo.setSize(size);
        return pageInfo;
    }

    private static PageInfo pageInfo(MobileGiftCardPageInfo paging) {
        // A missing paging block yields a default PageInfo rather than null, so listeners always
        // receive an object; its fields hold whatever PageInfo's constructor leaves in them.
        if (paging == null) {
            return new PageInfo();
        }
        // This overload takes size from the response's own pageSize, unlike the callers of the
        // five-number overload.
        return pageInfo(paging.getNumber(), paging.getNumberOfElements(), paging.getTotalElements(),
                paging.getTotalPages(), paging.getPageSize());
    }

    /**
     * Needs no user id and no input; only initialization is checked.
     */
    public void getMobileGiftCardImageTemplate(OnMobileGiftCardImageTemplateListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        // listener::onSuccess is the success handler; Retrofit2Callback also receives the listener
        // and TAG for its other outcomes.
        getAspInterface2().fetchMobileGiftCardTemplates().enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /** Details of one mobile gift card (targetUserId names the card) of the stored user. */
    public void getMobileGiftCardDetailData(String targetUserId, OnMobileGiftCardDetailInfoListener listener) {
        // The checks run in a fixed order, initialization, then user id, then targetUserId, so the
        // first check that fails is the only failure reported.
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        if (TextUtils.isEmpty(targetUserId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The ASP id comes from the helper, and the stored user and the target follow it in that
        // order.
        MobileGiftCardDetailRequest request = new MobileGiftCardDetailRequest(getAspId(), userId, targetUserId);
        getAspInterface2().fetchMobileGiftCardDetail(request).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    public void getAvailableCardListForMobileGiftCard(AvailableCardListForMobileGiftCardReqData reqData, OnAvailableCardListForMobileGiftCardListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        // A user id is required, but par and policyId are passed on without any check.
        String userId = requireUserId(listener);
        if (userId == null) return;
        AvailableCardListForMobileGiftCardRequest request =
                new AvailableCardListForMobileGiftCardRequest(userId, reqData.getPar(), reqData.getPolicyId());
        getAspInterface2().fetchAvailableCardsForMobileGiftCard(request).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * Pays with the given card: the card's transaction data for the amount goes with the policy,
     * the count and the sub status. A card that cannot build transaction data has already been
     * reported to the listener by getBasicTxData.
     */
    public void purchaseMobileGiftCard(MobileGiftCardPurchaseReqData reqData, OnPurchaseMobileGiftCardListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        // The card id and the policy id must both be non-empty; amount, count and sub status are
        // not checked.
        if (TextUtils.isEmpty(reqData.getCardId()) || TextUtils.isEmpty(reqData.getMobileGiftPolicyId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // A second purchase started while one is still in flight is reported as a duplicate, and
        // nothing is sent.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        // The flag is set before the transaction data is built, so every exit after this point
        // must clear it, or later purchases would be refused as duplicates.
        setCallingApis();
        // The amount is wrapped as PURCHASE-purpose payment input, from which the card builds its
        // transaction data.
        PaymentInputData paymentInputData = getPaymentInputData(reqData.getAmount(), TransactionPurpose.PURCHASE);
        byte[] txData = getBasicTxData(reqData.getCardId(), paymentInputData, listener);
        if (txData == null) {
            // Clearing the flag here keeps it from staying set when no request goes out.
            clearCallingApis();
            return;
        }
        // The txData bytes become a String with the default charset; isOnlyCheck is forwarded
        // unchanged.
        MobileGiftCardPurchaseRequest request = new MobileGiftCardPurchaseRequest(reqData.getMobileGiftPolicyId(),
                reqData.getMobileGiftCnt(), reqData.getTrSubStatus(), new String(txData), reqData.isOnlyCheck());
        // This Retrofit2Callback form also takes getDuplicate(), false and a separate failure
        // handler, so the flag can be cleared on both outcomes before the listener hears of them.
        getAspInterface2().purchaseMobileGiftCard(request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), false,
                result -> {
                    // The flag is cleared before notifying, so a listener that starts another
                    // purchase in onSuccess is not refused.
                    clearCallingApis();
                    listener.onSuccess(result);
                },
                (errorCode, errorMessage) -> {
                    // Same order on failure: the flag is cleared first, then the listener is told,
                    // so a retry from onFailure is accepted.
                    clearCallingApis();
                    listener.onFailure(errorCode, errorMessage);
                }));
    }

    public void getMobileGiftCardPurchaseHistory(MobileGiftCardPurchaseHistoryReqData reqData, OnMobileGiftCardPurchaseHistoryListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // The request carries the ASP id and the stored user; inquiryType, page and pageSize are
        // passed on unchecked.
        MobileGiftCardPurchaseHistoryRequest request = new MobileGiftCardPurchaseHistoryRequest(getAspId(), userId,
                reqData.getInquiryType(), reqData.getPage(), reqData.getPageSize());
        // The transactions are wrapped in MobileGiftCardPurchaseHistoryListData; the paging
        // numbers come from the response, except size, which is the requested pageSize.
        getAspInterface2().fetchMobileGiftCardPurchaseHistory(request).enqueue(new Retrofit2Callback<>(listener, TAG, response ->
                listener.onSuccess(new MobileGiftCardPurchaseHistoryListData(response.getMobileGiftTransactions()),
                        pageInfo(response.getNumber(), response.getNumberOfElements(), response.getTotalElements(),
                                response.getTotalPages(), reqData.getPageSize()))));
    }

    public void getMobileGiftCardPurchaseDetail(MobileGiftCardPurchaseDetailReqData reqData, OnMobileGiftCardPurchaseDetailListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // mbGfctGrpId is the only mandatory field, and it is checked after the user id.
        if (TextUtils.isEmpty(reqData.getMbGfctGrpId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // No ASP id is sent with this request.
        MobileGiftCardPurchaseDetailRequest request = new MobileGiftCardPurchaseDetailRequest(userId,
                reqData.getMbGfctGrpId(), reqData.getInquiryType(), reqData.getPage(), reqData.getPageSize());
        // Five parts of the response are repackaged into one MobileGiftCardPurchaseDetailInfo and
        // delivered with a PageInfo.
        getAspInterface2().fetchMobileGiftCardPurchaseDetail(request).enqueue(new Retrofit2Callback<>(listener, TAG, response ->
                listener.onSuccess(new MobileGiftCardPurchaseDetailInfo(response.getTranInfo(), response.getReceivedGiftInfo(),
                                response.getSendGiftInfo(), response.getMobileGiftInfo(), response.getMobileGiftList()),
                        pageInfo(response.getNumber(), response.getNumberOfElements(), response.getTotalElements(),
                                response.getTotalPages(), reqData.getPageSize()))));
    }

    public void cancelMobileGiftCardPurchase(MobileGiftCardPurchaseCancelReqData reqData, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        // Only nrNumber is checked, and no user id is looked up.
        if (TextUtils.isEmpty(reqData.getNrNumber())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // reqData itself is the body. The response is dropped, and success is signalled by the
        // no-argument onSuccess.
        getAspInterface2().cancelMobileGiftCardPurchase(reqData).enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess()));
    }

    /**
     * Refunds a gift card's balance to the bank account: the card's withdrawal transaction data
     * for the amount goes with the account details.
     */
    public void refundMobileGiftCard(MobileGiftCardRefundReqData reqData, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // The card id and gift id must be present; the bank fields and the amount are not checked.
        if (TextUtils.isEmpty(reqData.getCardId()) || TextUtils.isEmpty(reqData.getMobileGiftId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // WITHDRAW purpose, unlike the PURCHASE used when buying.
        PaymentInputData paymentInputData = getPaymentInputData(reqData.getAmount(), TransactionPurpose.WITHDRAW);
        byte[] txData = getBasicTxData(reqData.getCardId(), paymentInputData, listener);
        // Refund sets no calling-APIs flag, so this return needs no cleanup, and concurrent
        // refunds are not blocked.
        if (txData == null) return;
        // Ten values, including the transaction data converted to a String with the default
        // charset.
        RefundMobileGiftCardRequest request = new RefundMobileGiftCardRequest(getAspId(), reqData.getServiceId(), userId,
                reqData.getPar(), reqData.getPolicyId(), reqData.getMobileGiftId(), new String(txData),
                reqData.getBankCode(), reqData.getBankAccountNumber(), reqData.getBankAccountName());
        // The response body is dropped; only the no-argument onSuccess is called.
        getAspInterface2().refundMobileGiftCard(request).enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess()));
    }

    public void getUserOwnedMobileGiftCardList(UserOwnedMobileGiftCardListReqData reqData, OnUserOwnedMobileGiftCardListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // inquiryType, brand id, page and pageSize are passed on unchecked; no ASP id is sent.
        UserOwnedMobileGiftCardListRequest request = new UserOwnedMobileGiftCardListRequest(userId,
                reqData.getInquiryType(), reqData.getMbGfctBrandId(), reqData.getPage(), reqData.getPageSize());
        // Both the per-brand list and the flat list from the response go into
        // UserOwnedMobileGiftCardListInfo.
        getAspInterface2().fetchUserOwnedMobileGiftCards(request).enqueue(new Retrofit2Callback<>(listener, TAG, response ->
                listener.onSuccess(new UserOwnedMobileGiftCardListInfo(response.getMobileGiftByBrandList(), response.getMobileGiftList()),
                        pageInfo(response.getNumber(), response.getNumberOfElements(), response.getTotalElements(),
                                response.getTotalPages(), reqData.getPageSize()))));
    }

    /** How many cards of a policy (targetUserId names the policy) the stored user has bought. */
    public void getMobileGiftCardBuyCount(String targetUserId, OnMobileGiftCardBuyCountListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // Checked after the user id, so a missing session is reported first.
        if (TextUtils.isEmpty(targetUserId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The request holds only the two ids, with no ASP id.
        getAspInterface2().fetchMobileGiftCardBuyCount(new MobileGiftCardBuyCountRequest(userId, targetUserId))
                .enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    public void getMobileGiftCardDetailAndTransactionData(String giftCardTransactionId, OnMobileGiftCardStatusListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // An empty transaction id is refused after the user check, before any network call.
        if (TextUtils.isEmpty(giftCardTransactionId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The request pairs the stored user with the transaction id; the response goes to
        // onSuccess as its body.
        getAspInterface2().fetchMobileGiftCardStatus(new MobileGiftCardStatusRequest(userId, giftCardTransactionId))
                .enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    public void getMobileGiftCardGiftDetail(String giftCardTransactionId, OnMobileGiftCardGiftDetailListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        if (TextUtils.isEmpty(giftCardTransactionId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Sent as a key-value map instead of a request class; both keys are always present because
        // both values were checked non-empty.
        Map<String, Object> options = new HashMap<>();
        options.put("userId", userId);
        options.put("giftId", giftCardTransactionId);
        // Only getGiftData() of the response reaches the listener.
        getAspInterface2().fetchMobileGiftCardGiftHistoryDetail(options)
                .enqueue(new Retrofit2Callback<>(listener, TAG, response -> listener.onSuccess(response.getGiftData())));
    }

    public void getMobileGiftCardGiftHistory(MobileGiftCardGiftHistoryReqData reqData, OnMobileGiftCardGiftHistoryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // Query map: userId always, each of the three filters only when non-empty, and the two
        // page values always.
        Map<String, Object> options = new HashMap<>();
        options.put("userId", userId);
        // An empty filter is left out of the map rather than sent empty, so the server sees no
        // such key at all.
        if (!TextUtils.isEmpty(reqData.getGiftSearchType())) options.put("giftSearchType", reqData.getGiftSearchType());
        if (!TextUtils.isEmpty(reqData.getStartDate())) options.put("startDate", reqData.getStartDate());
        if (!TextUtils.isEmpty(reqData.getEndDate())) options.put("endDate", reqData.getEndDate());
        // pageNumber and pageSize are always added, with no range check.
        options.put("pageNumber", reqData.getPageNumber());
        options.put("pageSize", reqData.getPageSize());
        // The gift list is copied into a new ArrayList, or left null when the response has none,
        // so an absent list stays distinguishable from an empty one.
        getAspInterface2().fetchMobileGiftCardGiftHistory(options).enqueue(new Retrofit2Callback<>(listener, TAG, response ->
                listener.onSuccess(new MobileGiftCardGiftHistoryResData(
                                response.getGiftData() == null ? null : new ArrayList<>(response.getGiftData())),
                        pageInfo(response.getNumber(), response.getNumberOfElements(), response.getTotalElements(),
                                response.getTotalPages(), reqData.getPageSize()))));
    }

    public void getMobileGiftCardUsageHistory(MobileGiftCardUsageHistoryReqData reqObj, OnMobileGiftCardUsageHistoryListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // mbGfctId is mandatory and is checked after the user id.
        if (TextUtils.isEmpty(reqObj.getMbGfctId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // offset, limit and sort are passed on unchecked; no ASP id is sent.
        MobileGiftCardUsageHistoryRequest request = new MobileGiftCardUsageHistoryRequest(userId, reqObj.getMbGfctId(),
                reqObj.getOffset(), reqObj.getLimit(), reqObj.getSort());
        // Paging comes from the response's paging block, so a missing block gives a default
        // PageInfo, and size is the server's pageSize.
        getAspInterface2().fetchMobileGiftCardUsageHistory(request).enqueue(new Retrofit2Callback<>(listener, TAG, response ->
                listener.onSuccess(new MobileGiftCardUsageHistoryListData(response.getMbGfctId(), response.getTransactionList()),
                        pageInfo(response.getPaging()))));
    }

    public void getMobileGiftCardShopList(MobileGiftCardShopListReqData reqObj, OnMobileGiftCardShopListListener listener) {
        // No user id is needed; only initialization is checked, and kaId, brand id, offset and
        // limit go through unchecked.
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        MobileGiftCardShopListRequest request = new MobileGiftCardShopListRequest(getAspId(), reqObj.getKaId(),
                reqObj.getMbGfctBrandId(), reqObj.getOffset(), reqObj.getLimit());
        // The shop list is copied into a new ArrayList or kept null, and paging comes from the
        // response block, as in usage history.
        getAspInterface2().fetchMobileGiftCardShopList(request).enqueue(new Retrofit2Callback<>(listener, TAG, response ->
                listener.onSuccess(new MobileGiftCardShopListData(
                                response.getMbGfctGptList() == null ? null : new ArrayList<>(response.getMbGfctGptList())),
                        pageInfo(response.getPaging()))));
    }

    public void getMobileGiftCardShopBrandInfo(MobileGiftCardShopBrandInfoReqData reqObj, OnMobileGiftCardShopBrandInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        // Needs the stored user, but validates neither kaId nor brand id.
        String userId = requireUserId(listener);
        if (userId == null) return;
        MobileGiftCardShopBrandInfoRequest request = new MobileGiftCardShopBrandInfoRequest(getAspId(), userId,
                reqObj.getKaId(), reqObj.getMbGfctBrandId());
        getAspInterface2().fetchMobileGiftCardShopBrandInfo(request).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /** Gifts cards to a phone number; the stored user is the sender. */
    public void sendMobileGiftCard(MobileGiftCardSendReqData reqData, OnSendMobileGiftCardListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // Receiver phone and sender par are mandatory; the names, amount, policy, nrNumber and
        // gift id list are not checked.
        if (TextUtils.isEmpty(reqData.getReceiverPhone()) || TextUtils.isEmpty(reqData.getSenderPar())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Thirteen values: the ASP id, user id and locale come from the helper, and the rest come
        // from reqData.
        SendMobileGiftCardRequest request = new SendMobileGiftCardRequest(getAspId(), userId, reqData.getSenderName(),
                reqData.getSenderPar(), reqData.getReceiverPhone(), reqData.getReceiverName(), reqData.getPolicyId(),
                reqData.getAmount(), reqData.getNrNumber(), reqData.getMobileGiftIdList(), getLocale(),
                reqData.getGiftMessage(), reqData.getGiftImgTemplateId());
        // The send uses the interface method transferMobileGiftCard, while this class's
        // transferMobileGiftCard below uses collectMobileGiftCard; keep the two apart when
        // changing either.
        getAspInterface2().transferMobileGiftCard(request).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    public void requestMobileGiftCardExtension(MobileGiftCardExtensionReqData reqData, OnMobileGiftCardExtensionListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        // Only mbGfctId is checked, and no user id is looked up; reqData itself is the body.
        if (TextUtils.isEmpty(reqData.getMbGfctId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        getAspInterface2().extendMobileGiftCardExpiry(reqData).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /** Moves the user's cards from one of their prepaid cards to another. */
    public void transferMobileGiftCard(MobileGiftCardTransferReqData reqData, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // An empty id list is refused too; getMobileGiftIdList() must not return null, since
        // isEmpty() is called on it directly.
        if (TextUtils.isEmpty(reqData.getFromPar()) || TextUtils.isEmpty(reqData.getToPar()) || reqData.getMobileGiftIdList().isEmpty()) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Only the user id and the two pars with the id list are sent, with no ASP id.
        TransferMobileGiftCardRequest request = new TransferMobileGiftCardRequest(userId, reqData.getFromPar(),
                reqData.getToPar(), reqData.getMobileGiftIdList());
        // Calls the interface method collectMobileGiftCard; the response body is dropped and the
        // no-argument onSuccess is called.
        getAspInterface2().collectMobileGiftCard(request).enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess()));
    }

    /** Accepts a gift onto one of the user's prepaid cards; the stored user is the receiver. */
    public void receiveMobileGiftCard(MobileGiftCardReceiveReqData reqData, OnReceiveMobileGiftCardListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = requireUserId(listener);
        if (userId == null) return;
        // Gift id and receiver par are mandatory and are checked after the session user.
        if (TextUtils.isEmpty(reqData.getGiftId()) || TextUtils.isEmpty(reqData.getReceiverPar())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Argument order is ASP id, gift id, user id, then receiver par.
        ReceiveMobileGiftCardRequest request = new ReceiveMobileGiftCardRequest(getAspId(), reqData.getGiftId(), userId,
                reqData.getReceiverPar());
        getAspInterface2().acceptMobileGiftCard(request).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /** Takes back a gift not yet received; without a sender id the stored user is the sender. */
    public void cancelGiftedMobileGiftCard(CancelGiftedMobileGiftCardReqData reqData, OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        // The gift id check comes before any user lookup, so a missing gift id is reported even
        // when no user is stored.
        if (TextUtils.isEmpty(reqData.getGiftId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // A caller-supplied sender id is kept; only an empty one is filled from the session.
        if (TextUtils.isEmpty(reqData.getSenderId())) {
            String userId = requireUserId(listener);
            if (userId == null) return;
            // This writes into the caller's reqData, so the object still holds the stored user id
            // after the call returns.
            reqData.setSenderId(userId);
        }
        // reqData itself is the body, including any filled-in sender id; the response is dropped.
        getAspInterface2().cancelGiftedMobileGiftCard(reqData).enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess()));
    }
}
