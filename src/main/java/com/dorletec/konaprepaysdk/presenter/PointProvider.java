/*
 * Declares the contract for point, affiliate-point and mobile gift card operations on cards and
 * users. Every method returns void and takes a listener as its last parameter, so callers receive
 * results only through that callback type. Several operations come as overload families in which
 * older forms are marked deprecated, and a form that takes a single request data object is left
 * undeprecated beside them. Related reads and writes often share one listener type, so a caller
 * can handle both with the same callback.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.KonaPointType;
import com.dorletec.konaprepaysdk.enums.QuerySubType;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcAgreedInfoData;
import com.dorletec.konaprepaysdk.model.data.AvailableCardListForMobileGiftCardReqData;
import com.dorletec.konaprepaysdk.model.data.AvailablePointByMerchantReqData;
import com.dorletec.konaprepaysdk.model.data.AvailablePointConversionReqData;
import com.dorletec.konaprepaysdk.model.data.BenefitBasicCashbackReqData;
import com.dorletec.konaprepaysdk.model.data.CancelGiftedMobileGiftCardReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData;
import com.dorletec.konaprepaysdk.model.data.KonaPointModel;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardExtensionReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardGiftHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseCancelReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseDetailReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardReceiveReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardRefundReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardSendReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopBrandInfoReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopListReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardTransferReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardUsageHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData;
import com.dorletec.konaprepaysdk.model.data.PointConversionReqData;
import com.dorletec.konaprepaysdk.model.data.PointLogsReqData;
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityReqData;
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoReqData;
import com.dorletec.konaprepaysdk.model.data.PointSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData;
import com.dorletec.konaprepaysdk.model.data.RefundPointReqData;
import com.dorletec.konaprepaysdk.model.data.TransferAffiliatePointOnceReqData;
import com.dorletec.konaprepaysdk.model.data.TxDiscountLogsReqData;
import com.dorletec.konaprepaysdk.model.data.UserOwnedMobileGiftCardListReqData;
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointAccumulatedListListener;
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointHistoryListListener;
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointListener;
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointPolicyListListener;
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointSwapResultListener;
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointTcInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnAvailableCardListForMobileGiftCardListener;
import com.dorletec.konaprepaysdk.presenter.point.OnAvailablePointConversionListener;
import com.dorletec.konaprepaysdk.presenter.point.OnAvailablePointListByMerchantListener;
import com.dorletec.konaprepaysdk.presenter.point.OnAvailablePointListener;
import com.dorletec.konaprepaysdk.presenter.point.OnBenefitBasicCashbackListener;
import com.dorletec.konaprepaysdk.presenter.point.OnCardPointInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnCardPointPoliciesListener;
import com.dorletec.konaprepaysdk.presenter.point.OnCardPointPolicyListener;
import com.dorletec.konaprepaysdk.presenter.point.OnCurrentPointBenefitInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnKonaCustomPointInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardBuyCountListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardDetailInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardExtensionListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardGiftDetailListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardGiftHistoryListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardImageTemplateListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardPurchaseDetailListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardPurchaseHistoryListListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardShopBrandInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardShopListListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardStatusListener;
import com.dorletec.konaprepaysdk.presenter.point.OnMobileGiftCardUsageHistoryListListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointBenefitInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointDisplayBenefitListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointGovAlarmCheckupListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointGovInfoDetailListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointGovSummaryInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointHoldingListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointInfoExDataListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointInfoOnRechargeListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointPaymentPrityListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointPrityInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointSummaryInfoListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPointSummaryListener;
import com.dorletec.konaprepaysdk.presenter.point.OnPurchaseMobileGiftCardListener;
import com.dorletec.konaprepaysdk.presenter.point.OnReceiveMobileGiftCardListener;
import com.dorletec.konaprepaysdk.presenter.point.OnRedeemPointV2Listener;
import com.dorletec.konaprepaysdk.presenter.point.OnRefundPointInformationListener;
import com.dorletec.konaprepaysdk.presenter.point.OnRemainTimeListener;
import com.dorletec.konaprepaysdk.presenter.point.OnRemainTimePointListener;
import com.dorletec.konaprepaysdk.presenter.point.OnSendMobileGiftCardListener;
import com.dorletec.konaprepaysdk.presenter.point.OnTransactionLogInquiryListener;
import com.dorletec.konaprepaysdk.presenter.point.OnTxDiscountLogsListener;
import com.dorletec.konaprepaysdk.presenter.point.OnUserOwnedMobileGiftCardListListener;
import com.dorletec.konaprepaysdk.presenter.point.OnUserPointPolicyListener;
import com.dorletec.konaprepaysdk.presenter.point.PointBenefitInfosListener;

import java.util.List;

/**
 * Has no default or static methods, so an implementation must supply every operation, including
 * the deprecated overloads.
 */
public interface PointProvider {

    /**
     * Takes a CardBasicModel and reports through OnPointHoldingListener, a listener type no other
     * method here uses.
     */
    void getUserPointCardPointInfo(CardBasicModel card, OnPointHoldingListener listener);

    /**
     * First of four konaPointSummary overloads. This one, the card form and the
     * card-plus-servicerCode form are deprecated. The form taking PointSummaryReqData is the
     * undeprecated one. All four report through OnPointSummaryListener.
     */
    @Deprecated
    void konaPointSummary(OnPointSummaryListener summaryListener);
    /**
     * Same as the no-argument form, but scoped by an explicit CardBasicModel.
     */
    @Deprecated
    void konaPointSummary(CardBasicModel card, OnPointSummaryListener summaryListener);
    /**
     * Adds a servicerCode string to the card form. getCardPointPolicyInfo and
     * getTransactionLogFromOnline have the same card-plus-servicerCode pattern.
     */
    @Deprecated
    void konaPointSummary(CardBasicModel card, String servicerCode, OnPointSummaryListener summaryListener);
    /**
     * Undeprecated, takes only a listener, and reports through OnAffiliatePointListener, not the
     * summary listener used by konaPointSummary.
     */
    void getAffiliatedPoint(OnAffiliatePointListener summaryListener);

    /**
     * 포인트 사용 내역
     * @param year 조회 시작 년
     * @param month 0인 경우 년도의 모든 월, 1~12인 경우는 조회 월
     * @param dateFrom yyyy/MM/dd 형식의 시작일자
     * @param dateTo yyyy/MM/dd 형식의 완료일자
     * @param card 카드 정보
     * @param logPointListener 포인트 사용 내역에 대한 결과
     */
    @Deprecated
    void getTransactionLogFromOnline(CardBasicModel card,int year, int month, String dateFrom, String dateTo, String order, OnTransactionLogInquiryListener logPointListener);

    /**
     * Deprecated transaction-log overload that adds servicerCode to the card form above. Its year,
     * month, date range and order parameters match the neighbouring deprecated overloads. Of the
     * five getTransactionLogFromOnline overloads, only the one taking PointLogsReqData is
     * undeprecated.
     */
    @Deprecated
    void getTransactionLogFromOnline(CardBasicModel card, String servicerCode, int year, int month, String dateFrom, String dateTo, String order, OnTransactionLogInquiryListener logPointListener);

    /**
     * 포인트 사용 내역
     * @param year 조회 시작 년
     * @param month 0인 경우 년도의 모든 월, 1~12인 경우는 조회 월
     * @param dateFrom yyyy/MM/dd 형식의 시작일자
     * @param dateTo yyyy/MM/dd 형식의 종료일자
     * @param logPointListener 포인트 사용 내역에 대한 결과
     */
    @Deprecated
    void getTransactionLogFromOnline(int year, int month, String dateFrom, String dateTo, String order, OnTransactionLogInquiryListener logPointListener);

    /**
     * 포인트 예약 적립
     *
     * @param card
     * @param year
     * @param point
     * @param setRePointListener
     */
    @Deprecated
    void setRedeemPoint(final CardBasicModel card, final int year, final long point, OnTaskFinishListener setRePointListener);

    /**
     * 포인트 사용 시 적립 예약
     * @param point
     * @param setRedeemPointListener
     */
    @Deprecated
    void setRedeemPoint(final long point, OnTaskFinishListener setRedeemPointListener);

    /**
     * Deprecated. getRemainRedeemTimeV2 takes the same listener-only shape but reports through
     * OnRemainTimePointListener instead of OnRemainTimeListener, so moving to it means changing
     * the callback type.
     */
    @Deprecated
    void getRemainRedeemTime(OnRemainTimeListener setRemainRedeemTimeListener);

    /**
     * Undeprecated even though the related setRedeemPoint overloads and getRemainRedeemTime are
     * deprecated. It takes no card or amount, only a plain OnTaskFinishListener.
     */
    void cancelRedeemTime(OnTaskFinishListener setCancelRedeemTimeListener);

    /**
     * 카드 포인트 변경내역 조회
     * @param reqData 조회 요청 정보
     * @param listener 변경내역 전달 리스너
     */
    void getRefundPointInformation(RefundPointReqData reqData, OnRefundPointInformationListener listener);

    /**
     * 카드포인트 요약정보 조회
     * @param card
     * @param getCardPointInfoListener
     */
    void getCardPointPolicyInfo(CardBasicModel card, OnCardPointPolicyListener getCardPointInfoListener);

    /**
     * 카드포인트 요약정보 조회
     * @param card
     * @param servicerCode
     * @param getCardPointInfoListener
     */
    void getCardPointPolicyInfo(CardBasicModel card, String servicerCode, OnCardPointPolicyListener getCardPointInfoListener);

    /**
     * 사용가능한 카드포인트 조회
     * @param card
     * @param cardPointInfoListener
     */
    void getAvailablePoint(CardBasicModel card, OnAvailablePointListener cardPointInfoListener);

    /**
     * 사용가능한 카드포인트 조회
     * @param cardPointInfoListener
     */
    void getAvailablePoint(OnAvailablePointListener cardPointInfoListener);

    /**
     * Identifies the card by a raw card number string, not by CardBasicModel. It takes a
     * QuerySubType to choose the kind of query.
     */
    void getPointInfoOnRecharge(QuerySubType queryType, String cardNO, OnPointInfoOnRechargeListener cardPointInfoListener);

    /**
     * 실시간 예약 포인트 적립
     * @param card
     * @param pointModel
     * @param point
     * @param getCardPointInfoListener
     */
    @Deprecated
    void setRedeemPoint(CardBasicModel card, KonaPointModel pointModel, long point, OnTaskFinishListener getCardPointInfoListener);

    /**
     * 카드가 지정하고있는 포인트 우선사용설정 조회
     * @param cardNo
     * @param getPointPrityListener
     */
    void getPointPriorityInfo(String cardNo, OnPointPrityInfoListener getPointPrityListener);

    /**
     * 복합결제 포인트 정보 조회
     * @param agentid
     * @param cardNo
     * @param getPointPrityListener
     */
    void getCompositePaymentPointInfo(String agentid, String cardNo, OnCardPointInfoListener getPointPrityListener);

    /**
     * 지정된 카드포인트 조회
     * @param agentId
     * @param cardNo
     * @param displayBenefitPolicyGrantListener
     */
    void getDisplayBenefitPolicyGrant(String agentId, String cardNo, OnPointDisplayBenefitListener displayBenefitPolicyGrantListener);


    /**
     * Variant of getDisplayBenefitPolicyGrant that takes a single kaId string instead of agentId
     * plus cardNo. It reports through the same OnPointDisplayBenefitListener, so one callback can
     * serve both.
     */
    void getDisplayBenefitPolicyGrantByKaid(String kaId, OnPointDisplayBenefitListener displayBenefitPolicyGrantListener);

    /**
     * 카드별 포인트 혜택 정보조회
     * @param month
     * @param card
     * @param getBenefitPointListener
     */
    void getCardPointBenefitInfo(CardBasicModel card, String month, final OnPointBenefitInfoListener getBenefitPointListener);
    /**
     * 카드별 포인트 혜택 정보조회
     * @param card
     * @param cardPointType
     * @param month
     * @param getBenefitPointListener
     */
    void getCardPointBenefitInfo(CardBasicModel card, KonaPointType cardPointType, String month, final OnPointBenefitInfoListener getBenefitPointListener);

    /**
     * 포인트 투자상품 사용에 대한 수수료 세부내역
     * @param card
     * @param year
     * @param getPointGovInfoDetailListener
     */
    void getPointGovInfoDetail(CardBasicModel card, String year, OnPointGovInfoDetailListener getPointGovInfoDetailListener);

    /**
     * Overload of the card-based getPointGovInfoDetail that takes a card number string. Year stays
     * a String in both forms, and both use OnPointGovInfoDetailListener.
     */
    void getPointGovInfoDetail(String cardNo, String year, OnPointGovInfoDetailListener getPointGovInfoDetailListener);

    /**
     * 포인트 투자상품 요약정보
     * @param cardNo
     * @param getPointGovSummaryListener
     */
    void getPointGovSummaryInfo(String cardNo, OnPointGovSummaryInfoListener getPointGovSummaryListener);

    /**
     * 포인트 투자상품 조회
     * @param getPointInfoListener
     */
    void getUserPointBenefitInfo(OnPointBenefitInfoListener getPointInfoListener);

    /**
     * 현재 적용되고있는 카드사별 혜택 포인트
     */
    void getCurrentPointBenefitInfo(OnCurrentPointBenefitInfoListener onCurrentPointBenefitInfoListener);

    /**
     * 사용자 포인트 정책 조회
     * @param getUserPointPolicyListener
     */
    void getUserPointPolicyInfo(OnUserPointPolicyListener getUserPointPolicyListener);

    /**
     * 카드포인트 정책 조회
     * @param pointPolicyReqData
     * @param getCardPointPolicyListener
     */
    void getCardPointPolicies(PointPolicyReqData pointPolicyReqData, OnCardPointPoliciesListener getCardPointPolicyListener);


    /**
     * One of three reads of point usage settings: by card here, by a list of ids, and for the
     * user. All three report through OnKonaCustomPointInfoListener, which setSettingsOfPointUsage
     * also uses for its write.
     */
    void getSettingsOfCardPointUsage(CardBasicModel card, OnKonaCustomPointInfoListener getSettingsOfCardPointUsageListener);


    /**
     * Scopes the settings read by a caller-supplied list of ownIds. The contract does not say what
     * an empty or null list means; that is left to the implementation.
     */
    void getSettingsOfPointUsage(List<String> ownIds, OnKonaCustomPointInfoListener getSettingsOfPointUsageInfo);

    /**
     * Settings read with no card or id argument; the listener is the only parameter.
     */
    void getSettingsOfUserPointUsage(OnKonaCustomPointInfoListener getSettingsOfCardPointUsageListener);

    /**
     * 카드사 포인트와 콘아포인트 사용시 우선순위 설정
     * @param reqData
     * @param getPointPrityListener
     */
    void setPointPaymentPriority(PointPaymentPrityReqData reqData, OnPointPaymentPrityListener getPointPrityListener);

    /**
     * Writes a redeem request built as a RedeemPointV2ReqData. It is the undeprecated counterpart
     * of the three deprecated setRedeemPoint overloads, which take raw card, year, point or
     * KonaPointModel arguments.
     */
    void setRedeemPointV2(RedeemPointV2ReqData redeemPointV2ReqData, OnRedeemPointV2Listener setRedeemPointV2Listener);

    /**
     * Reads back redeem state for a card number. It shares OnRedeemPointV2Listener with
     * setRedeemPointV2, so the same callback handles the result of both the write and the read.
     */
    void getRedeemPointV2(String cardNo, OnRedeemPointV2Listener setRedeemPointV2Listener);

    /**
     * Listener-only replacement shape for the deprecated getRemainRedeemTime.
     */
    void getRemainRedeemTimeV2(OnRemainTimePointListener getRemainRedeemTimeV2Listener);

    /**
     * Takes the card number as a lower-case-named cardno string and reports through
     * OnPointInfoExDataListener.
     */
    void getPointInfoListFromPar(String cardno, OnPointInfoExDataListener getPointInfoExDataListener);

    /**
     * Takes no input besides the listener.
     */
    void getPointGovAlarmCheckup(OnPointGovAlarmCheckupListener govAlarmCheckupListener);

    /**
     * Deprecated transaction-log overload that passes userId, a KonaPointType and cardNo
     * explicitly, with the same year, month, date range and order parameters as the other
     * deprecated forms.
     */
    @Deprecated
    void getTransactionLogFromOnline(String userId, KonaPointType pointType, String cardNo, int year, int month, String dateFrom, String dateTo, String order, OnTransactionLogInquiryListener logPointListener);

    /**
     * Reads affiliate point policies described by an AffiliatePointPolicyReqData. Results arrive
     * as a list through OnAffiliatePointPolicyListListener.
     */
    void getAffiliatePointPolicy(AffiliatePointPolicyReqData reqData, OnAffiliatePointPolicyListListener onAffiliatePointPolicyListener);

    /**
     * Takes a merchant-scoped request object. The result listener is list-oriented, unlike
     * getAvailablePoint, which reports through OnAvailablePointListener.
     */
    void getAvailableCardPointListByMerchant(AvailablePointByMerchantReqData reqData, OnAvailablePointListByMerchantListener onAvailablePointListByMerchantListener);

    /**
     * Queries conversion availability. requestPointConversion performs the conversion, so this is
     * the read step and that is the write.
     */
    void getAvailablePointConversionInfo(AvailablePointConversionReqData reqData, OnAvailablePointConversionListener onAvailablePointConversionListener);

    /**
     * Conversion request that reports completion through OnTaskFinishWithIntlListener instead of
     * the plain OnTaskFinishListener.
     */
    void requestPointConversion(PointConversionReqData reqData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    /**
     * The listener type here has no On prefix, unlike the other listener parameters.
     */
    void getPointBenefitInfos(PointBenefitInfosReqData reqData, PointBenefitInfosListener pointBenefitInfosListener);

    /**
     * Takes the card as a plain String plus an encryptedStr value, which is passed through as
     * given. Completion is reported through OnTaskFinishWithIntlListener.
     */
    void applyAffiliatePoint(String card, String encryptedStr, OnTaskFinishWithIntlListener imFinish);

    /**
     * Reads terms and conditions for a given userId. setAffiliatePointTermsAndConditions is the
     * matching write.
     */
    void getAffiliatePointTermsAndConditions(String userId, OnAffiliatePointTcInfoListener onAffiliatePointTcInfoListener);

    /**
     * Writes a list of agreement records and reports through the plain OnTaskFinishListener, not
     * the WithIntl variant used by most other affiliate writes.
     */
    void setAffiliatePointTermsAndConditions(List<AffiliatePointTcAgreedInfoData> partnerPointTcInfoList, OnTaskFinishListener onTaskFinishListener);

    /** 잔여 포인트 전환 */
    void transferAffiliatePoint(CardBasicModel cardBasicModel, int amount, OnTaskFinishWithIntlListener onTaskFinishListener);

    /** 잔여 포인트 전환 */
    void transferAffiliatePoint(String mediaKey, int amount, OnTaskFinishWithIntlListener onTaskFinishListener);

    /**
     * Request-object read reported through OnBenefitBasicCashbackListener.
     */
    void getBenefitBasicCashback(BenefitBasicCashbackReqData reqData, OnBenefitBasicCashbackListener onBenefitBasicCashbackListener);

    /**
     * Identifies the target by mediaKey, the same key type the string overload of
     * transferAffiliatePoint accepts.
     */
    void checkAffiliatePoint(String mediaKey, OnAffiliatePointInfoListener affiliatePointInfoListener);

    /**
     * First of the mobile gift card operations, which run to
     * getAvailableCardListForMobileGiftCard. Most of them take a dedicated request data object and
     * a listener type specific to the operation.
     */
    void getUserOwnedMobileGiftCardList(UserOwnedMobileGiftCardListReqData reqData, OnUserOwnedMobileGiftCardListListener onUserOwnedMobileGiftCardListListener);

    /**
     * Extension request with its own result listener, not a plain task-finish callback.
     */
    void requestMobileGiftCardExtension(MobileGiftCardExtensionReqData reqData, OnMobileGiftCardExtensionListener onMobileGiftCardExtensionListener);

    /**
     * Refund and transfer both report through OnTaskFinishWithIntlListener, so one callback
     * implementation can serve both.
     */
    void refundMobileGiftCard(MobileGiftCardRefundReqData reqData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    /**
     * Transfer parameters are carried entirely in MobileGiftCardTransferReqData.
     */
    void transferMobileGiftCard(MobileGiftCardTransferReqData reqData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    /**
     * The price filter is passed as a String named displayLowPrice, not as a number.
     */
    void getMobileGiftCardBuyCount(String displayLowPrice, OnMobileGiftCardBuyCountListener onMobileGiftCardBuyCountListener);

    /**
     * Keyed by mobileGiftcardId. getMobileGiftCardDetailData is keyed by disPlayGoodsId instead,
     * so the two details methods look up different identifiers.
     */
    void getMobileGiftCardDetailAndTransactionData(String mobileGiftcardId, OnMobileGiftCardStatusListener onMobileGiftCardStatusListener);

    /**
     * Uses disPlayGoodsId exactly as named and reports through OnMobileGiftCardDetailInfoListener.
     */
    void getMobileGiftCardDetailData(String disPlayGoodsId, OnMobileGiftCardDetailInfoListener onMobileGiftCardDetailInfoListener);

    /**
     * List-style gift history query. getMobileGiftCardGiftDetail reads a single entry by its
     * giftUniqueId.
     */
    void getMobileGiftCardGiftHistory(MobileGiftCardGiftHistoryReqData reqData, OnMobileGiftCardGiftHistoryListener onMobileGiftCardGiftHistoryListener);

    /**
     * Single-gift lookup by giftUniqueId string.
     */
    void getMobileGiftCardGiftDetail(String giftUniqueId, OnMobileGiftCardGiftDetailListener onMobileGiftCardGiftDetailListener);

    /**
     * Takes no request parameters, only the listener.
     */
    void getMobileGiftCardImageTemplate(OnMobileGiftCardImageTemplateListener onMobileGiftCardImageTemplateListener);

    /**
     * Single-purchase detail read. getMobileGiftCardPurchaseHistory is the list form.
     */
    void getMobileGiftCardPurchaseDetail(MobileGiftCardPurchaseDetailReqData reqData, OnMobileGiftCardPurchaseDetailListener onMobileGiftCardPurchaseDetailListener);

    /**
     * Purchase history reported as a list through OnMobileGiftCardPurchaseHistoryListListener.
     */
    void getMobileGiftCardPurchaseHistory(MobileGiftCardPurchaseHistoryReqData reqData, OnMobileGiftCardPurchaseHistoryListListener onMobileGiftCardPurchaseHistoryListListener);

    /**
     * Brand information read driven by MobileGiftCardShopBrandInfoReqData.
     */
    void getMobileGiftCardShopBrandInfo(MobileGiftCardShopBrandInfoReqData reqData, OnMobileGiftCardShopBrandInfoListener onMobileGiftCardShopBrandInfoListener);

    /**
     * Shop listing read; its list listener type is separate from the brand info listener.
     */
    void getMobileGiftCardShopList(MobileGiftCardShopListReqData reqData, OnMobileGiftCardShopListListener onMobileGiftCardShopListListener);

    /**
     * Usage history read, reported through a list listener.
     */
    void getMobileGiftCardUsageHistory(MobileGiftCardUsageHistoryReqData reqData, OnMobileGiftCardUsageHistoryListListener onMobileGiftCardUsageHistoryListListener);

    /**
     * Cancels a gifted card and reports through the plain OnTaskFinishListener.
     * cancelMobileGiftCardPurchase next to it uses the WithIntl variant, so their callbacks are
     * not interchangeable.
     */
    void cancelGiftedMobileGiftCard(CancelGiftedMobileGiftCardReqData reqData, OnTaskFinishListener onTaskFinishListener);

    /**
     * Purchase cancellation reported through OnTaskFinishWithIntlListener.
     */
    void cancelMobileGiftCardPurchase(MobileGiftCardPurchaseCancelReqData reqData, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    /**
     * Purchase, receive and send each have a dedicated listener type instead of a task-finish
     * callback.
     */
    void purchaseMobileGiftCard(MobileGiftCardPurchaseReqData reqData, OnPurchaseMobileGiftCardListener onPurchaseMobileGiftCardListener);

    /**
     * Receive request driven by MobileGiftCardReceiveReqData.
     */
    void receiveMobileGiftCard(MobileGiftCardReceiveReqData reqData, OnReceiveMobileGiftCardListener onReceiveMobileGiftCardListener);

    /**
     * Send request driven by MobileGiftCardSendReqData.
     */
    void sendMobileGiftCard(MobileGiftCardSendReqData reqData, OnSendMobileGiftCardListener onSendMobileGiftCardListener);

    /**
     * Lists cards usable for gift card operations, driven by its own request object.
     */
    void getAvailableCardListForMobileGiftCard(AvailableCardListForMobileGiftCardReqData reqData, OnAvailableCardListForMobileGiftCardListener onAvailableCardListForMobileGiftCardListener);

    /**
     * Overload of getPointGovSummaryInfo that takes PointSummaryInfoReqData. It reports through
     * OnPointSummaryInfoListener, not the OnPointGovSummaryInfoListener of the card-number form,
     * so picking an overload also picks the callback type.
     */
    void getPointGovSummaryInfo(PointSummaryInfoReqData reqData, OnPointSummaryInfoListener onPointSummaryInfoListener);

    /**
     * Takes year and month as plain ints and no date range strings, unlike the transaction-log
     * overloads.
     */
    void inquiryAffiliatePointAccumulated(int year, int month, OnAffiliatePointAccumulatedListListener onAffiliatePointAccumulatedListListener);

    /**
     * History read driven by AffiliatePointHistoryReqData, reported through a list listener.
     */
    void inquiryAffiliatePointHistory(AffiliatePointHistoryReqData reqData, OnAffiliatePointHistoryListListener onAffiliatePointHistoryListListener);

    /**
     * Undeprecated form of transferAffiliatePointOnce. The deprecated string form below takes
     * mediaKey, affiliateId and amount separately, and both share
     * OnAffiliatePointSwapResultListener.
     */
    void transferAffiliatePointOnce(TransferAffiliatePointOnceReqData reqData, OnAffiliatePointSwapResultListener onAffiliatePointSwapResultListener);

    /**
     * 1회만 전환
     * @param mediaKey
     * @param affiliateId
     * @param amount
     * @param onAffiliatePointSwapResultListener
     */
    @Deprecated
    void transferAffiliatePointOnce(String mediaKey, String affiliateId, int amount, OnAffiliatePointSwapResultListener onAffiliatePointSwapResultListener);

    /**
     * Undeprecated konaPointSummary form. The request object replaces the separate card and
     * servicerCode arguments of the deprecated overloads, and the listener type is unchanged.
     */
    void konaPointSummary(PointSummaryReqData konaPointSummaryReqData, OnPointSummaryListener onPointSummaryListener);

    /**
     * 콘아 커스텀 포인트 업데이트
     * @param customPoints
     * @param konaCustomPointUsageListener
     */
    void setSettingsOfPointUsage(List<KonaCustomPointData> customPoints, OnKonaCustomPointInfoListener konaCustomPointUsageListener);

    /**
     * The only undeprecated getTransactionLogFromOnline overload. It takes a PointLogsReqData (the
     * parameter is named resData) in place of the year, month, date range and order arguments.
     */
    void getTransactionLogFromOnline(PointLogsReqData resData, OnTransactionLogInquiryListener logPointListener);

    /**
     * Discount log query with its own listener type. The request parameter is named
     * pointLogsReqData but is typed TxDiscountLogsReqData.
     */
    void getTxDiscountLogs(TxDiscountLogsReqData pointLogsReqData, OnTxDiscountLogsListener onTxDiscountLogsListener);
}
