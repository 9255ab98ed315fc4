package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CancelIssuanceOfCardReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData;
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
import com.dorletec.konaprepaysdk.presenter.CardApplicationProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * 카드 발급/재발급 관련 처리
 */
public class CardApplicationPresenter extends KonaPrePayApiHelper implements CardApplicationProvider {

    /**
     * Every method here only forwards to the CardApplicationInfo or CnvgCardApplicationInfo
     * singleton. Unlike BusanPresenter, none checks SDK initialization or its arguments here. TAG
     * is set before the first log so the inherited field names this class.
     */
    public CardApplicationPresenter() {
        TAG = CardApplicationPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    /**
     * 카드 배달 정보를 받기 위한 배달 루트 조회 API
     * 서비스의 발급 가능한 카드 배달 루트를 조회한다.
     * @param listener OnCardDeliveryMethodListener listener
     */
    @Override
    public void getCardDeliveryMethod(String phySvcId, OnCardDeliveryMethodListener listener) {
        // Only phySvcId is set, and every other request field keeps its default. Callers who need
        // more fields should use the overload taking CardDeliveryRouteReqData.
        CardDeliveryRouteReqData cardDeliveryRouteReqData = new CardDeliveryRouteReqData();
        cardDeliveryRouteReqData.setPhySvcId(phySvcId);

        CardApplicationInfo.getInstance().getCardDeliveryMethod(cardDeliveryRouteReqData, listener);
    }

    /**
     * 카드 배달 정보를 받기 위한 배달 루트 조회 API
     * 서비스의 발급 가능한 카드 배달 루트를 조회한다. (Secure Protocol)
     * @param listener OnCardDeliveryMethodV2Listener listener
     */
    @Override
    public void getCardDeliveryMethodV2(String cpCode, OnCardDeliveryMethodV2Listener listener) {
        CardDeliveryRouteV2ReqData cardDeliveryRouteV2ReqData = new CardDeliveryRouteV2ReqData();
        // The cpCode argument is stored in the request's phySvcId field, and nothing else is set.
        cardDeliveryRouteV2ReqData.setPhySvcId(cpCode);
        CardApplicationInfo.getInstance().getCardDeliveryMethodV2(cardDeliveryRouteV2ReqData, listener);
    }

    /**
     * 카드 배달 루트 조회 API (요청 데이터 직접 전달)
     * @param cardDeliveryRouteReqData CardDeliveryRouteReqData
     * @param listener OnCardDeliveryMethodListener listener
     */
    @Override
    public void getCardDeliveryMethod(CardDeliveryRouteReqData cardDeliveryRouteReqData, OnCardDeliveryMethodListener listener) {
        // This has the same target as the String overload, but the caller builds the whole
        // request.
        CardApplicationInfo.getInstance().getCardDeliveryMethod(cardDeliveryRouteReqData, listener);
    }

    /**
     * 카드 배달 루트 조회 API (Secure Protocol, 요청 데이터 직접 전달)
     * @param cardDeliveryRouteV2ReqData CardDeliveryRouteV2ReqData
     * @param listener OnCardDeliveryMethodV2Listener listener
     */
    @Override
    public void getCardDeliveryMethodV2(CardDeliveryRouteV2ReqData cardDeliveryRouteV2ReqData, OnCardDeliveryMethodV2Listener listener) {
        // This has the same target as the cpCode overload, but the caller builds the whole V2
        // request.
        CardApplicationInfo.getInstance().getCardDeliveryMethodV2(cardDeliveryRouteV2ReqData, listener);
    }

    /**
     * 카드 발급 신청을 위한 발급 비용 조회
     * @param listener OnCardIssueCostListener listener
     */
    @Override
    public void getCostOfCardIssue(CostOfCardIssueReqData costOfCardIssueReqData, OnCardIssueCostListener listener) {
        CardApplicationInfo.getInstance().getCostOfCardIssue(costOfCardIssueReqData, listener);
    }

    /**
     * 카드 발급 비용 조회 API (Simple Ver.)
     * @param listener OnCardWelcomeCostListListener listener
     */
    @Override
    public void getSimpleCostListOfCardIssue(CostOfCardWelcomeReqData costOfCardWelcomeReqData, OnCardWelcomeCostListListener listener) {
        CardApplicationInfo.getInstance().getSimpleCostListOfCardIssue(costOfCardWelcomeReqData, listener);
    }

    /**
     * 최근 사용한 배달지 조회 API
     * @param listener OnLastDeliveryAddressListener listener
     */
    @Override
    public void getLastDeliveryAddress(OnLastDeliveryAddressListener listener) {
        CardApplicationInfo.getInstance().getLastDeliveryAddress(listener);
    }

    /**
     * 모바일 카드 즉시 사용 신청 API
     * @param listener OnCardInfoSimpleListener
     */
    @Override
    public void requestIssuanceOfMobileCard(String reqUserId, OnCardInfoSimpleListener listener) {
        // reqUserId is passed on as given and is not compared with the stored user info here.
        CardApplicationInfo.getInstance().requestIssuanceOfMobileCard(reqUserId, listener);
    }

    /**
     * 물리 카드 발급을 요청 API
     * @param listener OnTaskFinishListener listener
     */
    @Override
    public void requestIssuanceOfPhysicalCard(CardIssuanceReqData cardIssuanceReqData, OnTaskFinishListener listener) {
        CardApplicationInfo.getInstance().requestIssuanceOfPhysicalCard(cardIssuanceReqData, listener);
    }

    /**
     * 물리 카드 발급을 요청하는 API (upgrade ver)
     * @param cardIssuanceReqData card issuance req data
     * @param listener OnRequestIssuanceOfCardV2Listener
     */
    @Override
    public void requestIssuanceOfCardV2(CardIssuanceReqData cardIssuanceReqData, OnRequestIssuanceOfCardV2Listener listener) {
        // This takes the same CardIssuanceReqData as requestIssuanceOfPhysicalCard but calls a
        // separate method, and it reports through the V2 listener instead of OnTaskFinishListener.
        CardApplicationInfo.getInstance().requestIssuanceOfCardV2(cardIssuanceReqData, listener);
    }

    /**
     * 카드 등록 API
     * @param listener OnRegisterTalvaRixListener listener
     */
    @Override
    public void registerTalvaRix(TalvaRixInfoReqData talvaRixInfoReqData, final OnRegisterTalvaRixListener listener) {
        // This adapts the V1 listener to the V2 callback, so both versions share one
        // CardApplicationInfo.registerTalvaRix call.
        CardApplicationInfo.getInstance().registerTalvaRix(talvaRixInfoReqData, new OnRegisterTalvaRixV2Listener() {
            @Override
            public void onSuccess(CardBasicInfoData data, String feature, String cardProfile) {
                // cardProfile is dropped here, so V1 callers receive only the data and the
                // feature.
                listener.onSuccess(data, feature);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // Failures pass through unchanged, so the V1 and V2 error paths stay identical.
                listener.onFailure(errorCode, errorMessage);
            }

            @Override
            public void onInternal(String errorCode, String errorMessage) {
                // Internal errors also pass through unchanged.
                listener.onInternal(errorCode, errorMessage);
            }
        });
    }

    /**
     * 카드 등록 API V2
     * @param listener OnRegisterTalvaRixV2Listener listener
     */
    @Override
    public void registerTalvaRixV2(TalvaRixInfoReqData talvaRixInfoReqData, OnRegisterTalvaRixV2Listener listener) {
        // This is the same call as registerTalvaRix, but the caller's listener is passed directly
        // and so also sees resultMsg.
        CardApplicationInfo.getInstance().registerTalvaRix(talvaRixInfoReqData, listener);
    }

    /**
     * 연결카드 SE 등록 API
     * @param registerCnvgTalvaRixReqData RegisterCnvgTalvaRixReqData
     * @param listener OnCardBasicInfoListener listener
     */
    @Override
    public void registerCnvgTalvaRix(RegisterCnvgTalvaRixReqData registerCnvgTalvaRixReqData, OnCardBasicInfoListener listener) {
        // Cnvg requests go to CnvgCardApplicationInfo, not CardApplicationInfo. The same split
        // holds for every Cnvg method below.
        CnvgCardApplicationInfo.getInstance().registerCnvgTalvaRix(registerCnvgTalvaRixReqData, listener);
    }

    /**
     * 발급한 카드 상태 중 '배달 완료' 상태의 건을 '수령 확인' 상태 처리하는 API
     * @param listener OnTaskFinishListener listener
     */
    @Override
    public void confirmDeliveryReceipt(DeliveryReceiptReqData deliveryReceiptReqData, OnTaskFinishListener listener) {
        CardApplicationInfo.getInstance().confirmDeliveryReceipt(deliveryReceiptReqData, listener);
    }

    /**
     * 카드 재발급을 위해 이전 카드의 정보를 획득
     * @param listener OnCardBasicInfoListener listener
     */
    @Override
    public void requestReissuanceOfCard(CardReissuanceReqData cardReissuanceReqData, OnCardBasicInfoListener listener) {
        CardApplicationInfo.getInstance().requestReissuanceOfCard(cardReissuanceReqData, listener);
    }

    /**
     * 유효기간이 만료된 카드 재발급하기 위해 이전 카드 정보를 획득
     * @param listener OnCardBasicInfoListener listener
     */
    @Override
    public void requestReissuanceOfExpiredCard(CardReissuanceReqData cardReissuanceReqData, OnCardBasicInfoListener listener) {
        // This uses the same CardReissuanceReqData as requestReissuanceOfCard but calls a
        // different method. Choosing the wrong one sends the request down the other reissue path.
        CardApplicationInfo.getInstance().requestReissuanceOfExpiredCard(cardReissuanceReqData, listener);
    }

    /**
     * 반송된 카드를 재발급하기 위해 이전 카드 정보를 획득
     * @param listener OnCardBasicInfoListener listener
     */
    @Override
    public void requestReturnedReissueCard(ReturnedReissueCardReqData returnedReissueCardReqData, OnCardBasicInfoListener listener) {
        CardApplicationInfo.getInstance().requestReturnedReissueCard(returnedReissueCardReqData, listener);
    }

    /**
     * 이전 카드에 연결되어 있는 카드 리스트 데이터를 획득
     * @param listener OnLinkExpectedCardListListener listener
     */
    @Override
    public void getLinkExpectedCardList(LinkedCardListReqData linkedCardListReqData, OnLinkExpectedCardListListener listener) {
        CardApplicationInfo.getInstance().getLinkExpectedCardList(linkedCardListReqData, listener);
    }

    /**
     * 이전 카드에 연결되어 있는 카드 리스트 데이터를 획득 (Using Secured Protocol)
     * @param linkedCardListReqData LinkedCardListReqData
     * @param linkExpectedCardListListener OnLinkExpectedCardListListener
     */
    @Override
    public void getLinkExpectedCardListSecure(LinkedCardListReqData linkedCardListReqData, OnLinkExpectedCardListListener linkExpectedCardListListener) {
        // This has the same request and listener types as getLinkExpectedCardList, and only the
        // target method differs.
        CardApplicationInfo.getInstance().getLinkExpectedCardListSecure(linkedCardListReqData, linkExpectedCardListListener);
    }

    /**
     * 배송 상태가 '시스템 접수'/'발송 준비 중'인 물리카드의 리스트를 표출
     * @param listener OnPhysicalCardWaitingListener listener
     */
    @Override
    public void getPhysicalCardWaitingList(String userId, String cpCode, OnPhysicalCardWaitingListener listener) {
        CardApplicationInfo.getInstance().getPhysicalCardWaitingList(userId, cpCode, listener);
    }

    /**
     * 배송 상태가 '시스템 접수'/'발송 준비 중'인 물리카드의 리스트를 표출 (Using Secured Protocol)
     * @param listener OnPhysicalCardWaitingListener listener
     */
    @Override
    public void getPhysicalCardWaitingListV2(String userId, String cpCode, OnPhysicalCardWaitingListener listener) {
        // This takes the same arguments as getPhysicalCardWaitingList, and only the target method
        // differs.
        CardApplicationInfo.getInstance().getPhysicalCardWaitingListV2(userId, cpCode, listener);
    }
    /**
     * 배달 대기 중인 카드 조회 API
     * @param listener OnWaitingDeliveryCardListener listener
     */
    @Override
    public void getWaitingDeliveryCard(WaitingDeliveryCardReqData waitingDeliveryCardReqData, OnWaitingDeliveryCardListener listener) {
        CardApplicationInfo.getInstance().getWaitingDeliveryCard(waitingDeliveryCardReqData, listener);
    }

    /**
     * 카드 배달 신청을 취소 요청하는 API
     * @param listener OnTaskFinishWithIntlListener listener
     */
    @Override
    public void cancelCardDeliveryBeingRequested(CancelIssuanceOfCardReqData cancelIssuanceOfCardReqData, OnTaskFinishWithIntlListener listener) {
        // The public name speaks of delivery, but the call goes to cancelIssuanceOfCard.
        CardApplicationInfo.getInstance().cancelIssuanceOfCard(cancelIssuanceOfCardReqData, listener);
    }

    /**
     * 배달 주소 변경이 가능한 기간에 현재 배달 주소를 신규 배달 주소로 변경
     * @param listener OnTaskFinishListener listener
     */
    @Override
    public void updateAddressOfCardDelivery(UpdateAddressOfCardDeliveryReqData updateAddressOfCardDeliveryReqData, OnTaskFinishListener listener) {
        CardApplicationInfo.getInstance().updateAddressOfCardDelivery(updateAddressOfCardDeliveryReqData, listener);
    }

    /**
     * 연결카드 발급 대기리스트 확인 API
     * @param physicalCnvgCardWaitingListReqData PhysicalCnvgCardWaitingListReqData
     * @param listener OnPhysicalCnvgCardWaitingListener listener
     */
    @Override
    public void getPhysicalCnvgCardWaitingList(PhysicalCnvgCardWaitingListReqData physicalCnvgCardWaitingListReqData, OnPhysicalCnvgCardWaitingListener listener) {
        CnvgCardApplicationInfo.getInstance().getPhysicalCnvgCardWaitingList(physicalCnvgCardWaitingListReqData, listener);
    }

    /**
     * 연결카드 발급 대기 취소
     * @param cpCode 서비스 고유번호
     * @param cardId 연결카드의 cardId
     * @param listener OnTaskFinishWithIntlListener listener
     */
    @Override
    public void cancelCnvgCardDeliveryBeingRequested(String cpCode, String cardId, OnTaskFinishWithIntlListener listener) {
        // The order here is cpCode and then cardId. Both are String, so swapping them still
        // compiles.
        CnvgCardApplicationInfo.getInstance().cancelCnvgCardDeliveryBeingRequested(cpCode, cardId, listener);
    }

    /**
     * 연결카드 배달 주소 변경 API
     * @param updateAddressOfCnvgCardDeliveryReqData UpdateAddressOfCnvgCardDeliveryReqData
     * @param listener OnTaskFinishListener listener
     */
    @Override
    public void updateAddressOfCnvgCardDelivery(UpdateAddressOfCnvgCardDeliveryReqData updateAddressOfCnvgCardDeliveryReqData, OnTaskFinishListener listener) {
        CnvgCardApplicationInfo.getInstance().updateAddressOfCnvgCardDelivery(updateAddressOfCnvgCardDeliveryReqData, listener);
    }

    /**
     * 발급받은 카드 리스트 확인 API (빈 서비스 코드로 조회)
     * @param listener OnExistIssuedCardListener listener
     */
    @Override
    public void existIssuedCard(OnExistIssuedCardListener listener) {
        // An empty cpCode is passed, not null. What an empty code selects is left to
        // CardApplicationInfo.
        CardApplicationInfo.getInstance().existIssuedCard("", listener);
    }

    /**
     * 발급받은 카드 리스트 확인 API
     * @param cpCode 서비스 고유번호
     * @param listener OnExistIssuedCardListener listener
     */
    @Override
    public void existIssuedCard(String cpCode, OnExistIssuedCardListener listener) {
        CardApplicationInfo.getInstance().existIssuedCard(cpCode, listener);
    }

    /**
     * 우편 배달 건의 발급받은 카드 리스트 확인 API
     * @param cpCode 서비스 고유번호
     * @param listener OnExistIssuedCardListener listener
     */
    @Override
    public void existIssuedCardOfPostalDelivery(String cpCode, OnExistIssuedCardListener listener) {
        // This calls the same existIssuedCard as the cpCode overload, so results match
        // existIssuedCard(cpCode) exactly. No postal-only filter is applied here.
        CardApplicationInfo.getInstance().existIssuedCard(cpCode, listener);
    }

    /**
     * 발급받은 카드 리스트 확인 API V2
     * @param existIssuedCardReqData ExistIssuedCardReqData
     * @param listener OnExistIssuedCardListener listener
     */
    @Override
    public void existIssuedCardV2(ExistIssuedCardReqData existIssuedCardReqData, OnExistIssuedCardListener listener) {
        // V2 sends a full request object instead of a bare cpCode.
        CardApplicationInfo.getInstance().existIssuedCardV2(existIssuedCardReqData, listener);
    }

    /**
     * 개인화 Progress상태 또는 진행 중인 배달 건이 존재하는 카드 발급 리스트를 표출하는 API (빈 전화번호로 조회)
     * @param listener OnExistIssuedCardV2Listener listener
     */
    @Override
    public void existIssuedCardOfPersonalDelivery(OnExistIssuedCardV2Listener listener) {
        // An empty phone number string is passed, not null, matching the empty cpCode used by
        // existIssuedCard(listener).
        CardApplicationInfo.getInstance().existIssuedCardOfPersonalDelivery("", listener);
    }

    /**
     * 개인화 Progress상태 또는 진행 중인 배달 건이 존재하는 카드 발급 리스트를 표출하는 API(Secured Protocol)
     * @param reqPhnNoText 사용자의 전화번호
     * @param listener OnExistIssuedCardV2Listener listener
     */
    @Override
    public void existIssuedCardOfPersonalDelivery(String reqPhnNoText, OnExistIssuedCardV2Listener listener) {
        CardApplicationInfo.getInstance().existIssuedCardOfPersonalDelivery(reqPhnNoText, listener);
    }

    /**
     * 카드 발급 여부 확인 API
     * @param cpCode 서비스 고유번호
     * @param listener OnCheckIssuedCardInfoListener
     */
    @Override
    public void checkIssuedCardByAttribute(String cpCode, OnCheckIssuedCardInfoListener listener) {
        CardApplicationInfo.getInstance().checkIssuedCardByAttribute(cpCode, listener);
    }

    /**
     * 연결카드 발급 비용 조회 API
     * @param costOfCnvgCardIssueReqData CostOfCnvgCardIssueReqData
     * @param listener OnCardIssueCostListener
     */
    @Override
    public void getCostOfCnvgCardIssue(CostOfCnvgCardIssueReqData costOfCnvgCardIssueReqData, OnCardIssueCostListener listener) {
        CnvgCardApplicationInfo.getInstance().getCostOfCnvgCardIssue(costOfCnvgCardIssueReqData, listener);
    }

    /**
     * 연결카드 발급 상세 정보 조회 API
     * @param cardId card id
     * @param cpCode card project code
     * @param listener OnCnvgIssueSimpleInfoListener
     */
    @Override
    public void getCnvgIssueSimpleInfo(String cardId, String cpCode, OnCnvgIssueSimpleInfoListener listener) {
        // The order here is cardId and then cpCode, which is the reverse of
        // cancelCnvgCardDeliveryBeingRequested. Both are String, so a swap still compiles.
        CnvgCardApplicationInfo.getInstance().getCnvgIssueSimpleInfo(cardId, cpCode, listener);
    }

    /**
     * 연결카드 발급 가능 여부 확인 API
     * @param cpCode 서비스 고유번호
     * @param listener OnCheckingCnvgCardListListener listener
     */
    @Override
    public void getCheckingCnvgCardList(String cpCode, OnCheckingCnvgCardListListener listener) {
        // itemCode is null here, not empty, unlike the empty strings used by the one-argument
        // overloads above. The overload below makes the same call with a caller-supplied itemCode.
        CnvgCardApplicationInfo.getInstance().getCheckingCnvgCardList(cpCode, null, listener);
    }

    /**
     * 연결카드 발급 정보를 획득 API
     * @param cpCode 서비스 고유번호
     * @param itemCode 발급 상품코드
     * @param listener OnCheckingCnvgCardListListener listener
     */
    @Override
    public void getCheckingCnvgCardList(String cpCode, String itemCode, OnCheckingCnvgCardListListener listener) {
        CnvgCardApplicationInfo.getInstance().getCheckingCnvgCardList(cpCode, itemCode, listener);
    }

    /**
     * 연결카드 재발급 요청 API
     * @param reissuanceCnvgCardReqData ReissuanceCnvgCardReqData
     * @param listener OnTaskFinishWithIntlListener listener
     */
    @Override
    public void requestReissuanceOfCnvgCard(ReissuanceCnvgCardReqData reissuanceCnvgCardReqData, OnTaskFinishWithIntlListener listener) {
        CnvgCardApplicationInfo.getInstance().requestReissuanceOfCnvgCard(reissuanceCnvgCardReqData, listener);
    }

    /**
     * 유효기간이 만료된 연결카드 재발급하기 위해 이전 연결카드 정보를 획득하는 API
     * @param reissuanceExpiredCnvgCardReqData ReissuanceExpiredCnvgCardReqData
     * @param listener OnTaskFinishWithIntlListener listener
     */
    @Override
    public void requestReissuanceOfExpiredCnvgCard(ReissuanceExpiredCnvgCardReqData reissuanceExpiredCnvgCardReqData, OnTaskFinishWithIntlListener listener) {
        CnvgCardApplicationInfo.getInstance().requestReissuanceOfExpiredCnvgCard(reissuanceExpiredCnvgCardReqData, listener);
    }

    /**
     * 반송된 카드를 재발급하기 위해 이전 연결카드 정보를 획득하는 API
     * @param returnedReissueCnvgCardReqData ReturnedReissueCnvgCardReqData
     * @param listener OnTaskFinishWithIntlListener listener
     */
    @Override
    public void requestReturnedReissueCnvgCard(ReturnedReissueCnvgCardReqData returnedReissueCnvgCardReqData, OnTaskFinishWithIntlListener listener) {
        CnvgCardApplicationInfo.getInstance().requestReturnedReissueCnvgCard(returnedReissueCnvgCardReqData, listener);
    }

    /**
     * EPay에 실명인증이 완료된 카드 정보 유무 확인 API
     * @param userId 사용자 ID
     * @param listener OnEpayQuickRegiListener listener
     */
    @Override
    public void getEpayQuickRegiList(String userId, OnEpayQuickRegiListener listener) {
        // userId comes from the caller here, whereas BusanPresenter reads it from getUserInfo().
        CardApplicationInfo.getInstance().getEpayQuickRegiList(userId, listener);
    }

    /**
     * 미개인화 카드 발급을 요청 API
     * @param cardId cardId
     * @param listener OnTaskFinishListener listener
     */
    @Override
    public void requestIssuedCardActivation(String cardId, OnTaskFinishListener listener) {
        // cardId is passed on as given, with no emptiness check here.
        CardApplicationInfo.getInstance().requestIssuedCardActivation(cardId, listener);
    }
}
