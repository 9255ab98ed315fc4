/*
 * Acts as the card-service facade behind CardServiceProvider. Most methods forward to singleton
 * helpers such as CardServiceInfo, CardDeliveryInfo, CardPrepaidInfo, ExternalCardInfo,
 * PayMerchantInfo, CertificationInfo, CardTransferInfo, CardServiceCnvgInfo and BasicCardInfo,
 * often after building a request object from simpler arguments or filling in a default. A smaller
 * group calls the gateway from getAspInterface() directly and turns its callbacks into listener
 * calls: named-card lookup, certificate verification, real-name registration, income deduction,
 * named-card registration, identity and corporate named info. Those direct calls share one order:
 * the initialization check, then the mandatory-field checks, then the request. The registration
 * calls among them also use the base helper's in-flight flag, setting it before the request and
 * clearing it in both callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CustomerAccountInfo;
import com.dorletec.konaprepaysdk.communicator.asp.data.NamedUserData;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetVerifyCertificateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.NamedInfoForForeignerRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ParRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterIncomeDeductionV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterNamedCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.CardCouponSortBy;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.CardStatusType;
import com.dorletec.konaprepaysdk.enums.InquiryCardType;
import com.dorletec.konaprepaysdk.enums.MerchantType;
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.ProductConditionType;
import com.dorletec.konaprepaysdk.enums.ReissuableRequesterType;
import com.dorletec.konaprepaysdk.enums.RpgMerchantType;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CardBenefitSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.CardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult;
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData;
import com.dorletec.konaprepaysdk.model.data.CollectReqData;
import com.dorletec.konaprepaysdk.model.data.ConnCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.CorpNamedInfoData;
import com.dorletec.konaprepaysdk.model.data.DeliveryInfoData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantBaseData;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.EasyCardReqData;
import com.dorletec.konaprepaysdk.model.data.ExtendExpirationReqData;
import com.dorletec.konaprepaysdk.model.data.ExternalCardInfoData;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.IncomeDeductionData;
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardListReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantListByRemotePaymentReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;
import com.dorletec.konaprepaysdk.model.data.NamedCardData;
import com.dorletec.konaprepaysdk.model.data.NamedCertInfoData;
import com.dorletec.konaprepaysdk.model.data.NamedIdentityInfoData;
import com.dorletec.konaprepaysdk.model.data.NamedInfo;
import com.dorletec.konaprepaysdk.model.data.NamedInfoByDriverLicense;
import com.dorletec.konaprepaysdk.model.data.NamedInfoByResidence;
import com.dorletec.konaprepaysdk.model.data.NamedInfoForForeigner;
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingReqData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardReqData;
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData;
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroReqData;
import com.dorletec.konaprepaysdk.model.data.ShippingCardReqData;
import com.dorletec.konaprepaysdk.model.data.SimpleCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.SummaryReqData;
import com.dorletec.konaprepaysdk.model.data.UserShippingListData;
import com.dorletec.konaprepaysdk.model.data.UserShippingListReqData;
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoReqData;
import com.dorletec.konaprepaysdk.model.data.VerifyCertificateData;
import com.dorletec.konaprepaysdk.presenter.CardServiceProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The implementation class of {@link CardServiceProvider}
 */

public class CardServicePresenter extends KonaPrePayApiHelper implements CardServiceProvider {

    /**
     * Sets the inherited TAG that every log line in this class uses, so it has to be assigned
     * before the creation message is logged.
     */
    public CardServicePresenter() {
        TAG = CardServicePresenter.class.getSimpleName();
        KonaLog.d(TAG,"Create");
    }

    /**
     * Fixes the history version to "v1". The kaId goes to CardServiceInfo unchanged and is not
     * checked here.
     */
    public void getLostCardListFromHistory(String kaId, OnLostCardListListener listener) {
        CardServiceInfo.instance().getLostCardListFromHistory(kaId, "v1", listener);
    }

    /**
     * A null model fails through the mandatory-validation callback before any request is made.
     * Otherwise the card's par goes into the same argument slot that the string overload uses for
     * kaId, again with version "v1".
     */
    @Override
    public void getLostCardListFromHistory(CardBasicModel cardBasicModel, OnLostCardListListener listener) {
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardServiceInfo.instance().getLostCardListFromHistory(cardBasicModel.getPar(), "v1", listener);
    }

    /**
     * Passes the caller's version through as given, with no "v1" default, unlike the two overloads
     * above.
     */
    @Override
    public void getLostCardListFromHistory(String kaId, String version, OnLostCardListListener listener) {
        CardServiceInfo.instance().getLostCardListFromHistory(kaId, version, listener);
    }

    /**
     * Uses an empty string as the kaId, so this call sends the same request as
     * getExpandableCardList("", listener).
     */
    @Override
    public void getExpandableCardList(OnExpandableCardListListener listener) {
        CardServiceInfo.instance().getExpandableCardList("", listener);
    }

    /**
     * Forwards the kaId as given, including null or empty.
     */
    public void getExpandableCardList(String kaId, OnExpandableCardListListener listener) {
        CardServiceInfo.instance().getExpandableCardList(kaId, listener);
    }

    /**
     * Takes only a listener, and CardServiceInfo reports the outcome to it.
     */
    public void getPrepaidCardLiteList(OnPrepaidCardLiteListListener listener) {
        CardServiceInfo.instance().getPrepaidCardLiteList(listener);
    }
    /**
     * Neither argument is checked here. The card model and the delivery data go to
     * CardDeliveryInfo unchanged.
     */
    public void requestNewCardForLost(CardBasicModel cardBasicModel,
                                      DeliveryInfoData deliveryInfoData,
                                      final OnTaskFinishWithIntlListener listener){
        CardDeliveryInfo.getInstance().requestNewCardForLost(cardBasicModel, deliveryInfoData, listener);
    }
    /**
     * Page and offset are forwarded without any range check in this class.
     */
    public void getPersonalDeliveryShippingList(PersonalDeliveryShippingReqData reqData, int page, int offset, final OnPersonalDeliveryShippingListener listener) {
        CardDeliveryInfo.getInstance().getPersonalDeliveryShippingList(reqData, page, offset, listener);
    }

    public void getCardApplyFirstDeliveryInfo(OnCardApplyFirstDeliveryInfoListener listener) {
        CardDeliveryInfo.getInstance().getCardApplyFirstDeliveryInfo(listener);
    }

    /**
     * The par and the service id are forwarded unchanged, and CardDeliveryInfo answers through the
     * listener.
     */
    @Override
    public void checkPhysicalDeliveryRequired(String par, String serviceId, OnPhysicalDeliveryRequiredListener listener) {
        CardDeliveryInfo.getInstance().checkPhysicalDeliveryRequired(par, serviceId, listener);
    }

    @Override
    public void getReIssuanceCost(CardBasicModel cardBasicModel, OnReissuanceCostListener listener) {
        CardDeliveryInfo.getInstance().getReIssuanceCost(cardBasicModel, listener);
    }

    @Override
    public void getReturnedIssueCardInfo(String par, OnReturnedIssueCardInfoListener listener) {
        CardDeliveryInfo.getInstance().getReturnedIssueCardInfo(par, listener);
    }

    /**
     * Uses APP as the requester type and leaves the par unset on the request.
     */
    @Override
    public void getReissuableCardList(OnReissuableCardListListener listener) {
        ReissuableCardReqData reqData = new ReissuableCardReqData();
        reqData.setType(ReissuableRequesterType.APP);
        CardDeliveryInfo.getInstance().getReissuableCardList(reqData, listener);
    }

    /**
     * Rejects a null requester type with the mandatory-validation failure. The par stays unset.
     */
    @Override
    public void getReissuableCardList(ReissuableRequesterType type, OnReissuableCardListListener listener) {
        if(type == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        ReissuableCardReqData reqData = new ReissuableCardReqData();
        reqData.setType(type);
        CardDeliveryInfo.getInstance().getReissuableCardList(reqData, listener);
    }

    /**
     * Only the par is validated, and TextUtils.isEmpty treats both null and "" as missing. The
     * type is copied as given, so a null type still reaches the request.
     */
    @Override
    public void getReissuableCardList(ReissuableRequesterType type, String par, OnReissuableCardListListener listener) {

        if(TextUtils.isEmpty(par)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        ReissuableCardReqData reqData = new ReissuableCardReqData();
        reqData.setType(type);
        reqData.setPar(par);
        CardDeliveryInfo.getInstance().getReissuableCardList(reqData, listener);
    }

    /**
     * Lets the caller build the whole request. Only a null request object is rejected.
     */
    @Override
    public void getReissuableCardList(ReissuableCardReqData reqData, OnReissuableCardListListener listener) {
        if(reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardDeliveryInfo.getInstance().getReissuableCardList(reqData, listener);
    }

    /**
     * Adapts the V2 shipping-list callback to the older listener. Failures pass through with their
     * code and message unchanged. On success only the list from getCdmShippingListDto() is handed
     * on, so any other fields of UserShippingListData are dropped. The request is a fresh default
     * object with no route type.
     */
    @Override
    public void inquiryUserShippingList(OnUserShippingListListener listener) {
        CardDeliveryInfo.getInstance().inquiryUserShippingList(new UserShippingListReqData(), new OnUserShippingListV2Listener() {
            @Override
            public void onFailure(String failedCode, String message) {
                listener.onFailure(failedCode, message);
            }
            @Override
            public void onSuccess(UserShippingListData result) {
                listener.onSuccess(result.getCdmShippingListDto());
            }
        });
    }

    /**
     * Works the same way as the no-argument overload but sets the route type first. A null route
     * type fails validation and nothing is sent.
     */
    @Override
    public void inquiryUserShippingList(ShippingRouteType routeType, OnUserShippingListListener listener) {
        if(routeType == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        UserShippingListReqData reqData = new UserShippingListReqData();
        reqData.setRouteType(routeType);
        CardDeliveryInfo.getInstance().inquiryUserShippingList(reqData, new OnUserShippingListV2Listener() {
            @Override
            public void onFailure(String failedCode, String message) {
                listener.onFailure(failedCode, message);
            }
            @Override
            public void onSuccess(UserShippingListData result) {
                listener.onSuccess(result.getCdmShippingListDto());
            }
        });
    }

    /**
     * The V2 form hands the whole UserShippingListData to the listener. Only a null request is
     * rejected.
     */
    @Override
    public void inquiryUserShippingList(UserShippingListReqData reqData, OnUserShippingListV2Listener listener) {
        if(reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardDeliveryInfo.getInstance().inquiryUserShippingList(reqData, listener);
    }

    /**
     * Easy-pay registration, listing and release all go to ExternalCardInfo, and this class adds
     * no checks to any of them.
     */
    public void registerEasyPayCard(EasyCardReqData authData, OnEasyCardReasonListener listener) {
        ExternalCardInfo.getInstance().registerEasyPayCard(authData, listener);
    }
    public void getEasyPayCardList(OnEasyCardInfoListListener listener) {
        ExternalCardInfo.getInstance().getEasyPayCardList(listener);
    }
    public void releaseEasyPayCard(String cardId, OnEasyCardReasonListener listener) {
        ExternalCardInfo.getInstance().releaseEasyPayCard(cardId, listener);
    }

    public void getCardBrandInfo(String idno, OnCardBrandInfoListener listener) {
        ExternalCardInfo.getInstance().getCardBrandInfo(idno, listener);
    }
    /**
     * Both external-card registration entry points take the same ExternalCardInfoData. They differ
     * only in which ExternalCardInfo method receives it.
     */
    public void registerExternalCard(ExternalCardInfoData externalData, OnRegisteredExternalCardListener listener) {
        ExternalCardInfo.getInstance().registerExternalCard(externalData, listener);
    }

    public void registerExternalCardSecure(ExternalCardInfoData externalData, OnRegisteredExternalCardListener listener) {
        ExternalCardInfo.getInstance().registerExternalCardSecure(externalData, listener);
    }
    public void getExternalPublicKey(OnExternalPublicKeyListener listener) {
        ExternalCardInfo.getInstance().getExternalPublicKey(listener);
    }

    /**
     * The extension request goes to CardPrepaidInfo unchanged.
     */
    public void requestExtendExpiration(ExtendExpirationReqData reqData, OnTaskFinishListener listener) {
        CardPrepaidInfo.getInstance().requestExtendExpiration(reqData, listener);
    }

    /**
     * This request-object form reaches CardDeliveryInfo with no null check or default status.
     * Compare the model form below, which fills in a status.
     */
    public void changeCardStatus(ChangeCardStatusReqData reqData, OnTaskFinishWithIntlListener listener) {
        CardDeliveryInfo.getInstance().changeCardStatus(reqData,  listener);
    }
    /**
     * The two delete overloads are keyed by merchant data or by card model. Both pass their
     * argument to PayMerchantInfo unchanged.
     */
    @Override
    public void deleteRegularDiscountMerchant(RegularDiscountMerchantData regularDiscountMerchantData, OnTaskFinishListener listener) {
        PayMerchantInfo.getInstance().deleteRegularDiscountMerchant(regularDiscountMerchantData, listener);
    }
    @Override
    public void deleteRegularDiscountMerchant(CardBasicModel cardBasicModel, OnTaskFinishListener listener) {
        PayMerchantInfo.getInstance().deleteRegularDiscountMerchant(cardBasicModel, listener);
    }

    /**
     * Replaces a null cardStatusType with SUSPEND, so changeCardStatus(model, null, listener) asks
     * for the card to be suspended. The model itself is not checked here.
     */
    @Override
    public void changeCardStatus(CardBasicModel cardBasicModel, CardStatusType cardStatusType, OnTaskFinishWithIntlListener listener) {
        if(cardStatusType == null) {
            cardStatusType = CardStatusType.SUSPEND;
        }
        CardDeliveryInfo.getInstance().changeCardStatus(cardBasicModel, cardStatusType,  listener);
    }

    /**
     * The regular, available and set discount-merchant operations below all delegate to
     * PayMerchantInfo with their arguments unchanged.
     */
    @Override
    public void getRegularDiscountMerchant(CardBasicModel cardBasicModel, OnRegularDiscountMerchantListListener listener) {
        PayMerchantInfo.getInstance().getRegularDiscountMerchant(cardBasicModel, listener);
    }

    @Override
    public void availableRegularDiscountMerchantInquiry(CardBasicModel cardBasicModel, OnAvailableRegularDiscountMerchantListListener listener) {
        PayMerchantInfo.getInstance().availableRegularDiscountMerchantInquiry(cardBasicModel, listener);
    }

    @Override
    public void setRegularDiscountMerchant(DiscountMerchantBaseData merchantData, DiscountPolicyData displayPolicy, OnTaskFinishListener listener) {
        PayMerchantInfo.getInstance().setRegularDiscountMerchant(merchantData, displayPolicy, listener);
    }

    /**
     * Runs the initialization check first, then rejects a null model. It then builds a ParRequest
     * that carries only the card's par and calls the gateway's named-card V2 endpoint. A failure
     * is turned into a listener failure by onCallbackFailure, and the result is forwarded as
     * received. No in-flight flag is used, so overlapping lookups are not blocked.
     */
    @Override
    public void getNamedCardInfo(CardBasicModel cardBasicModel, OnNamedCardDataListener listener) {
        ///** 성명 등록된 카드 정보 조회
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        ParRequest request = new ParRequest();
        request.setPar(cardBasicModel.getPar());
        getAspInterface().getNamedCardV2(request, new ApiGateWayNullableCallback<NamedCardData>() {
            @Override
            public void onFailure(ApiGateWayResponse aspResponse, ApiError errorVO) {
                onCallbackFailure(aspResponse, listener);
            }
            @Override
            public void onSuccess(NamedCardData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * The detail request goes to CardServiceInfo unchanged.
     */
    @Override
    public void getPrepaidCardDetailV2(GetCardInfoReqData reqData, OnPrepaidCardDetailInfoV2Listener listener) {
        CardServiceInfo.instance().getPrepaidCardDetailV2(reqData, listener);
    }

    /**
     * Uses the defaults for a bare request object: the basic card stays where the server put it
     * (basicCardAny) and coupons are excluded.
     */
    @Override
    public void getPrepaidCardList(CardInfoReqData reqData, OnPrepaidCardDataListListener listener){
        getPrepaidCardList(reqData, PrepaidCardListSortBy.basicCardAny, CardCouponSortBy.EXCLUDE, listener);
    }

    /**
     * Always asks for ACTIVE cards and includes coupons. The caller's sortBy only decides where
     * the basic card ends up.
     */
    @Override
    public void getPrepaidCardList(PrepaidCardListSortBy sortBy, OnPrepaidCardDataListListener listener){
        CardInfoReqData reqData = new CardInfoReqData();
        reqData.setCardStatus(CardStatus.ACTIVE);
        getPrepaidCardList(reqData, sortBy, CardCouponSortBy.INCLUDE, listener);
    }

    /**
     * Copies the status as given, including null, into a fresh request.
     */
    @Override
    public void getPrepaidCardList(CardStatus cardStatus, PrepaidCardListSortBy sortBy, CardCouponSortBy couponSortBy, OnPrepaidCardDataListListener listener){
        CardInfoReqData reqData = new CardInfoReqData();
        reqData.setCardStatus(cardStatus);
        getPrepaidCardList(reqData, sortBy, couponSortBy, listener);
    }

    /**
     * The main list overload, which all the others reach. It validates the request, fetches the
     * purchased cards with or without coupons, and reorders the result around the BASIC card
     * before calling the listener.
     */
    @Override
    public void getPrepaidCardList(CardInfoReqData reqData, PrepaidCardListSortBy sortBy, CardCouponSortBy couponSortBy, OnPrepaidCardDataListListener listener){
        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Only EXCLUDE turns coupons off. INCLUDE and a null couponSortBy both request coupons.
        boolean isRequestCoupon = couponSortBy == CardCouponSortBy.EXCLUDE ? false : true;
        // The wrapper listener post-processes successful results. Failures go to the caller's
        // listener untouched.
        CardPrepaidInfo.getInstance().fetchPurchasedCardList(reqData, isRequestCoupon, new OnPrepaidCardDataListListener() {
            @Override
            public void onSuccess(List<PrepaidCardData> results) {
                listener.onSuccess(reloadPrepaidCardList(results));
            }
            @Override
            public void onFailure(String failedCode, String message) {
                listener.onFailure(failedCode, message);
            }
            // Example: server order [A(BASIC), B, C]. With basicCardTop the result is [A', B, C],
            // with basicCardBottom it is [B, C, A'], and with basicCardNone it is [B, C], where A'
            // is a clone of A. A null or empty result always yields a new empty list rather than
            // null.
            private List<PrepaidCardData> reloadPrepaidCardList(List<PrepaidCardData> results) {
                if(results == null || results.size() == 0) {
                    return new ArrayList<PrepaidCardData>();
                }

                // A null sortBy is treated like basicCardAny, which returns a copy in server order
                // with the BASIC card left in place.
                if(sortBy == null || sortBy.equals(PrepaidCardListSortBy.basicCardAny)) {
                    return reloadPrepaidCardDataList(results, false);
                }

                // Removes every BASIC card. For basicCardNone this filtered list is the final
                // answer.
                List<PrepaidCardData> newResult = reloadPrepaidCardDataList(results, true);
                if(sortBy == PrepaidCardListSortBy.basicCardNone) {
                    return newResult;
                }

                // Searches the unfiltered results. If there is no BASIC card, or cloning it fails,
                // the filtered list is returned without it.
                PrepaidCardData basicCard = getBasicCard(results);
                if(basicCard == null) {
                    return newResult;
                }

                // Any sortBy other than bottom or top reaches this point and returns the filtered
                // list without the BASIC card.
                if(sortBy == PrepaidCardListSortBy.basicCardBottom) {
                    newResult.add(basicCard);
                } else if(sortBy == PrepaidCardListSortBy.basicCardTop) {
                    newResult.add(0, basicCard);
                }
                return newResult;
            }

            // Builds a new list in the original order and holds the same element objects. With
            // isSkipBasic false it is a plain shallow copy.
            private List<PrepaidCardData> reloadPrepaidCardDataList(List<PrepaidCardData> results, boolean isSkipBasic) {
                List<PrepaidCardData> newResult = new ArrayList<PrepaidCardData>();
                for (PrepaidCardData data : results) {
                    if(isSkipBasic && data.getPrepaidType() == PrepaidServiceType.BASIC) {
                        continue;
                    }
                    newResult.add(data);
                }
                return newResult;
            }
            // Returns a clone of the first BASIC card only. If the server sends two BASIC cards, a
            // top or bottom sort re-adds just the first. A CloneNotSupportedException is logged
            // and gives null, so the card is left out.
            private PrepaidCardData getBasicCard(List<PrepaidCardData> results) {
                for (PrepaidCardData data : results) {
                    if(data.getPrepaidType() == PrepaidServiceType.BASIC) {
                        try {
                            return (PrepaidCardData)data.clone();
                        } catch (CloneNotSupportedException e) {
                            KonaLog.e(e.getMessage(), e);
                        }
                        return null;
                    }
                }
                return null;
            }
        });
    }


    /**
     * The two getFavoriteCard overloads differ only in the listener type, and Java picks one by
     * the static type of the listener.
     */
    @Override
    public void getFavoriteCard(OnFavoriteCardInfoListener listener) {
        CardServiceInfo.instance().getFavoriteCard(listener);
    }
    @Override
    public void getFavoriteCard(OnPrepaidCardDataListener listener) {
        CardServiceInfo.instance().getFavoriteCard(listener);
    }
    /**
     * Rejects a null model, then sends its par. The string overload below forwards the par with no
     * check.
     */
    @Override
    public void setFavoriteCard(CardBasicModel cardBasicModel, OnTaskFinishListener listener) {
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardServiceInfo.instance().setFavoriteCard(cardBasicModel.getPar(), listener);
    }
    @Override
    public void setFavoriteCard(String par, OnTaskFinishListener listener) {
        CardServiceInfo.instance().setFavoriteCard(par, listener);
    }

    /**
     * The initialization check runs before the null check, so an uninitialized SDK is reported
     * first. The nickname is passed as given, including null or empty.
     */
    @Override
    public void setNicknameAtCard(CardBasicModel cardBasicModel, String name, OnTaskFinishListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardServiceInfo.instance().setNicknameAtCard(cardBasicModel.getPar(), name, listener);
    }

    /**
     * Only the initialization check runs here. The par and the nickname go through unchecked.
     */
    @Override
    public void setNicknameAtCard(String par, String nickName, OnTaskFinishListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        CardServiceInfo.instance().setNicknameAtCard(par, nickName, listener);
    }

    /**
     * Basic-card maintenance is delegated to BasicCardInfo.
     */
    public void redownloadBasicCard(OnTaskFinishWithIntlListener listener) {
        BasicCardInfo.getInstance().redownloadCard(listener);
    }
    /**
     * Takes no listener, so the caller gets no result or error from setting the expiry flag.
     */
    public void setExpiryFlagByBasicCard() {
        BasicCardInfo.getInstance().setExpiryFlag2();
    }

    /**
     * Reads the par from the locally stored basic-card info. Any exception, including the
     * NullPointerException thrown when no info is stored, becomes failure "30_4001" with the
     * localized resource message built through getContext().
     */
    @Override
    public void getBasicCard(OnPrepaidCardDataListener listener) {
        String par;
        try {
            par = BasicCardDaoImpl.getInstance().getCardBasicInfo().getPar();
        } catch (Exception e) {
            KonaLog.d(TAG, "error_code: 30_4001");
            listener.onFailure("30_4001", getContext().getString(R.string.kona_money_sdk_not_found_basic_card_error_message));
            return;
        }
        // Looks the card up by par, the same path getPrePaidCardbyPar uses.
        CardInfoReqData reqData = new CardInfoReqData();
        reqData.setPar(par);
        CardPrepaidInfo.getInstance().getPurchasedCardByData(reqData, listener);
    }

    /**
     * The model is read directly, so it must not be null. Only its par is put on the request.
     */
    @Override
    public void getPrePaidCard(CardBasicModel cardBasicModel, OnPrepaidCardDataListener listener) {
        CardInfoReqData reqData = new CardInfoReqData();
        reqData.setPar(cardBasicModel.getPar());
        CardPrepaidInfo.getInstance().getPurchasedCardByData(reqData, listener);
    }


    /**
     * The request object goes to CardPrepaidInfo unchanged.
     */
    @Override
    public void getPrePaidCard(CardInfoReqData reqData, OnPrepaidCardDataListener listener) {
        CardPrepaidInfo.getInstance().getPurchasedCardByData(reqData, listener);
    }

    /**
     * Looks up by the original par with the coupon flag fixed to N.
     */
    @Override
    public void getPrePaidCard(String originPar, OnPrepaidCardDataListener listener){
        CardPrepaidInfo.getInstance().getPurchasedCardByCardId(originPar, YnStatus.N, listener);
    }

    /**
     * A null isCoupon becomes N, so this call then behaves exactly like the two-argument overload.
     */
    @Override
    public void getPrePaidCard(String originPar, YnStatus isCoupon, OnPrepaidCardDataListener listener) {

        final YnStatus isCouponParam = isCoupon!= null ? isCoupon: YnStatus.N;
        CardPrepaidInfo.getInstance().getPurchasedCardByCardId(originPar, isCouponParam, listener);
    }

    /**
     * The same lookup as the model overload, but taking the par string directly.
     */
    @Override
    public void getPrePaidCardbyPar(String par, OnPrepaidCardDataListener listener) {
        CardInfoReqData reqData = new CardInfoReqData();
        reqData.setPar(par);
        CardPrepaidInfo.getInstance().getPurchasedCardByData(reqData, listener);
    }

    /**
     * Fills in only the merchant id, leaving the merchant type at the request's default. The
     * initialization check runs here and again in the overload it calls.
     */
    @Override
    public void getAvailableCardListWithMerchant(String bizId, String type, OnAvailableCardListWithMerchantListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        MerchantReqData reqData = new MerchantReqData();
        reqData.setMerchantId(bizId);
        getAvailableCardListWithMerchant(reqData, type, listener);
    }
    /**
     * Copies the merchant id and type, and uses the type argument as the order-by direction of the
     * availability request.
     */
    @Override
    public void getAvailableCardListWithMerchant(MerchantReqData reqData, String type, OnAvailableCardListWithMerchantListener listener){
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        MerchantAvailableCardListReqData availableCardListReqData = new MerchantAvailableCardListReqData();
        availableCardListReqData.setMerchantId(reqData.getMerchantId());
        availableCardListReqData.setMerchantType(reqData.getMerchantType());
        availableCardListReqData.setOrderByDirection(type);
        CardServiceInfo.instance().getAvailableCardListWithMerchant(availableCardListReqData, listener);
    }

    /**
     * Goes through the MerchantReqData overload by way of a cast, so only the merchant id and type
     * are read from the purchase data, with no acquirer handling.
     */
    @Override
    public void getAvailableCardListWithMerchant(RPGPurchaseData reqData, String type, OnAvailableCardListWithMerchantListener listener) {
        getAvailableCardListWithMerchant((MerchantReqData)reqData, type, listener);
    }

    /**
     * Unlike the purchase-data variant, this one changes the caller's request object in place when
     * an acquirer merchant id is present. The merchant type and the area code are overwritten on
     * the object the caller passed in.
     */
    @Override
    public void getAvailableCardListWithMerchantByAcquirer(MerchantAvailableCardListReqData reqData, OnAvailableCardListWithMerchantListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // An empty or null acquirer merchant id skips the acquirer handling, and the request is
        // sent as built.
        if(! TextUtils.isEmpty(reqData.getAcquirerMerchantId())) {
            // Processing acquiredMerchantId data.
            if(RpgMerchantType.PAYCO != reqData.getAcquirerMerchantTypeEnum()) {
                // An unsupported acquirer type ends the call with failure code "30_4003" and the
                // message shown, before any request is made.
                KonaLog.d(TAG, "Not support, acquirerMerchantType: " + reqData.getAcquirerMerchantType());
                onCallbackFailure("30_4003", "An error occurred in the acquirer merchant type.", listener);
                return;
            }
            // The merchant type is always PAYCO in case of an acquired merchant.
            reqData.setMerchantType(MerchantType.PAYCO);

            // It's an area code of PAYCO.
            reqData.setAreaCode(reqData.getAcquirerAreaCode());
        }
        CardServiceInfo.instance().getAvailableCardListWithMerchant(reqData, listener);
    }

    /**
     * Builds a fresh request from the purchase data, so the caller's object is never modified, and
     * uses the type argument as the order direction. The acquirer rules match the overload above.
     */
    @Override
    public void getAvailableCardListWithMerchantByAcquirer(RPGPurchaseData purchaseData, String type, OnAvailableCardListWithMerchantListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(purchaseData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        MerchantAvailableCardListReqData reqData = new MerchantAvailableCardListReqData();
        reqData.setMerchantId(purchaseData.getMerchantId());
        reqData.setMerchantType(purchaseData.getMerchantType());
        reqData.setOrderByDirection(type);

        if(! TextUtils.isEmpty(purchaseData.getAcquirerMerchantId())) {
            // Processing acquiredMerchantId data.
            if(RpgMerchantType.PAYCO != purchaseData.getAcquirerMerchantType()) {
                KonaLog.d(TAG, "Not support, acquirerMerchantType: " + purchaseData.getAcquirerMerchantType());
                onCallbackFailure("30_4003", "An error occurred in the acquirer merchant type.", listener);
                return;
            }
            // The merchant type is always PAYCO in case of an acquired merchant.
            reqData.setMerchantType(MerchantType.PAYCO);

            // It's an area code of PAYCO.
            reqData.setAreaCode(purchaseData.getAcquirerAreaCode());
        }
        CardServiceInfo.instance().getAvailableCardListWithMerchant(reqData, listener);
    }


    /**
     * The deduction check is delegated to CertificationInfo.
     */
    @Override
    public void checkDeductionFromUser(OnDeductionFromUserListener listener) {
        CertificationInfo.getInstance().checkDeductionFromUser(listener);
    }

    /**
     * The two verification entry points differ only in the isCIStatus flag they pass to
     * requestVerifyCertificate.
     */
    @Override
    public void verifyRrnCertificateByCi(OnVerifyCertificateDataListener listener) {
        requestVerifyCertificate(true, listener);
    }

    @Override
    public void verifyRrnCertificate(OnVerifyCertificateDataListener listener) {
        requestVerifyCertificate(false, listener);
    }

    /**
     * Declared final, so subclasses cannot change how the verification request is built. The user
     * id comes from the session's user info, and an empty one fails validation. No in-flight flag
     * is used here.
     */
    public final void requestVerifyCertificate(boolean isCIStatus, OnVerifyCertificateDataListener listener) {
        ///** 회원 인증 기록 정보 조회
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        String kaId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(kaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        GetVerifyCertificateRequest request = new GetVerifyCertificateRequest();
        request.setUserId(kaId);
        // Only the CI variant sets authType "EXIST_CI". The plain variant leaves the field unset.
        if(isCIStatus) {
            request.setAuthType("EXIST_CI");
        }
        getAspInterface().getVerifyCertificate(request, new ApiGateWayNullableCallback<VerifyCertificateData>() {
            @Override
            public void onFailure(ApiGateWayResponse aspResponse, ApiError errorVO) {
                onCallbackFailure(aspResponse, listener);
            }
            @Override
            public void onSuccess(VerifyCertificateData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * Registers the domestic real-name data. The model, then the session user id, must be present
     * before the in-flight check runs.
     */
    public void requestRrnCertificate(NamedInfo  reqData, OnTaskFinishWithIntlListener listener) {
        ///** 성명 정보 등록(실명 확인) - 내국인
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String kaId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(kaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // While another guarded call is in flight, this one is rejected through
        // onCallbackDuplicationCall and no request is sent.
        if(isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        // The flag is set before the request. Both callbacks clear it before notifying the
        // listener, so a listener can start the next guarded call from inside its callback. If
        // either branch failed to clear it, every later guarded call would be rejected.
        setCallingApis();
        // Overwrites the user id on the caller's NamedInfo object with the session user id.
        reqData.setUserId(kaId);
        getAspInterface().requestUserNamed(reqData, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse aspResponse, ApiError errorVO) {
                clearCallingApis();
                onCallbackFailure(aspResponse, listener);
            }
            @Override
            public void onSuccess(ApiGateWayResponse result, Response response) {
                clearCallingApis();
                listener.onSuccess();
            }
        });
    }

    /**
     * The foreigner variant needs the wrapper, its user part and its alien-registration part all
     * to be non-null. It follows the same initialization, user-id and in-flight order as the
     * domestic variant.
     */
    @Override
    public void requestRrnCertificate(NamedInfoForForeigner namedInfoForForeigner, OnTaskFinishWithIntlListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(namedInfoForForeigner == null || namedInfoForForeigner.getUser() == null || namedInfoForForeigner.getAlienReg() == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String kaId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(kaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        if(isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();
        // Copies the real name and both SSN parts into a new NamedUserData, then adds the session
        // user id and the fixed channel "APP".
        NamedUserData userData = new NamedUserData();
        userData.setRealName(namedInfoForForeigner.getUser().getRealName());
        userData.setSsnFront(namedInfoForForeigner.getUser().getSsnFront());
        userData.setSsnBack(namedInfoForForeigner.getUser().getSsnBack());
        userData.setUserId(kaId);
        userData.setFromChannel("APP");
        NamedInfoForForeignerRequest request = new NamedInfoForForeignerRequest();
        request.setUser(userData);
        request.setAlienReg(namedInfoForForeigner.getAlienReg());
        // The kaId is sent both as a separate argument and inside the body. The returned
        // NamedCertInfoData is not passed on, because the listener only gets onSuccess().
        getAspInterface().requestUserNamedForForeigner(kaId, request, new ApiGateWayCallback<NamedCertInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse aspResponse, ApiError errorVO) {
                clearCallingApis();
                onCallbackFailure(aspResponse, listener);
            }
            @Override
            public void onSuccess(NamedCertInfoData result, Response response) {
                clearCallingApis();
                listener.onSuccess();
            }
        });
    }

    @Override
    public void requestCertByCi(final OnTaskFinishListener listener) {
        CertificationInfo.getInstance().requestCertByCi(listener);
    }

    /**
     * The residence, driver-licence and foreigner overloads each go to their own CertificationInfo
     * method. Java picks the overload by the static argument type, so a bare null argument would
     * not compile without a cast.
     */
    @Override
    public void requestUserCertificate(NamedInfoByResidence  reqData, final OnNamedCertInfoListener listener) {
        CertificationInfo.getInstance().requestNamedInfoByResidence(reqData, listener);
    }

    @Override
    public void requestUserCertificate(NamedInfoByDriverLicense  reqData, final OnNamedCertInfoListener listener) {
        CertificationInfo.getInstance().requestNamedInfoByDriverLicense(reqData, listener);
    }

    /**
     * The uploaded-file check and the upload below are both delegated to CertificationInfo.
     */
    @Override
    public void checkUploadedCertFile(OnNamedUserCertInfoDataListener listener) {
        CertificationInfo.getInstance().checkUploadedCertFile(listener);
    }



    @Override
    public void requestUserCertificate(NamedInfoForForeigner namedInfoForForeigner, OnNamedCertInfoListener listener) {
        CertificationInfo.getInstance().requestNamedInfoForForeigner(namedInfoForForeigner, listener);
    }

    @Override
    public void uploadCertFile(NamedCertInfoData certInfoData, String filePathUrl, OnTaskFinishWithIntlListener listener) {
        CertificationInfo.getInstance().uploadCertFile(certInfoData, filePathUrl, listener);
    }

    /**
     * Balance and point collection pass the caller's CollectReqData to CardTransferInfo unchanged.
     */
    @Override
    public void collectBalanceToCard(CollectReqData collectReqData, OnCollectResultInfoListener listener) {
        CardTransferInfo.getInstance().collectBalanceToCard(collectReqData, listener);
    }

    @Override
    public void collectPointToCard(CollectReqData collectReqData, OnCollectResultInfoListener listener) {
        CardTransferInfo.getInstance().collectPointToCard(collectReqData, listener);
    }

    /**
     * Verifies a transfer between two cards. Both cards must be non-null, and both must allow
     * transfer. Each failure uses the mandatory-validation callback with its own message.
     */
    @Override
    public void verifyTotalAmountToCard(PrepaidCardData fromCard, PrepaidCardData toCard, OnCollectResultInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;
        if(fromCard == null || toCard == null) {
            onCallbackFailureErrorMandatoryValidation( "card is null", listener);
            return;
        }
        if(!fromCard.isTransferToOption() || !toCard.isTransferToOption()) {
            onCallbackFailureErrorMandatoryValidation("do not support the transferToOption", listener);
            return;
        }
        // Only the two card numbers and the owner of the source card go on the request.
        CollectReqData reqData = new CollectReqData();
        reqData.setFromCardNumber(fromCard.getCardNumber());
        reqData.setToCardNumber(toCard.getCardNumber());
        reqData.setOwnerKa(fromCard.getOwnerKa());
        CardTransferInfo.getInstance().verifyTotalAmountToCard(reqData, listener);
    }

    /**
     * The same rules as the PrepaidCardData overload, applied to detail-info cards.
     */
    @Override
    public void verifyTotalAmountToCard(PrepaidCardDetailInfoData fromCard, PrepaidCardDetailInfoData toCard, OnCollectResultInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;
        if(fromCard == null || toCard == null) {
            onCallbackFailureErrorMandatoryValidation( "card is null", listener);
            return;
        }
        if(!fromCard.isTransferToOption() || !toCard.isTransferToOption()) {
            onCallbackFailureErrorMandatoryValidation("do not support the transferToOption", listener);
            return;
        }
        CollectReqData reqData = new CollectReqData();
        reqData.setFromCardNumber(fromCard.getCardNumber());
        reqData.setToCardNumber(toCard.getCardNumber());
        reqData.setOwnerKa(fromCard.getOwnerKa());
        CardTransferInfo.getInstance().verifyTotalAmountToCard(reqData, listener);
    }

    /**
     * The ready-made request goes to CardTransferInfo without the card checks above.
     */
    @Override
    public void verifyTotalAmountToCard(CollectReqData reqData, OnCollectResultInfoListener listener) {
        CardTransferInfo.getInstance().verifyTotalAmountToCard(reqData, listener);
    }


    /**
     * The V2 verification also takes the request object unchanged.
     */
    @Override
    public void verifyTotalAmountToCardV2(CollectReqData reqData, OnCollectResultInfoListener listener) {
        CardTransferInfo.getInstance().verifyTotalAmountToCardV2(reqData, listener);
    }

    /**
     * Always collects the whole available balance. Example: a balance of 10000 with 2500 held
     * gives 7500.
     */
    @Override
    public void collectTotalAmountToCard(PrepaidCardData fromCard, PrepaidCardData toCard, OnCollectResultInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(fromCard == null || toCard == null) {
            onCallbackFailureErrorMandatoryValidation("card is null", listener);
            return;
        }
        // Unlike verification, a card without the transfer option is not rejected here. The
        // combined flag, true only when both cards allow transfer, is passed on instead.
        boolean isTransferToOption = fromCard.isTransferToOption() && toCard.isTransferToOption();
        double amount = fromCard.getBalance() - fromCard.getHoldingAmt();

        CardTransferInfo.getInstance().collectTotalAmountToCard2(isTransferToOption, fromCard.getCardNumber(), toCard.getCardNumber(), fromCard.getOwnerKa(), amount, fromCard.getCardId(), listener);
    }

    /**
     * Uses the caller's amount unless it is negative or NaN.
     */
    @Override
    public void collectTotalAmountToCard(PrepaidCardData fromCard, PrepaidCardData toCard, double amount, OnCollectResultInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(fromCard == null || toCard == null) {
            onCallbackFailureErrorMandatoryValidation("card is null", listener);
            return;
        }
        boolean isTransferToOption = fromCard.isTransferToOption() && toCard.isTransferToOption();
        // A negative or NaN amount means the whole available balance.
        if(!(amount >= 0)) {
            amount = fromCard.getBalance() - fromCard.getHoldingAmt();
        }

        // Zero passes the check and is sent as 0. Example: with an amount of -1, a balance of 5000
        // and 1000 held, 4000 is sent.
        CardTransferInfo.getInstance().collectTotalAmountToCard2(isTransferToOption, fromCard.getCardNumber(), toCard.getCardNumber(), fromCard.getOwnerKa(), amount, fromCard.getCardId(), listener);
    }

    /**
     * The same amount rule and combined transfer flag, applied to detail-info cards.
     */
    @Override
    public void collectTotalAmountToCard(PrepaidCardDetailInfoData fromCard, PrepaidCardDetailInfoData toCard, double amount, OnCollectResultInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(fromCard == null || toCard == null) {
            onCallbackFailureErrorMandatoryValidation("card is null", listener);
            return;
        }
        boolean isTransferToOption = fromCard.isTransferToOption() && toCard.isTransferToOption();
        if(!(amount >= 0)) {
            amount = fromCard.getBalance() - fromCard.getHoldingAmt();
        }

        CardTransferInfo.getInstance().collectTotalAmountToCard2(isTransferToOption, fromCard.getCardNumber(), toCard.getCardNumber(), fromCard.getOwnerKa(), amount, fromCard.getCardId(), listener);
    }

    /**
     * The V2 collection request goes to CardTransferInfo unchanged.
     */
    @Override
    public void collectTotalAmountToCardV2(CollectReqData reqData, OnCollectResultInfoListener listener) {
        CardTransferInfo.getInstance().collectTotalAmountToCardV2(reqData, listener);
    }

    /**
     * The cache timestamp is sent in the request's version field next to the kaId.
     */
    @Override
    public void getUserSummaryInfo(String kaId, String cacheTimeStamp, OnUserSummaryInfoListener listener) {
        UserSummaryInfoReqData reqData = new UserSummaryInfoReqData();
        reqData.setKaId(kaId);
        reqData.setVersion(cacheTimeStamp);
        CardServiceInfo.instance().getUserSummaryInfo(reqData, listener);
    }
    @Override
    public void getUserSummaryInfo(UserSummaryInfoReqData reqData, OnUserSummaryInfoListener listener) {
        CardServiceInfo.instance().getUserSummaryInfo(reqData, listener);
    }

    /**
     * The service basic-info, policy and simple-info lookups below each forward the bizId
     * unchanged.
     */
    @Override
    public void getServiceBasicInfo(String bizId, OnServiceBasicInfoV2Listener listener) {
        CardServiceInfo.instance().getServiceBasicInfo(bizId, listener);
    }

    @Override
    public void getServicePolicy(String bizId, OnServicePolicyListListener listener) {
        CardServiceInfo.instance().getServicePolicy(bizId, listener);
    }

    @Override
    public void getSimpleServiceInfo(String bizId, OnSimpleServiceInfoListener listener) {
        CardServiceInfo.instance().getSimpleServiceInfo(bizId, listener);
    }

    /**
     * Both the reissuance data and the model are required, and only the model's par is passed on.
     */
    @Override
    public void moveCardInfomationToNewCard(ReissuanceDeliveryInfoData reissuanceDeliveryInfoDataObj,  CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        if(reissuanceDeliveryInfoDataObj == null ||  cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardDeliveryInfo.getInstance().moveCardInformation(reissuanceDeliveryInfoDataObj,  cardBasicModel.getPar(), listener);
    }

    /**
     * Works the same way, but the par comes from the TalvaRix inquiry result.
     */
    @Override
    public void moveCardInfomationToNewCard(ReissuanceDeliveryInfoData reissuanceDeliveryInfoDataObj,  TalvaRixInquiryInfoResult talvaRixInquiryInfoResult, OnTaskFinishWithIntlListener listener) {
        if(reissuanceDeliveryInfoDataObj == null ||  talvaRixInquiryInfoResult == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardDeliveryInfo.getInstance().moveCardInformation(reissuanceDeliveryInfoDataObj, talvaRixInquiryInfoResult.getPar(), listener);
    }

    /**
     * Requires initialization and a non-null model, then removes by the card id and par.
     */
    @Override
    public void removeTalvaRix(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardServiceInfo.instance().removeCard(cardBasicModel.getCardId(), cardBasicModel.getPar(), listener);
    }

    @Override
    public void removeTalvaRixWithCnvg(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // Same checks as removeTalvaRix. This goes through the tertiary removal path of
        // CardServiceInfo.
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardServiceInfo.instance().removeCardTertiary(cardBasicModel.getCardId(), cardBasicModel.getPar(), listener);
    }

    @Override
    public void removePrepaidCard(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        // Same checks as removeTalvaRix. This goes through the secondary removal path of
        // CardServiceInfo.
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardServiceInfo.instance().removeCardSecondary(cardBasicModel.getCardId(), cardBasicModel.getPar(), listener);
    }

    /**
     * The reset request goes to CardServiceInfo unchanged.
     */
    @Override
    public void resetRalveTroCount(ResetRalveTroReqData reqData, OnResetRalveTroCountListener listener) {
        CardServiceInfo.instance().resetRalveTroCount(reqData, listener);
    }

    /**
     * The card, home and lucky summaries below all delegate to CardServiceInfo.
     */
    @Override
    public void getCardSummary(OnCardSummaryListener listener) {
        CardServiceInfo.instance().getCardSummary(listener);
    }

    @Override
    public void getCardSummaryAtHome(SummaryReqData reqData, OnCardSummaryAtHomeListener listener) {
        CardServiceInfo.instance().getCardSummaryAtHome(reqData, listener);
    }

    @Override
    public void getLuckySummaryAtHome(OnLuckySummaryAtHomeListener listener) {
        CardServiceInfo.instance().getLuckySummaryAtHome(listener);
    }


    /**
     * The benefit-summary request and the caId and custId pair are forwarded unchanged.
     */
    @Override
    public void getCardBenefitSummary(CardBenefitSummaryReqData cardBenefitSummaryReqData, OnCardBenefitSummaryListener listener) {
        CardServiceInfo.instance().getCardBenefitSummary(cardBenefitSummaryReqData, listener);
    }

    @Override
    public void getCoCardAccumulationInfo(String caId, String custId, OnCoCardAccumulationInfoListener listener) {
        CardServiceInfo.instance().getCoCardAccumulationInfo(caId, custId, listener);
    }

    /**
     * The par goes to CardPrepaidInfo for the balance inquiry.
     */
    @Override
    public void getCardBalance(String par, OnBalanceInquiryListener listener) {
        CardPrepaidInfo.getInstance().getCardBalance(par, listener);
    }
    /**
     * The detail-list request object goes to CardServiceInfo unchanged.
     */
    @Override
    public void getPrepaidCardDetailList(GetCardInfoReqData reqData, OnPrepaidCardDetailInfoListListener listener) {
        CardServiceInfo.instance().getPrepaidCardDetailList(reqData, listener);
    }
    /**
     * Uses the locally stored basic card. A null record fails with "basic card is not existed".
     * Otherwise the card type is set to ALL and the request is keyed by the basic card's par.
     */
    @Override
    public void getBasicCardDetailInfo(OnPrepaidCardDetailInfoListListener listener) {
        CardBasicInfo cardBasicInfo = BasicCardDaoImpl.getInstance().getCardBasicInfo();
        if(cardBasicInfo == null) {
            onCallbackFailureErrorMandatoryValidation("basic card is not existed", listener);
            return;
        }
        GetCardInfoReqData reqData = new GetCardInfoReqData();
        reqData.setCardType(InquiryCardType.ALL);
        reqData.setPar(cardBasicInfo.getPar());
        CardServiceInfo.instance().getPrepaidCardDetailList(reqData, listener);
    }
    /**
     * Makes the same null check, then asks CardPrepaidInfo for the basic card's info by its par.
     */
    @Override
    public void getBasicCardInfo(OnPrepaidCardInfoListener listener) {
        CardBasicInfo cardBasicInfo = BasicCardDaoImpl.getInstance().getCardBasicInfo();
        if(cardBasicInfo == null) {
            onCallbackFailureErrorMandatoryValidation("basic card is not existed", listener);
            return;
        }
        CardInfoReqData reqData = new CardInfoReqData();
        reqData.setPar(cardBasicInfo.getPar());
        CardPrepaidInfo.getInstance().getPrepaidCardInfo(reqData, listener);
    }

    /**
     * Rejects a null model, then asks by its par alone.
     */
    @Override
    public void getPrepaidCardInfo(CardBasicModel cardBasicModel, OnPrepaidCardInfoListener listener) {
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        CardInfoReqData reqData = new CardInfoReqData();
        reqData.setPar(cardBasicModel.getPar());

        CardPrepaidInfo.getInstance().getPrepaidCardInfo(reqData, listener);
    }

    /**
     * The par goes on the request unchanged.
     */
    @Override
    public void getPrepaidCardInfo(String par, OnPrepaidCardInfoListener listener) {
        CardInfoReqData reqData = new CardInfoReqData();
        reqData.setPar(par);

        CardPrepaidInfo.getInstance().getPrepaidCardInfo(reqData, listener);
    }

    /**
     * A null status leaves the request's default status untouched instead of setting it to null.
     */
    @Override
    public void getPrepaidCardInfo(String par, CardStatus cardStatus, OnPrepaidCardInfoListener listener) {
        CardInfoReqData reqData = new CardInfoReqData();
        reqData.setPar(par);
        if(cardStatus != null) {
            reqData.setCardStatus(cardStatus);
        }

        CardPrepaidInfo.getInstance().getPrepaidCardInfo(reqData, listener);
    }

    @Override
    public void getPrepaidCardInfo(CardInfoReqData reqData, OnPrepaidCardInfoListener listener) {
        CardPrepaidInfo.getInstance().getPrepaidCardInfo(reqData, listener);
    }

    /**
     * Sends a request with no filters set.
     */
    @Override
    public void getPrepaidCardInfoList(OnPrepaidCardInfoListListener listener) {
        CardInfoReqData reqData = new CardInfoReqData();
        CardPrepaidInfo.getInstance().getPrepaidCardInfoList(reqData, listener);
    }

    @Override
    public void getPrepaidCardInfoList(CardInfoReqData reqData, OnPrepaidCardInfoListListener listener) {
        CardPrepaidInfo.getInstance().getPrepaidCardInfoList(reqData, listener);
    }

    /**
     * Copies the status as given, including null.
     */
    @Override
    public void getPrepaidCardInfoList(CardStatus cardStatus, OnPrepaidCardInfoListListener listener) {
        CardInfoReqData reqData = new CardInfoReqData();
        reqData.setCardStatus(cardStatus);
        CardPrepaidInfo.getInstance().getPrepaidCardInfoList(reqData, listener);
    }

    /**
     * The integrated shipping-list request goes to CardDeliveryInfo unchanged. The overload below
     * sends a default request.
     */
    @Override
    public void getIntegratedCardShippingList(IntegratedCardShippingReqData reqData, OnIntegratedCardShippingListener listener) {
        CardDeliveryInfo.getInstance().getIntegratedCardShippingList(reqData, listener);
    }

    @Override
    public void getIntegratedCardShippingList(OnIntegratedCardShippingListener listener) {
        IntegratedCardShippingReqData reqData = new IntegratedCardShippingReqData();
        CardDeliveryInfo.getInstance().getIntegratedCardShippingList(reqData, listener);
    }

    /**
     * Rejects a null model. The card's service id then goes on a shipping check of the given
     * condition type.
     */
    @Override
    public void getProductCondition(ProductConditionType productConditionType, CardBasicModel cardBasicModel, OnProductConditionListener listener) {
        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        ShippingCardReqData reqData = new ShippingCardReqData();
        reqData.setCheckType(productConditionType);
        reqData.setServiceId(cardBasicModel.getServiceId());
        CardDeliveryInfo.getInstance().existShippingCard(reqData, listener);
    }

    /**
     * Uses the bizId as the service id, so it sends the same request the model overload builds for
     * a card with that service id.
     */
    @Override
    public void getProductCondition(ProductConditionType productConditionType, String bizId, OnProductConditionListener listener) {
        ShippingCardReqData reqData = new ShippingCardReqData();
        reqData.setCheckType(productConditionType);
        reqData.setServiceId(bizId);
        CardDeliveryInfo.getInstance().existShippingCard(reqData, listener);
    }

    /**
     * The conversion-history, connection and point operations below all delegate to
     * CardServiceCnvgInfo with their arguments unchanged.
     */
    @Override
    public void existCnvgHistory(String aspId, OnExistCnvgHistoryListener listener) {
        CardServiceCnvgInfo.getInstance().existCnvgHistory(aspId, listener);
    }

    @Override
    public void getCnvgConnectableAspIdList(OnCnvgConnAspIdListListener listener) {
        CardServiceCnvgInfo.getInstance().getCnvgConnectableAspIdList(listener);
    }

    @Override
    public void getCnvgUserPointInfo(String aspId, OnCnvgUserPointInfoListener listener) {
        CardServiceCnvgInfo.getInstance().getCnvgUserPointInfo(aspId, listener);
    }

    @Override
    public void connectCnvgCard(ConnCnvgCardReqData connCnvgCardReqData, OnTaskFinishWithIntlListener listener) {
        CardServiceCnvgInfo.getInstance().connectCnvgCard(connCnvgCardReqData, listener);
    }

    @Override
    public void disconnectCnvgCard(ConnCnvgCardReqData disconnCnvgCardReqData, OnTaskFinishWithIntlListener listener) {
        CardServiceCnvgInfo.getInstance().disconnectCnvgCard(disconnCnvgCardReqData, listener);
    }

    @Override
    public void getCnvgCardListForCanConverted(String aspId, OnCnvgCardListForCanConvertedListener listener) {
        CardServiceCnvgInfo.getInstance().getCnvgCardListForCanConverted(aspId, listener);
    }

    @Override
    public void getSimpleCnvgCardList(SimpleCnvgCardReqData reqData, OnSimpleCnvgCardListListener listener) {
        CardServiceCnvgInfo.getInstance().getSimpleCnvgCardList(reqData, listener);
    }

    /**
     * The card, page, offset and orderBy are forwarded to PayMerchantInfo unchanged.
     */
    @Override
    public void getMerchantListByLast(CardBasicModel cardBasicModel, int page, int offset, int orderBy, OnMerchantListByLastListener listener){
        PayMerchantInfo.getInstance().getMerchantListByLast(cardBasicModel, page, offset, orderBy, listener);
    }

    @Override
    public void getMerchantListByVisit(CardBasicModel cardBasicModel, int page, int offset, int orderBy, OnMerchantListByVisitListener listener){
        PayMerchantInfo.getInstance().getMerchantListByVisit(cardBasicModel, page, offset, orderBy, listener);
    }

    /**
     * Remote-payment merchants are paged with the caller's request, page and offset.
     */
    @Override
    public void getMerchantListByRemotePayment(MerchantListByRemotePaymentReqData reqData, int page, int offset, OnMerchantListByRemotePaymentListener listener){
        PayMerchantInfo.getInstance().getMerchantListByRemotePayment(reqData, page, offset, listener);
    }

    @Override
    public void getSpecificDiscountMerchantInquiry(CardBasicModel cardBasicModel, MerchantReqData reqData, OnGetSpecificDiscountMerchantListListener listener){
        PayMerchantInfo.getInstance().getSpecificDiscountMerchantInquiry(cardBasicModel, reqData, listener);
    }

    /**
     * Rejects null merchant data. It copies the merchant id, and converts the merchant type
     * through PayMerchantInfo.toMerchantType before the inquiry.
     */
    @Override
    public void getSpecificDiscountMerchantInquiry(CardBasicModel cardBasicModel, DiscountMerchantBaseData merchantData, OnGetSpecificDiscountMerchantListListener listener){
        if(merchantData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        MerchantReqData reqData = new MerchantReqData();
        reqData.setMerchantId(merchantData.getMerchantId());
        reqData.setMerchantType(PayMerchantInfo.getInstance().toMerchantType(merchantData.getMerchantType()));

        PayMerchantInfo.getInstance().getSpecificDiscountMerchantInquiry(cardBasicModel, reqData, listener);
    }

    /**
     * Sets only the merchant id, so the merchant type stays at the request's default.
     */
    @Override
    public void getSpecificDiscountMerchantInquiry(CardBasicModel cardBasicModel, String bizId, OnGetSpecificDiscountMerchantListListener listener){
        MerchantReqData reqData = new MerchantReqData();
        reqData.setMerchantId(bizId);

        PayMerchantInfo.getInstance().getSpecificDiscountMerchantInquiry(cardBasicModel, reqData, listener);
    }

    /**
     * The shipping check request goes to CardDeliveryInfo unchanged.
     */
    @Override
    public void existShippingCard(ShippingCardReqData shippingCardReqData, OnProductConditionListener listener) {
        CardDeliveryInfo.getInstance().existShippingCard(shippingCardReqData, listener);
    }

    /**
     * Follows the same init, null-model and par-request pattern as getNamedCardInfo, against the
     * income-deduction V2 endpoint. The result is forwarded as received.
     */
    @Override
    public void getIncomDeductionInfo(CardBasicModel cardBasicModel, OnIncomeDeductionDataListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        ParRequest request = new ParRequest();
        request.setPar(cardBasicModel.getPar());
        getAspInterface().getIncomDeductionV2(request, new ApiGateWayNullableCallback<IncomeDeductionData>() {
            @Override
            public void onFailure(ApiGateWayResponse aspResponse, ApiError errorVO) {
                onCallbackFailure(aspResponse, listener);
            }
            @Override
            public void onSuccess(IncomeDeductionData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * Maps each card to its par in list order, keeping duplicates, then registers by par. A null
     * or empty list fails before any mapping.
     */
    @Override
    public void registerIncomeDeduction(List<PrepaidCardData> prepaidCards, OnTaskFinishWithIntlListener listener) {
        if(prepaidCards == null || prepaidCards.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        List<String> parList = new ArrayList<String>();
        for (PrepaidCardData data : prepaidCards) {
            parList.add(data.getPar());
        }
        registerIncomeDeductionByPar(parList, listener);
    }

    /**
     * A guarded write. It checks initialization, a non-empty par list and the session user id,
     * then the in-flight flag, and clears the flag in both callbacks before notifying the
     * listener.
     */
    @Override
    public void registerIncomeDeductionByPar(List<String> parList, OnTaskFinishWithIntlListener listener) {
        ///** 공제 신청 등록 API
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(parList == null || parList.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String kaId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(kaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        if(isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();
        RegisterIncomeDeductionV2Request request = new RegisterIncomeDeductionV2Request();
        request.setUserId(kaId);
        request.setParList(parList);
        getAspInterface().registerIncomeDeductionV2(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse aspResponse, ApiError errorVO) {
                clearCallingApis();
                onCallbackFailure(aspResponse, listener);
            }
            @Override
            public void onSuccess(ApiGateWayResponse result, Response response) {
                clearCallingApis();
                listener.onSuccess();
            }
        });
    }

    /**
     * Turns the cards into a par list in order, then hands it and the account to
     * registerNamedCardByPar.
     */
    @Override
    public void registerNamedCard(List<PrepaidCardData> prepaidCards, RegisteredAccountData accountData, OnTaskFinishWithIntlListener listener) {
        if(prepaidCards == null || prepaidCards.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        List<String> parList = new ArrayList<String>();
        for (PrepaidCardData data : prepaidCards) {
            parList.add(data.getPar());
        }
        registerNamedCardByPar(parList, accountData, listener);
    }

    /**
     * The account is mandatory along with a non-empty par list. The call uses the same in-flight
     * guard as the other registrations.
     */
    @Override
    public void registerNamedCardByPar(List<String> parList, RegisteredAccountData account, OnTaskFinishWithIntlListener listener) {
        ///** 성명 등록 API
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(parList == null || parList.size() == 0 || account == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String kaId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(kaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        if(isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();
        // Copies the bank account number, name, code and creation type into the gateway's account
        // structure.
        CustomerAccountInfo accountInfo = new CustomerAccountInfo();
        accountInfo.setBankAccount(account.getBankAccountNumber());
        accountInfo.setBankName(account.getBankName());
        accountInfo.setBankCode(account.getBankCode());
        accountInfo.setCreationType(account.getCreationType());
        RegisterNamedCardRequest request = new RegisterNamedCardRequest();
        request.setUserId(kaId);
        request.setParList(parList);
        request.setCustomerAccount(accountInfo);
        // Sends the current locale as the language code.
        request.setLangCode(getLocale());
        getAspInterface().registerNamedCardV2(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse aspResponse, ApiError errorVO) {
                clearCallingApis();
                onCallbackFailure(aspResponse, listener);
            }
            @Override
            public void onSuccess(ApiGateWayResponse result, Response response) {
                clearCallingApis();
                listener.onSuccess();
            }
        });
    }

    /**
     * Looks up the identity of the session user. It is not guarded by the in-flight flag, and the
     * result goes to the listener as received.
     */
    @Override
    public void gerUserIdentity(OnNamedIdentityInfoDataListener listener) {///** 고객 신분 조회
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        String kaId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(kaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().gerUserIdentity(kaId, new ApiGateWayCallback<NamedIdentityInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse aspResponse, ApiError errorVO) {
                onCallbackFailure(aspResponse, listener);
            }
            @Override
            public void onSuccess(NamedIdentityInfoData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * Passes the par string straight to the gateway instead of wrapping it in a ParRequest.
     */
    @Override
    public void getCorpNamedInfo(CardBasicModel cardBasicModel, OnCorpNamedInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

        if(cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        getAspInterface().getCorpNamedInfo(cardBasicModel.getPar(), new ApiGateWayNullableCallback<CorpNamedInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse aspResponse, ApiError errorVO) {
                onCallbackFailure(aspResponse, listener);
            }
            @Override
            public void onSuccess(CorpNamedInfoData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

}
