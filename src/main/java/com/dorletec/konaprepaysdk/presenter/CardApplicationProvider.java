/*
 * Declares the asynchronous contract for card issuance and delivery: delivery-route lookups,
 * mobile and physical issuance and activation, reissuance including expired and returned cards,
 * cost quotes, waiting lists, address changes and cancellation, with a parallel set of Cnvg
 * variants. Every method returns void and hands its result to the listener given as its last
 * argument. Several operations keep an older overload marked @Deprecated beside a newer one that
 * takes a request object or an extra argument, so new callers should use the undeprecated form.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CancelIssuanceOfCardReqData;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteReqData;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteV2ReqData;
import com.dorletec.konaprepaysdk.model.data.CardIssuanceReqData;
import com.dorletec.konaprepaysdk.model.data.CardReissuanceReqData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInfoReqData;
import com.dorletec.konaprepaysdk.model.data.CostOfCardIssueReqData;
import com.dorletec.konaprepaysdk.model.data.CostOfCardWelcomeReqData;
import com.dorletec.konaprepaysdk.model.data.CostOfCnvgCardIssueReqData;
import com.dorletec.konaprepaysdk.model.data.DeliveryReceiptReqData;
import com.dorletec.konaprepaysdk.model.data.ExistIssuedCardReqData;
import com.dorletec.konaprepaysdk.model.data.LinkedCardListReqData;
import com.dorletec.konaprepaysdk.model.data.PhysicalCnvgCardWaitingListReqData;
import com.dorletec.konaprepaysdk.model.data.RegisterCnvgTalvaRixReqData;
import com.dorletec.konaprepaysdk.model.data.ReissuanceCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.ReissuanceExpiredCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.ReturnedReissueCardReqData;
import com.dorletec.konaprepaysdk.model.data.ReturnedReissueCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData;
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCnvgCardDeliveryReqData;
import com.dorletec.konaprepaysdk.model.data.WaitingDeliveryCardReqData;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardBasicInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardDeliveryMethodListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardDeliveryMethodV2Listener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardInfoSimpleListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardIssueCostListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardWelcomeCostListListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCheckIssuedCardInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCheckingCnvgCardListListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCnvgIssueSimpleInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnEpayQuickRegiListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnExistIssuedCardListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnExistIssuedCardV2Listener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnLastDeliveryAddressListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnLinkExpectedCardListListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnPhysicalCardWaitingListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnPhysicalCnvgCardWaitingListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnRegisterTalvaRixListener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnRegisterTalvaRixV2Listener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnRequestIssuanceOfCardV2Listener;
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnWaitingDeliveryCardListener;

public interface CardApplicationProvider {
    /**
     * The request-object form supersedes the deprecated cardId-only overload below; both report
     * through OnCardDeliveryMethodListener.
     */
    void getCardDeliveryMethod(CardDeliveryRouteReqData data, OnCardDeliveryMethodListener callback);

    @Deprecated
    void getCardDeliveryMethod(String cardId, OnCardDeliveryMethodListener callback);

    /**
     * The V2 pair mirrors the one above but reports through OnCardDeliveryMethodV2Listener, so
     * moving to V2 also means implementing a different listener.
     */
    void getCardDeliveryMethodV2(CardDeliveryRouteV2ReqData data, OnCardDeliveryMethodV2Listener callback);

    @Deprecated
    void getCardDeliveryMethodV2(String cardId, OnCardDeliveryMethodV2Listener callback);

    /**
     * Mobile issuance needs only a memberId and returns card info through
     * OnCardInfoSimpleListener, whereas physical issuance takes a full CardIssuanceReqData and
     * reports only completion.
     */
    void requestIssuanceOfMobileCard(String memberId, OnCardInfoSimpleListener callback);

    void requestIssuanceOfPhysicalCard(CardIssuanceReqData data, OnTaskFinishListener callback);

    void requestIssuedCardActivation(String cardId, OnTaskFinishListener callback);

    void requestReissuanceOfCard(CardReissuanceReqData data, OnCardBasicInfoListener callback);

    @Deprecated
    void existIssuedCard(OnExistIssuedCardListener callback);

    @Deprecated
    void existIssuedCard(String memberId, OnExistIssuedCardListener callback);

    /**
     * Despite its suffix, existIssuedCardV2 still reports through OnExistIssuedCardListener, like
     * the deprecated overloads and the postal check; only the personal-delivery pair uses
     * OnExistIssuedCardV2Listener.
     */
    void existIssuedCardV2(ExistIssuedCardReqData data, OnExistIssuedCardListener callback);

    /**
     * The personal-delivery check is overloaded with and without a memberId, while the postal
     * check offers only the memberId form.
     */
    void existIssuedCardOfPersonalDelivery(OnExistIssuedCardV2Listener callback);

    void existIssuedCardOfPersonalDelivery(String memberId, OnExistIssuedCardV2Listener callback);

    void existIssuedCardOfPostalDelivery(String memberId, OnExistIssuedCardListener callback);

    void checkIssuedCardByAttribute(String userId, OnCheckIssuedCardInfoListener callback);

    void cancelCardDeliveryBeingRequested(CancelIssuanceOfCardReqData data, OnTaskFinishWithIntlListener callback);

    void getLastDeliveryAddress(OnLastDeliveryAddressListener callback);

    /**
     * The two registration calls take the same TalvaRixInfoReqData and differ only in the listener
     * type that receives the result.
     */
    void registerTalvaRix(TalvaRixInfoReqData data, OnRegisterTalvaRixListener callback);

    void registerTalvaRixV2(TalvaRixInfoReqData data, OnRegisterTalvaRixV2Listener callback);

    void getWaitingDeliveryCard(WaitingDeliveryCardReqData data, OnWaitingDeliveryCardListener callback);

    void confirmDeliveryReceipt(DeliveryReceiptReqData data, OnTaskFinishListener callback);

    /**
     * Takes the same CardReissuanceReqData and OnCardBasicInfoListener as requestReissuanceOfCard,
     * so one request builder serves both.
     */
    void requestReissuanceOfExpiredCard(CardReissuanceReqData data, OnCardBasicInfoListener callback);

    void getLinkExpectedCardList(LinkedCardListReqData data, OnLinkExpectedCardListListener callback);

    /**
     * Shares its argument and listener types with getLinkExpectedCardList, so the compiler cannot
     * tell the two apart and the caller picks by name alone.
     */
    void getLinkExpectedCardListSecure(LinkedCardListReqData data, OnLinkExpectedCardListListener callback);

    void getPhysicalCardWaitingList(String memberId, String paymentMethodCode, OnPhysicalCardWaitingListener callback);

    /**
     * Takes exactly the same parameters and listener as getPhysicalCardWaitingList, so switching
     * between them needs no other caller change.
     */
    void getPhysicalCardWaitingListV2(String memberId, String paymentMethodCode, OnPhysicalCardWaitingListener callback);

    void getEpayQuickRegiList(String memberId, OnEpayQuickRegiListener callback);

    void cancelCnvgCardDeliveryBeingRequested(String cardId, String serviceId, OnTaskFinishWithIntlListener callback);

    void getPhysicalCnvgCardWaitingList(PhysicalCnvgCardWaitingListReqData data, OnPhysicalCnvgCardWaitingListener callback);

    /**
     * The cardTypeCode overload supersedes the deprecated memberId-only form below.
     */
    void getCheckingCnvgCardList(String memberId, String cardTypeCode, OnCheckingCnvgCardListListener callback);

    @Deprecated
    void getCheckingCnvgCardList(String memberId, OnCheckingCnvgCardListListener callback);

    void registerCnvgTalvaRix(RegisterCnvgTalvaRixReqData data, OnCardBasicInfoListener callback);

    void getCnvgIssueSimpleInfo(String citizenId, String paymentMethodCode, OnCnvgIssueSimpleInfoListener callback);

    /**
     * The single-card and Cnvg cost quotes share OnCardIssueCostListener, while the simple cost
     * list uses OnCardWelcomeCostListListener with its own request type.
     */
    void getCostOfCardIssue(CostOfCardIssueReqData data, OnCardIssueCostListener callback);

    void getSimpleCostListOfCardIssue(CostOfCardWelcomeReqData data, OnCardWelcomeCostListListener callback);

    /**
     * Takes the same CardIssuanceReqData as requestIssuanceOfPhysicalCard, but returns a result
     * through OnRequestIssuanceOfCardV2Listener instead of reporting only completion.
     */
    void requestIssuanceOfCardV2(CardIssuanceReqData data, OnRequestIssuanceOfCardV2Listener callback);

    void getCostOfCnvgCardIssue(CostOfCnvgCardIssueReqData data, OnCardIssueCostListener callback);

    void updateAddressOfCnvgCardDelivery(UpdateAddressOfCnvgCardDeliveryReqData data, OnTaskFinishListener callback);

    void updateAddressOfCardDelivery(UpdateAddressOfCardDeliveryReqData data, OnTaskFinishListener callback);

    /**
     * In the reissue family the regular-card calls return card info through
     * OnCardBasicInfoListener, while the Cnvg variants here report only completion through
     * OnTaskFinishWithIntlListener.
     */
    void requestReissuanceOfCnvgCard(ReissuanceCnvgCardReqData data, OnTaskFinishWithIntlListener callback);

    void requestReturnedReissueCard(ReturnedReissueCardReqData data, OnCardBasicInfoListener callback);

    void requestReturnedReissueCnvgCard(ReturnedReissueCnvgCardReqData data, OnTaskFinishWithIntlListener callback);

    void requestReissuanceOfExpiredCnvgCard(ReissuanceExpiredCnvgCardReqData data, OnTaskFinishWithIntlListener callback);
}
