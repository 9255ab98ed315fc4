/*
 * Declares the card-service contract: card lists and details, favorites and nicknames, reissue and
 * shipping, certificate requests and uploads, balance and point collection, merchant and discount
 * lookups, summaries, and cnvg card links. Each method returns void. All but
 * setExpiryFlagByBasicCard take a listener as their last argument, so results reach the caller
 * only through it. Many operations come as overloads that accept a CardBasicModel, a plain par or
 * id String, or a request-data object. The overloads of one operation mostly share one listener
 * type, so a caller can switch inputs without changing its result handling.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData;
import com.dorletec.konaprepaysdk.enums.CardCouponSortBy;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.CardStatusType;
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy;
import com.dorletec.konaprepaysdk.enums.ProductConditionType;
import com.dorletec.konaprepaysdk.enums.ReissuableRequesterType;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CardBenefitSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.CardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult;
import com.dorletec.konaprepaysdk.model.data.CollectReqData;
import com.dorletec.konaprepaysdk.model.data.ConnCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantBaseData;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.ExternalCardInfoData;
import com.dorletec.konaprepaysdk.model.data.ExtendExpirationReqData;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardListReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantListByRemotePaymentReqData;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;
import com.dorletec.konaprepaysdk.model.data.NamedCertInfoData;
import com.dorletec.konaprepaysdk.model.data.NamedInfoByDriverLicense;
import com.dorletec.konaprepaysdk.model.data.NamedInfoByResidence;
import com.dorletec.konaprepaysdk.model.data.NamedInfoForForeigner;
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
import com.dorletec.konaprepaysdk.model.data.UserShippingListReqData;
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoReqData;
import java.util.List;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnAvailableCardListWithMerchantListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnRegisteredExternalCardListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnAvailableRegularDiscountMerchantListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnBalanceInquiryListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCardBenefitSummaryListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCardSummaryAtHomeListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCardSummaryListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCnvgCardListForCanConvertedListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCnvgConnAspIdListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCnvgUserPointInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCoCardAccumulationInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCollectResultInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCorpNamedInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnDeductionFromUserListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnExistCnvgHistoryListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnExpandableCardListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnFavoriteCardInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnGetSpecificDiscountMerchantListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnIncomeDeductionDataListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnIntegratedCardShippingListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnLostCardListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnLuckySummaryAtHomeListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnMerchantListByLastListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnMerchantListByRemotePaymentListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnMerchantListByVisitListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnNamedCardDataListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnNamedCertInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnNamedIdentityInfoDataListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnNamedUserCertInfoDataListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPhysicalDeliveryRequiredListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardLiteListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDetailInfoListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDetailInfoV2Listener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardInfoListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnProductConditionListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnRegularDiscountMerchantListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnReissuableCardListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnReissuanceCostListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnResetRalveTroCountListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnReturnedIssueCardInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnServiceBasicInfoV2Listener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnServicePolicyListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnSimpleCnvgCardListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnSimpleServiceInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnUserShippingListListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnUserShippingListV2Listener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnUserSummaryInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnVerifyCertificateDataListener;

/**
 * An implementation must supply every method, since none has a default body, and the interface
 * itself holds no state.
 */
public interface CardServiceProvider {

    /**
     * The lost-card list can be requested from a CardBasicModel here or from a raw kaId and
     * version pair in the next overload. Both reply through OnLostCardListListener.
     */
    void getLostCardListFromHistory(CardBasicModel cardBasicModel, OnLostCardListListener listener);

    void getLostCardListFromHistory(String kaId, String version, OnLostCardListListener listener);

    void getExpandableCardList(OnExpandableCardListListener listener);

    /**
     * par and serviceId are both Strings, so a call with them swapped still compiles; callers must
     * keep this order.
     */
    void checkPhysicalDeliveryRequired(String par, String serviceId, OnPhysicalDeliveryRequiredListener listener);

    void getReIssuanceCost(CardBasicModel cardBasicModel, OnReissuanceCostListener listener);

    void getReturnedIssueCardInfo(String par, OnReturnedIssueCardInfoListener listener);

    /**
     * The four getReissuableCardList overloads run from no input, to a requester type, to a type
     * plus par, to a full ReissuableCardReqData. All of them reply through
     * OnReissuableCardListListener.
     */
    void getReissuableCardList(OnReissuableCardListListener listener);

    void getReissuableCardList(ReissuableRequesterType type, OnReissuableCardListListener listener);

    void getReissuableCardList(ReissuableRequesterType type, String par, OnReissuableCardListListener listener);

    /**
     * A null literal as the first argument is ambiguous between this overload and the
     * ReissuableRequesterType one, so such a call needs a cast.
     */
    void getReissuableCardList(ReissuableCardReqData reqData, OnReissuableCardListListener listener);

    void inquiryUserShippingList(OnUserShippingListListener listener);

    void inquiryUserShippingList(ShippingRouteType routeType, OnUserShippingListListener listener);

    /**
     * Unlike the two overloads above, the request-data form replies through
     * OnUserShippingListV2Listener, so moving to it means changing the listener type as well.
     */
    void inquiryUserShippingList(UserShippingListReqData reqData, OnUserShippingListV2Listener listener);

    /**
     * The merchant to delete is given either as the merchant record or as a CardBasicModel. A bare
     * null first argument matches both overloads and will not compile without a cast.
     */
    void deleteRegularDiscountMerchant(RegularDiscountMerchantData regularDiscountMerchantData, OnTaskFinishListener listener);

    void deleteRegularDiscountMerchant(CardBasicModel cardBasicModel, OnTaskFinishListener listener);

    /**
     * Both changeCardStatus overloads reply through OnTaskFinishWithIntlListener rather than the
     * plain OnTaskFinishListener that the favorite and nickname setters use.
     */
    void changeCardStatus(CardBasicModel cardBasicModel, CardStatusType cardStatusType, OnTaskFinishWithIntlListener listener);

    void changeCardStatus(ChangeCardStatusReqData reqData, OnTaskFinishWithIntlListener listener);

    /**
     * Names its request and listener types fully qualified instead of importing them. page and
     * offset are plain ints with no range fixed by this interface.
     */
    void getPersonalDeliveryShippingList(com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingReqData reqData, int page, int offset, com.dorletec.konaprepaysdk.presenter.cardservice.OnPersonalDeliveryShippingListener listener);

    void getRegularDiscountMerchant(CardBasicModel cardBasicModel, OnRegularDiscountMerchantListListener listener);

    void availableRegularDiscountMerchantInquiry(CardBasicModel cardBasicModel, OnAvailableRegularDiscountMerchantListListener listener);

    void setRegularDiscountMerchant(DiscountMerchantBaseData merchantData, DiscountPolicyData displayPolicy, OnTaskFinishListener listener);

    void getNamedCardInfo(CardBasicModel cardBasicModel, OnNamedCardDataListener listener);

    void getPrepaidCardDetailV2(GetCardInfoReqData reqData, OnPrepaidCardDetailInfoV2Listener listener);

    /**
     * The four getPrepaidCardList overloads share OnPrepaidCardDataListListener. They differ in
     * whether a CardInfoReqData, a CardStatus and the PrepaidCardListSortBy and CardCouponSortBy
     * values are supplied.
     */
    void getPrepaidCardList(CardInfoReqData reqData, OnPrepaidCardDataListListener listener);

    /** The user's cards in their short form. */
    void getPrepaidCardLiteList(OnPrepaidCardLiteListListener listener);

    void getPrepaidCardList(PrepaidCardListSortBy sortBy, OnPrepaidCardDataListListener listener);

    void getPrepaidCardList(CardStatus cardStatus, PrepaidCardListSortBy sortBy, CardCouponSortBy couponSortBy, OnPrepaidCardDataListListener listener);

    void getPrepaidCardList(CardInfoReqData reqData, PrepaidCardListSortBy sortBy, CardCouponSortBy couponSortBy, OnPrepaidCardDataListListener listener);

    /**
     * The two getFavoriteCard overloads differ only in listener type, so Java picks one by the
     * listener's static type. A null listener literal, or an object implementing both listener
     * interfaces, needs a cast to compile.
     */
    void getFavoriteCard(OnFavoriteCardInfoListener listener);

    void getFavoriteCard(OnPrepaidCardDataListener listener);

    /**
     * setFavoriteCard and setNicknameAtCard each pick the card either by CardBasicModel or by a
     * par String.
     */
    void setFavoriteCard(CardBasicModel cardBasicModel, OnTaskFinishListener listener);

    void setFavoriteCard(String par, OnTaskFinishListener listener);

    void setNicknameAtCard(CardBasicModel cardBasicModel, String name, OnTaskFinishListener listener);

    void setNicknameAtCard(String par, String nickName, OnTaskFinishListener listener);

    void getBasicCard(OnPrepaidCardDataListener listener);

    /**
     * getPrePaidCard can pick the card by CardBasicModel, by CardInfoReqData, by originPar, or by
     * originPar plus a YnStatus isCoupon value.
     */
    void getPrePaidCard(CardBasicModel cardBasicModel, OnPrepaidCardDataListener listener);

    void getPrePaidCard(CardInfoReqData reqData, OnPrepaidCardDataListener listener);

    void getPrePaidCard(String originPar, OnPrepaidCardDataListener listener);

    void getPrePaidCard(String originPar, YnStatus isCoupon, OnPrepaidCardDataListener listener);

    /**
     * Needs its own name because getPrePaidCard(String, OnPrepaidCardDataListener) already takes
     * originPar, and Java cannot tell two overloads apart by parameter names alone.
     */
    void getPrePaidCardbyPar(String par, OnPrepaidCardDataListener listener);

    /**
     * The merchant is given as a bizId, a MerchantReqData or an RPGPurchaseData, each paired with
     * a String type whose allowed values this interface does not fix.
     */
    void getAvailableCardListWithMerchant(String bizId, String type, OnAvailableCardListWithMerchantListener listener);

    void getAvailableCardListWithMerchant(MerchantReqData reqData, String type, OnAvailableCardListWithMerchantListener listener);

    void getAvailableCardListWithMerchant(RPGPurchaseData reqData, String type, OnAvailableCardListWithMerchantListener listener);

    /**
     * The acquirer variant takes either a full MerchantAvailableCardListReqData with no type
     * argument, or purchase data together with a type String.
     */
    void getAvailableCardListWithMerchantByAcquirer(MerchantAvailableCardListReqData reqData, OnAvailableCardListWithMerchantListener listener);

    void getAvailableCardListWithMerchantByAcquirer(RPGPurchaseData purchaseData, String type, OnAvailableCardListWithMerchantListener listener);

    void checkDeductionFromUser(OnDeductionFromUserListener listener);

    void verifyRrnCertificateByCi(OnVerifyCertificateDataListener listener);

    void verifyRrnCertificate(OnVerifyCertificateDataListener listener);

    /**
     * Takes the same NamedInfoForForeigner as the foreigner overload of requestUserCertificate,
     * but replies through OnTaskFinishWithIntlListener instead of OnNamedCertInfoListener.
     */
    void requestRrnCertificate(NamedInfoForForeigner namedInfoForForeigner, OnTaskFinishWithIntlListener listener);

    void requestCertByCi(OnTaskFinishListener listener);

    /**
     * requestUserCertificate has three overloads, for NamedInfoByResidence,
     * NamedInfoByDriverLicense and NamedInfoForForeigner input. All three reply through
     * OnNamedCertInfoListener.
     */
    void requestUserCertificate(NamedInfoByResidence reqData, OnNamedCertInfoListener listener);

    void requestUserCertificate(NamedInfoByDriverLicense reqData, OnNamedCertInfoListener listener);

    void checkUploadedCertFile(OnNamedUserCertInfoDataListener listener);

    void requestUserCertificate(NamedInfoForForeigner namedInfoForForeigner, OnNamedCertInfoListener listener);

    /**
     * filePathUrl is a plain String; this interface fixes no format for it.
     */
    void uploadCertFile(NamedCertInfoData certInfoData, String filePathUrl, OnTaskFinishWithIntlListener listener);

    /**
     * collectBalanceToCard and collectPointToCard take the same CollectReqData type and share
     * OnCollectResultInfoListener.
     */
    void collectBalanceToCard(CollectReqData collectReqData, OnCollectResultInfoListener listener);

    void collectPointToCard(CollectReqData collectReqData, OnCollectResultInfoListener listener);

    /**
     * fromCard and toCard share a type, so the compiler cannot catch them swapped; the source card
     * comes first.
     */
    void verifyTotalAmountToCard(PrepaidCardData fromCard, PrepaidCardData toCard, OnCollectResultInfoListener listener);

    void verifyTotalAmountToCard(PrepaidCardDetailInfoData fromCard, PrepaidCardDetailInfoData toCard, OnCollectResultInfoListener listener);

    void verifyTotalAmountToCard(CollectReqData reqData, OnCollectResultInfoListener listener);

    /**
     * Needs the V2 name because its parameter types are identical to
     * verifyTotalAmountToCard(CollectReqData, OnCollectResultInfoListener), so it cannot be
     * another overload of that method.
     */
    void verifyTotalAmountToCardV2(CollectReqData reqData, OnCollectResultInfoListener listener);

    /**
     * This overload has no amount argument, while the next two pass an explicit double amount
     * after the two cards.
     */
    void collectTotalAmountToCard(PrepaidCardData fromCard, PrepaidCardData toCard, OnCollectResultInfoListener listener);

    void collectTotalAmountToCard(PrepaidCardData fromCard, PrepaidCardData toCard, double amount, OnCollectResultInfoListener listener);

    void collectTotalAmountToCard(PrepaidCardDetailInfoData fromCard, PrepaidCardDetailInfoData toCard, double amount, OnCollectResultInfoListener listener);

    void collectTotalAmountToCardV2(CollectReqData reqData, OnCollectResultInfoListener listener);

    /**
     * kaId and cacheTimeStamp are both Strings, so argument order is not checked by the compiler.
     */
    void getUserSummaryInfo(String kaId, String cacheTimeStamp, OnUserSummaryInfoListener listener);

    void getUserSummaryInfo(UserSummaryInfoReqData reqData, OnUserSummaryInfoListener listener);

    /**
     * getServiceBasicInfo, getServicePolicy and getSimpleServiceInfo all take only a bizId and
     * differ solely in their result listener.
     */
    void getServiceBasicInfo(String bizId, OnServiceBasicInfoV2Listener listener);

    void getServicePolicy(String bizId, OnServicePolicyListListener listener);

    void getSimpleServiceInfo(String bizId, OnSimpleServiceInfoListener listener);

    /**
     * Reissuance delivery data always comes first; the card to move from is given as a
     * CardBasicModel here and as a TalvaRixInquiryInfoResult in the next overload.
     */
    void moveCardInfomationToNewCard(ReissuanceDeliveryInfoData reissuanceDeliveryInfoDataObj, CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener);

    void moveCardInfomationToNewCard(ReissuanceDeliveryInfoData reissuanceDeliveryInfoDataObj, TalvaRixInquiryInfoResult talvaRixInquiryInfoResult, OnTaskFinishWithIntlListener listener);

    /**
     * removeTalvaRix and removeTalvaRixWithCnvg have identical parameter lists, so a caller
     * selects the behaviour only by which method name it calls.
     */
    void removeTalvaRix(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener);

    void removeTalvaRixWithCnvg(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener);

    void removePrepaidCard(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener);

    void requestExtendExpiration(ExtendExpirationReqData reqData, OnTaskFinishListener listener);

    void resetRalveTroCount(ResetRalveTroReqData reqData, OnResetRalveTroCountListener listener);

    /**
     * getCardSummary and getLuckySummaryAtHome take no input beyond the listener, while the home
     * card summary needs a SummaryReqData.
     */
    void getCardSummary(OnCardSummaryListener listener);

    void getCardSummaryAtHome(SummaryReqData reqData, OnCardSummaryAtHomeListener listener);

    void getLuckySummaryAtHome(OnLuckySummaryAtHomeListener listener);

    void getCardBenefitSummary(CardBenefitSummaryReqData cardBenefitSummaryReqData, OnCardBenefitSummaryListener listener);

    /**
     * caId and custId are both Strings in this order, and a swapped call still compiles.
     */
    void getCoCardAccumulationInfo(String caId, String custId, OnCoCardAccumulationInfoListener listener);

    void getCardBalance(String par, OnBalanceInquiryListener listener);

    /**
     * getPrepaidCardDetailList and getBasicCardDetailInfo share
     * OnPrepaidCardDetailInfoListListener, so one handler type serves both.
     */
    void getPrepaidCardDetailList(GetCardInfoReqData reqData, OnPrepaidCardDetailInfoListListener listener);

    void getBasicCardDetailInfo(OnPrepaidCardDetailInfoListListener listener);

    void getBasicCardInfo(OnPrepaidCardInfoListener listener);

    /**
     * getPrepaidCardInfo picks the card by CardBasicModel, by par, by par plus CardStatus, or by
     * CardInfoReqData. All four overloads reply through OnPrepaidCardInfoListener.
     */
    void getPrepaidCardInfo(CardBasicModel cardBasicModel, OnPrepaidCardInfoListener listener);

    void getPrepaidCardInfo(String par, OnPrepaidCardInfoListener listener);

    void getPrepaidCardInfo(String par, CardStatus cardStatus, OnPrepaidCardInfoListener listener);

    void getPrepaidCardInfo(CardInfoReqData reqData, OnPrepaidCardInfoListener listener);

    /**
     * The list can be requested with no filter, with a CardInfoReqData, or with a CardStatus
     * alone.
     */
    void getPrepaidCardInfoList(OnPrepaidCardInfoListListener listener);

    void getPrepaidCardInfoList(CardInfoReqData reqData, OnPrepaidCardInfoListListener listener);

    void getPrepaidCardInfoList(CardStatus cardStatus, OnPrepaidCardInfoListListener listener);

    void getIntegratedCardShippingList(IntegratedCardShippingReqData reqData, OnIntegratedCardShippingListener listener);

    void getIntegratedCardShippingList(OnIntegratedCardShippingListener listener);

    /**
     * The product condition is looked up by CardBasicModel or by bizId. existShippingCard below
     * also replies through OnProductConditionListener.
     */
    void getProductCondition(ProductConditionType productConditionType, CardBasicModel cardBasicModel, OnProductConditionListener listener);

    void getProductCondition(ProductConditionType productConditionType, String bizId, OnProductConditionListener listener);

    /**
     * existCnvgHistory, getCnvgUserPointInfo and getCnvgCardListForCanConverted are each keyed by
     * a single aspId String.
     */
    void existCnvgHistory(String aspId, OnExistCnvgHistoryListener listener);

    void getCnvgConnectableAspIdList(OnCnvgConnAspIdListListener listener);

    void getCnvgUserPointInfo(String aspId, OnCnvgUserPointInfoListener listener);

    /**
     * connectCnvgCard and disconnectCnvgCard take the same ConnCnvgCardReqData type and the same
     * listener type.
     */
    void connectCnvgCard(ConnCnvgCardReqData connCnvgCardReqData, OnTaskFinishWithIntlListener listener);

    void disconnectCnvgCard(ConnCnvgCardReqData disconnCnvgCardReqData, OnTaskFinishWithIntlListener listener);

    void getCnvgCardListForCanConverted(String aspId, OnCnvgCardListForCanConvertedListener listener);

    void getSimpleCnvgCardList(SimpleCnvgCardReqData reqData, OnSimpleCnvgCardListListener listener);

    /**
     * page, offset and orderBy are three ints in a row, so a misordered call compiles.
     * getMerchantListByVisit uses the same order.
     */
    void getMerchantListByLast(CardBasicModel cardBasicModel, int page, int offset, int orderBy, OnMerchantListByLastListener listener);

    void getMerchantListByVisit(CardBasicModel cardBasicModel, int page, int offset, int orderBy, OnMerchantListByVisitListener listener);

    /**
     * This lookup takes only page and offset, with no orderBy argument.
     */
    void getMerchantListByRemotePayment(MerchantListByRemotePaymentReqData reqData, int page, int offset, OnMerchantListByRemotePaymentListener listener);

    /**
     * The merchant is given as a MerchantReqData, a DiscountMerchantBaseData or a bizId, always
     * after the CardBasicModel.
     */
    void getSpecificDiscountMerchantInquiry(CardBasicModel cardBasicModel, MerchantReqData reqData, OnGetSpecificDiscountMerchantListListener listener);

    void getSpecificDiscountMerchantInquiry(CardBasicModel cardBasicModel, DiscountMerchantBaseData merchantData, OnGetSpecificDiscountMerchantListListener listener);

    void getSpecificDiscountMerchantInquiry(CardBasicModel cardBasicModel, String bizId, OnGetSpecificDiscountMerchantListListener listener);

    void existShippingCard(ShippingCardReqData shippingCardReqData, OnProductConditionListener listener);

    void getIncomDeductionInfo(CardBasicModel cardBasicModel, OnIncomeDeductionDataListener listener);

    void registerIncomeDeduction(List<PrepaidCardData> prepaidCards, OnTaskFinishWithIntlListener listener);

    /**
     * Needs the ByPar name because List<String> and List<PrepaidCardData> erase to the same List
     * type, so the two methods could not be overloads. The same holds for registerNamedCardByPar.
     */
    void registerIncomeDeductionByPar(List<String> parList, OnTaskFinishWithIntlListener listener);

    /**
     * The account data follows the card list and is required in both the card and the par forms.
     */
    void registerNamedCard(List<PrepaidCardData> prepaidCards, RegisteredAccountData accountData, OnTaskFinishWithIntlListener listener);

    void registerNamedCardByPar(List<String> parList, RegisteredAccountData account, OnTaskFinishWithIntlListener listener);

    void gerUserIdentity(OnNamedIdentityInfoDataListener listener);

    void getCorpNamedInfo(CardBasicModel cardBasicModel, OnCorpNamedInfoListener listener);

    void registerExternalCardSecure(ExternalCardInfoData externalData, OnRegisteredExternalCardListener listener);

    /** Marks the basic card as expired on this device. */
    void setExpiryFlagByBasicCard();
}
