/*
 * Fetches the signed-in user's prepaid card data from the card service backend and passes the
 * results to caller listeners asynchronously. Each public request method first checks SDK
 * initialization. It then validates its mandatory input and the user id from getUserInfo, builds a
 * request with the user, MPA id and locale where relevant, and enqueues it. Failures are reported
 * through the inherited onCallbackFailure helpers. The purchased card list and prepaid card info
 * list paths share a pruning rule: revocable, ACTIVE cards with zero balance and no token are
 * dropped from the result, and both lists then go to PrepaidCardDataAsync. When no basic card is
 * found, either path starts a basic card issue through AccountCardInfo. Callers normally reach the
 * class through the holder-based singleton.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CardBalanceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PrepaidCardInfoListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchasedCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchasedCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PurchasedCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PurchasedCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.ExtendExpirationReqData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardInfoData;
import com.dorletec.konaprepaysdk.presenter.account.AccountCardInfo;
import com.dorletec.konaprepaysdk.presenter.cardservice.async.PrepaidCardDataAsync;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardPrepaidInfo extends KonaPrePayApiHelper {
    /**
     * Holds the pruned list from the latest successful fetchPurchasedCardList. It is null until
     * then, replaced on each success, and may be null again if the server returns no list. Because
     * the field is public, any caller can read or change it.
     */
    public List<PrepaidCardData> prepaidCards = null;
    /**
     * The payment PIN this instance holds; empty until one is registered.
     */
    private String paymentPin;

    public String getPaymentPin() {
        return paymentPin;
    }

    /**
     * TAG comes from KonaPrePayApiHelper and is used for logging. It is also passed to every
     * Retrofit2Callback this class creates.
     */
    public CardPrepaidInfo(){
        TAG = CardPrepaidInfo.class.getSimpleName();
    }
    /**
     * Returns the single instance the holder class builds when it is first loaded. The constructor
     * is still public, so separately created instances each have their own prepaidCards.
     */
    public static CardPrepaidInfo getInstance() {
        return InnerCardPrepaidInfo.getInstance();
    }

    /**********************************************************************************************************************************************************
     ***************************************************    Basic Card    **************************************************************************************
     **********************************************************************************************************************************************************/
    public CardBasicInfo getBasicCardInfo() {

        // This class treats a null result as meaning no basic card is stored locally, and that
        // decision drives basic card issuance in both list paths.
        return BasicCardDaoImpl.getInstance().getCardBasicInfo();
    }
    public String getBasicCardId() {

        return BasicCardDaoImpl.getInstance().getCardId();
    }

    /**********************************************************************************************************************************************************
     ***************************************************    PurchasedCard    **************************************************************************************
     **********************************************************************************************************************************************************/

    public void fetchPurchasedCardList(CardInfoReqData pxmFilter, boolean showCouponCard, OnPrepaidCardDataListListener listener){
        KonaLog.d(TAG,"getPrepaidCardList");

        // When the helper returns false, the method stops before any network call. The helper
        // receives the listener so that it can report the failure.
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PurchasedCardListRequest request = new PurchasedCardListRequest();
        request.setUserId(userId);
        request.setMpaId(getMpaId());
        request.setLocale(getLocale());
        request.setStatus(pxmFilter.getCardStatus());
        // The convergence flag is sent only when the filter says Y. For N or null the field is
        // left unset.
        if(YnStatus.Y == pxmFilter.getCnvgCardsYn())request.setCnvgCardsYn(pxmFilter.getCnvgCardsYn().getStatus());

        request.setOrderByDirection("DESC");
        request.setShowCouponCard(showCouponCard);

        getAspInterface().getPurchasedCardList(request, new ApiGateWayCallback<PurchasedCardListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(PurchasedCardListResponse response, Response rawResponse) {

                // Clearing empties the very list object passed to listener.onSuccess on an earlier
                // call, so a caller still holding that reference sees it become empty.
                if(prepaidCards != null && prepaidCards.size() > 0) {
                    prepaidCards.clear();
                    prepaidCards = null;
                }
                // This may be null or empty, and both cases take the basic card branch below.
                prepaidCards = response.getPrepaidCardData();
                if(prepaidCards == null || prepaidCards.size() == 0){
                    //****************************************************************************************************************************
                    //BasicCard가 없으면 먼저 BasicCard를 받아와야 한다.
                    //****************************************************************************************************************************
                    if(getBasicCardInfo() == null){
                        // The null listener means the outcome of the issue request is not reported
                        // here. The listener below is still called right away with the empty or
                        // null list.
                        AccountCardInfo.getInstance().issueBasicCard2(getMpaId(), null);
                    }
                }else{
                    //**************************************************************
                    //Remove revocable, active cards with no balance and no SE token
                    //**************************************************************
                    List<PrepaidCardData> revocableCardList = new ArrayList<>();
                    // A card is pruned only if all four tests pass. For example, a revocable
                    // ACTIVE card with balance 0 and an empty token is removed, while the same
                    // card with balance 500 or a non-empty token is kept.
                    for(PrepaidCardData item:prepaidCards){
                        if(!item.isRevocable()) continue;
                        if(item.getBalance() != 0) continue;
                        if(!TextUtils.isEmpty(item.getTalvaRixToken())) continue;
                        if(item.getDisplayCardStatus() != CardStatus.ACTIVE) continue;
                        revocableCardList.add(item);
                    }
                    // removeAll matches entries using PrepaidCardData.equals.
                    if(revocableCardList.size() > 0) prepaidCards.removeAll(revocableCardList);
                    // processCards receives both the kept list and the pruned cards, so the pruned
                    // cards are handed on rather than simply discarded.
                    PrepaidCardDataAsync.getInstance().processCards(prepaidCards, revocableCardList);
                }
                // The listener receives the same object stored in prepaidCards, so a later fetch
                // can clear it (see above).
                listener.onSuccess(prepaidCards);
            }
        });
    }

    public void getPurchasedCardByCardId(String cardId, YnStatus bConv, OnPrepaidCardDataListener listener){

        if(!checkPrePaySDKInitializationStatus(listener)) return;
            if (TextUtils.isEmpty(cardId)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }
            // The card id is mapped to a PAR through the inherited lookup. An empty result gives a
            // not-found error rather than a validation error.
            String par = getParFromCardId(cardId);
            if (TextUtils.isEmpty(par)) {
                onCallbackFailureErrorNotFoundCardInfo(listener);
                return;
            }
        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PurchasedCardRequest request = new PurchasedCardRequest();
        request.setUserId(userId);
        request.setMpaId(getMpaId());
        request.setLocale(getLocale());
        request.setPar(par);
        // Unlike the other requests in this class, the convergence flag is sent here only when
        // bConv is N. For Y or null it is left unset.
        if(YnStatus.N == bConv)request.setCnvgCardsYn(bConv.getStatus());
        getAspInterface().getPurchasedCard(request, new ApiGateWayCallback<PurchasedCardResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(PurchasedCardResponse response, Response rawResponse) {
                // The single card is passed through as received, with none of the revocable-card
                // pruning used by the list calls.
                listener.onSuccess(response.getPrepaidCardData());
            }
        });
    }

    public void getPurchasedCardByData(CardInfoReqData inquiryData, OnPrepaidCardDataListener listener){

        if(!checkPrePaySDKInitializationStatus(listener)) return;
        if(inquiryData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PurchasedCardRequest request = new PurchasedCardRequest();
        request.setUserId(userId);
        request.setMpaId(getMpaId());
        request.setLocale(getLocale());
        request.setPar(inquiryData.getPar());
        // The PAR is copied even when it is empty, because only inquiryData itself is
        // null-checked.
        if(YnStatus.Y == inquiryData.getCnvgCardsYn())request.setCnvgCardsYn(inquiryData.getCnvgCardsYn().getStatus());
        getAspInterface().getPurchasedCard(request, new ApiGateWayCallback<PurchasedCardResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError e) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(PurchasedCardResponse response, Response rawResponse) {
                listener.onSuccess(response.getPrepaidCardData());
            }
        });
    }

    /**********************************************************************************************************************************************************
     ***************************************************    Balance   ****************************************************************************************
     **********************************************************************************************************************************************************/
    public void getCardBalance(String cardId, OnBalanceInquiryListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;
            if (TextUtils.isEmpty(cardId)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }
            CardBalanceRequest cardBalanceReq = new CardBalanceRequest();
            // The cardId is put straight into the PAR field, with no getParFromCardId lookup as in
            // getPurchasedCardByCardId.
            cardBalanceReq.setPar(cardId);
            // Retrofit2Callback routes failures to the listener and passes the response body to
            // the lambda on success.
            getAspInterface2().fetchCardBalance(cardBalanceReq).enqueue(new Retrofit2Callback<>(listener, TAG, response -> listener.onSuccess(response)));
    }

    public void getPrepaidCardInfo(CardInfoReqData data, OnPrepaidCardInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;
        // This calls fetchPrepaidCardInfoList directly so the initialization check is not
        // repeated. The list it gets back has already been filtered, including the possible basic
        // card issue.
        fetchPrepaidCardInfoList(data, new OnPrepaidCardInfoListListener() {
            @Override
            public void onSuccess(List<PrepaidCardInfoData> infoList) {
                // An empty result is reported as success with a blank PrepaidCardInfoData, not as
                // an error. Otherwise only the first remaining entry is returned.
                if(infoList.isEmpty()) {
                    listener.onSuccess(new PrepaidCardInfoData());
                }else {
                    listener.onSuccess(infoList.get(0));
                }
            }

            @Override
            public void onFailure(String code, String message) {
                listener.onFailure(code, message);
            }
        });
    }

    /**********************************************************************************************************************************************************
     ***************************************************    PrepaidCardInfo    **************************************************************************************
     **********************************************************************************************************************************************************/
    public void getPrepaidCardInfoList(CardInfoReqData data, OnPrepaidCardInfoListListener l) {
        if(!checkPrePaySDKInitializationStatus(l)) return;
        // fetchPrepaidCardInfoList has no initialization check of its own, so this wrapper adds it
        // for outside callers.
        fetchPrepaidCardInfoList(data, l);
    }

    public void fetchPrepaidCardInfoList(CardInfoReqData data, OnPrepaidCardInfoListListener l) {
        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(l);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The PAR is added only when it is non-empty. cardStatus is always put, even when it is
        // null.
        if(!TextUtils.isEmpty(data.getPar())) map.put("par", data.getPar());
        map.put("cardStatus", data.getCardStatus());

        PrepaidCardInfoListRequest prepaidCardInfoListRequest = new PrepaidCardInfoListRequest();
        prepaidCardInfoListRequest.setUserId(userId);
        // Each optional field is set only when present, with the convergence flag sent only for Y,
        // so absent values leave the request fields unset.
        if(YnStatus.Y == data.getCnvgCardsYn()) prepaidCardInfoListRequest.setCnvgCardsYn(data.getCnvgCardsYn().getStatus());
        if(!TextUtils.isEmpty(data.getInquiryType())) prepaidCardInfoListRequest.setInquiryType(data.getInquiryType());
        if(!TextUtils.isEmpty(data.getServiceGroupId())) prepaidCardInfoListRequest.setServiceGroupId(data.getServiceGroupId());
        if(!TextUtils.isEmpty(data.getVersion())) prepaidCardInfoListRequest.setVersion(data.getVersion());
        getAspInterface2().fetchPrepaidCardInfoList(map, prepaidCardInfoListRequest).enqueue(new Retrofit2Callback<>(l, TAG, response -> {
            // The server's list is pruned before the listener sees it.
            l.onSuccess(filterRevocableCards(response.getPrepaidCardInfoList()));
        }));
    }

    /**
     * Changes the given list in place and returns that same object. Whether a basic card exists is
     * decided differently by case. For an empty list only the local DAO is checked. For a
     * non-empty list only entries typed BASIC count, and the DAO is not consulted. BASIC entries
     * are never pruned. Example: [BASIC, revocable ACTIVE zero-balance tokenless card] returns
     * [BASIC] with no issue call. Example: [one non-BASIC card with balance 100] returns it
     * unchanged but starts a basic card issue.
     */
    public final List<PrepaidCardInfoData> filterRevocableCards(List<PrepaidCardInfoData> prepaidCardInfoDataList) {
        List<PrepaidCardInfoData> revocableCards = new ArrayList<>();

        boolean basicCardExisted = false;
        if(prepaidCardInfoDataList.isEmpty()) {
            if(getBasicCardInfo() != null) {
                basicCardExisted = true;
            }
        }else {
            for(PrepaidCardInfoData item:prepaidCardInfoDataList) {
                if(item.getPrepaidType() == PrepaidServiceType.BASIC) {
                    basicCardExisted = true;
                }else {
                    if(!item.isRevocable()) continue;
                    if(item.getBalance() != 0) continue;
                    if(!TextUtils.isEmpty(item.getTalvaRixToken())) continue;
                    if(item.getDisplayCardStatus() != CardStatus.ACTIVE) continue;
                    revocableCards.add(item);
                }
            }
        }

        if(!basicCardExisted) { // BasicCard not existed.
            // Passing a null listener means the issue runs without reporting back. The filtered
            // list is returned regardless of its outcome.
            AccountCardInfo.getInstance().issueBasicCard2(getMpaId(), null);
        }

        if(!revocableCards.isEmpty()) {
            prepaidCardInfoDataList.removeAll(revocableCards);
        }

        // processCards is called even when nothing was pruned, so it always receives the kept
        // list.
        PrepaidCardDataAsync.getInstance().processCards(prepaidCardInfoDataList, revocableCards);
        return prepaidCardInfoDataList;
    }

    /**********************************************************************************************************************************************************
     ***************************************************    ExtendExpiration    **************************************************************************************
     **********************************************************************************************************************************************************/
    public void requestExtendExpiration(ExtendExpirationReqData data, OnTaskFinishListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;
        // A null request or an empty PAR list is rejected before any network call.
        if(data == null || data.getParList().isEmpty()) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The response body is not used. Success is reported with no payload.
        getAspInterface2().extendIssuedCardExpiry(data)
                .enqueue(new Retrofit2Callback<>(listener, TAG, response -> listener.onSuccess()));
    }

    /**
     * Holds the singleton. Java initializes INSTANCE the first time getInstance is called, and
     * class initialization makes that creation thread-safe.
     */
    public static class InnerCardPrepaidInfo {
        private static final CardPrepaidInfo INSTANCE = new CardPrepaidInfo();

        private InnerCardPrepaidInfo() {}

        public static CardPrepaidInfo getInstance() {
            return InnerCardPrepaidInfo.INSTANCE;
        }
    }
}
