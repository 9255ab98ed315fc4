package com.dorletec.konamoney.sdk.cardservice

import app.network2.NetworkChecker
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.CardCouponSortBy
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CollectReqData
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.ExtendExpirationReqData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.IncomeDeductionData
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingReqData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.MerchantListByRemotePaymentReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.enums.ProductConditionType
import com.dorletec.konaprepaysdk.enums.ReissuableRequesterType
import com.dorletec.konaprepaysdk.model.data.ProductConditionData
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroReqData
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroResData
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import com.dorletec.konaprepaysdk.model.data.ReturnedIssueCardInfo
import com.dorletec.konaprepaysdk.presenter.cardservice.OnBalanceInquiryListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCollectResultInfoListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnProductConditionListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnResetRalveTroCountListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnReturnedIssueCardInfoListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardLiteListListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnReissuableCardListListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnSimpleServiceInfoListener
import com.dorletec.konaprepaysdk.presenter.cardservice.OnUserSummaryInfoListener
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * [카드 조회/관리 기능]
 * The prepaid SDK's card service as Observables. Each call asks the SDK only when subscribed
 * and when a network is connected (otherwise it fails with "30_1002"), emits one result and
 * completes; an SDK failure arrives as a ServiceException with the SDK's code and message.
 */
class RxCardServiceEx {

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(request: (ObservableEmitter<Any>) -> Unit): Observable<T> =
        Observable.create<Any> { emitter -> NetworkChecker.runIfConnected(emitter) { request(emitter) } }
            .map { it as T }

    private fun ObservableEmitter<Any>.fail(code: String?, message: String?) {
        tryOnError(ServiceException(code.orEmpty(), message.orEmpty()))
    }

    private fun ObservableEmitter<Any>.done(value: Any?) {
        if (value == null) {
            tryOnError(ServiceException("", "no data"))
            return
        }
        onNext(value)
        onComplete()
    }

    /** A listener for SDK tasks that only report success or failure; success emits true. */
    private fun taskListener(emitter: ObservableEmitter<Any>) = object : OnTaskFinishListener {
        override fun onSuccess() = emitter.done(true)
        override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
    }

    private fun taskWithIntlListener(emitter: ObservableEmitter<Any>) = object : OnTaskFinishWithIntlListener {
        override fun onSuccess() = emitter.done(true)
        override fun onInternal(internalCode: String?, internalMessage: String?) = emitter.fail(internalCode, internalMessage)
        override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
    }

    // ------------------------------------------------------------------ summaries

    /** The totals over all the user's cards. */
    fun getCardSummary(): Observable<KonaCardSummaryData> = call { GetCardSummaryAction(it).invoke() }

    /** The user's summary for a local area ("" for all). */
    fun getUserSummaryInfo(kaId: String, cacheTimeStamp: String): Observable<UserSummaryInfoData> = call { emitter ->
        KonaPrePay.getInstance().cardService.getUserSummaryInfo(kaId, cacheTimeStamp, object : OnUserSummaryInfoListener {
            override fun onSuccess(userSummaryInfoData: UserSummaryInfoData) = emitter.done(userSummaryInfoData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    // ------------------------------------------------------------------ card lists and details

    /** The detailed cards the request selects. */
    fun getCardInfo(data: GetCardInfoReqData): Observable<List<PrepaidCardDetailInfoData>> =
        call { PrepaidCardDetailListAction(data, it).invoke() }

    fun getCardInfoList(data: GetCardInfoReqData): Observable<List<PrepaidCardDetailInfoData>> = getCardInfo(data)

    /** All the user's detailed cards (or those the request selects). */
    fun getPrepaidCardDetailList(data: GetCardInfoReqData = GetCardInfoReqData()): Observable<List<PrepaidCardDetailInfoData>> =
        getCardInfo(data)

    fun getPrepaidCardDetailInfoList(): Observable<List<PrepaidCardDetailInfoData>> = getCardInfo(GetCardInfoReqData())

    /**
     * All the user's cards in the lite form the simple-recharge screens list. Fields of the same
     * name are copied from the detailed card; the values it derives (card id, numbers, display
     * name, status) are taken from its getters.
     */
    fun requestSimpleCardList(): Observable<MutableList<com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData>> =
        getPrepaidCardDetailInfoList().map { cards -> cards.map { toLiteCard(it) }.toMutableList() }

    private fun toLiteCard(card: PrepaidCardDetailInfoData): com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData {
        val gson = com.google.gson.Gson()
        val json = gson.toJsonTree(card).asJsonObject
        json.addProperty("cardId", card.cardId)
        json.addProperty("cardNumber", card.cardNumber)
        json.addProperty("talvaRixToken", card.talvaRixToken)
        json.addProperty("displayServiceName", card.displayServiceName)
        json.addProperty("displayTokenFour", card.displayTokenFour)
        json.add("displayCardStatus", json.get("cardStatus"))
        json.addProperty("isPersonalRechargeable", card.isPersonalRechargeable)
        json.add("incomeDeductionStatus", json.get("deductionStatus"))
        return gson.fromJson(json, com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData::class.java)
    }

    /** The user's detailed cards together with the point info (V2 request). */
    fun getPrepaidCardDetailListV2(data: GetCardInfoReqData): Observable<com.dorletec.konamoney.data.MainOpPrepaidCardDetailData> =
        call { PrepaidCardDetailListV2Action(data, it).invoke() }

    /** The detail of one card, as the screen (inquiry type) needs it. */
    fun getCardDetailInfo(par: String, inquiryType: CardInquiryType = CardInquiryType.HOME): Observable<PrepaidCardDetailInfoData> =
        call { PrepaidCardDetailListByParAction(par, inquiryType, it).invoke() }

    fun getPrepaidCardDetailInfo(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getPrepaidCardDetail(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getCardDetail(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    /** One card's detail by its par (the SDK's detail list asked for that par). */
    fun getPrepaidCardByPar(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    /** The user's basic (representative) card. */
    fun getBasicCard(): Observable<PrepaidCardData> = call { GetBasicCardAction(it).invoke() }

    fun getBasicCardInfo(): Observable<PrepaidCardData> = getBasicCard()

    /** The cards in status, ordered by sortBy (coupons not included). */
    fun getPrepaidCardList(
        status: CardStatus = CardStatus.ALL,
        sortBy: PrepaidCardListSortBy = PrepaidCardListSortBy.basicCardNone
    ): Observable<List<PrepaidCardData>> = call { emitter ->
        KonaPrePay.getInstance().cardService.getPrepaidCardList(status, sortBy, CardCouponSortBy.EXCLUDE, object : OnPrepaidCardDataListListener {
            override fun onSuccess(prepaidCardDataList: List<PrepaidCardData>) = emitter.done(prepaidCardDataList)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun getCardList(status: CardStatus): Observable<List<PrepaidCardData>> = getPrepaidCardList(status)

    /** The detailed cards the request selects (the same as getCardInfo). */
    fun getPrepaidCardList(data: GetCardInfoReqData): Observable<List<PrepaidCardDetailInfoData>> = getCardInfo(data)

    fun getCards(): Observable<List<PrepaidCardData>> = getPrepaidCardList()

    /** The user's cards in their short form. */
    fun getSimpleCardList(): Observable<List<PrepaidCardLiteData>> = call { emitter ->
        KonaPrePay.getInstance().cardService.getPrepaidCardLiteList(object : OnPrepaidCardLiteListListener {
            override fun onSuccess(prepaidCardLiteList: List<PrepaidCardLiteData>) = emitter.done(prepaidCardLiteList)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The cards whose expiry can be extended. */
    fun getExpandableCards(): Observable<List<ExpandableCardData>> = call { ExpandableCardListAction(it).invoke() }

    fun getExpandableCardList(): Observable<List<ExpandableCardData>> = getExpandableCards()

    fun fetchExpandableCardList(): Observable<List<ExpandableCardData>> = getExpandableCards()

    /** The lost-card history of a card. */
    fun getLostCardList(par: String, version: String = "v2"): Observable<LostCardListData> =
        call { LostCardListAction(par, version, it).invoke() }

    /** The cards that can be reissued. */
    fun getReissuableCardList(): Observable<ReissuableCardListData> = call { emitter ->
        KonaPrePay.getInstance().cardService.getReissuableCardList(object : OnReissuableCardListListener {
            override fun onSuccess(reissuableCardListData: ReissuableCardListData) = emitter.done(reissuableCardListData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The card's income-deduction registration. */
    fun getIncomDeduction(card: CardBasicModel): Observable<IncomeDeductionData> =
        call { IncomDeductionInfoAction(card, it).invoke() }

    /** The shipping of integrated (physical) cards. */
    fun getIntegratedCardShippingList(reqData: IntegratedCardShippingReqData): Observable<IntegratedCardShippingListData> =
        call { IntegratedCardShippingAction(reqData, it).invoke() }

    /** A page of the merchants that accept remote payment. */
    fun getMerchantsByRemotePayment(reqData: MerchantListByRemotePaymentReqData): Observable<PageInfoData> =
        call { MerchantListByRemotePaymentAction(reqData, it).invoke() }

    /** The user's cards that can pay at the purchase's merchant. */
    fun getAvailableCards(purchaseData: RPGPurchaseData): Observable<List<MerchantAvailableCardData>> =
        call { GetAvailableCardListWithMerchantByAcquirerAction(purchaseData, it).invoke() }

    fun getMerchantAvailableCardList(purchaseData: RPGPurchaseData): Observable<List<MerchantAvailableCardData>> = getAvailableCards(purchaseData)

    fun getMerchantAvailableCards(purchaseData: RPGPurchaseData): Observable<List<MerchantAvailableCardData>> = getAvailableCards(purchaseData)

    fun getCardServiceList(purchaseData: RPGPurchaseData): Observable<List<MerchantAvailableCardData>> = getAvailableCards(purchaseData)

    fun requestAvailableCardListWithMerchant(purchaseData: RPGPurchaseData): Observable<List<MerchantAvailableCardData>> = getAvailableCards(purchaseData)

    /** The basic facts of a card service. */
    fun getSimpleServiceInfo(bizId: String): Observable<SimpleServiceInfoData> = call { emitter ->
        KonaPrePay.getInstance().cardService.getSimpleServiceInfo(bizId, object : OnSimpleServiceInfoListener {
            override fun onSuccess(simpleServiceInfoData: SimpleServiceInfoData) = emitter.done(simpleServiceInfoData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun getSimpleInfo(bizId: String): Observable<SimpleServiceInfoData> = getSimpleServiceInfo(bizId)

    // ------------------------------------------------------------------ moving money between cards

    fun collectBalance(reqData: CollectReqData): Observable<CollectResultInfoData> = call { CollectBalanceToCardAction(reqData, it).invoke() }

    fun collectPoint(reqData: CollectReqData): Observable<CollectResultInfoData> = call { CollectPointToCardAction(reqData, it).invoke() }

    fun collectTotalAmountV2(reqData: CollectReqData): Observable<CollectResultInfoData> =
        call { CollectTotalAmountToCardV2Action(reqData, it).invoke() }

    fun collectTotalAmount(fromCard: PrepaidCardData, toCard: PrepaidCardData, balance: Double): Observable<CollectResultInfoData> =
        call { CollectTotalAmountToCardAction(fromCard, toCard, balance, it).invoke() }

    fun collectTotalAmount(fromCard: PrepaidCardDetailInfoData, toCard: PrepaidCardDetailInfoData, balance: Double): Observable<CollectResultInfoData> =
        call { KonaPrePay.getInstance().cardService.collectTotalAmountToCard(fromCard, toCard, balance, CollectTotalAmountToCardListener(it)) }

    // ------------------------------------------------------------------ card settings (emit true when done)

    fun saveFavoriteCard(par: String): Observable<Boolean> = call { emitter ->
        KonaPrePay.getInstance().cardService.setFavoriteCard(par, taskListener(emitter))
    }

    fun setNicknameAtCard(card: CardBasicModel, nickName: String): Observable<Boolean> = call { emitter ->
        KonaPrePay.getInstance().cardService.setNicknameAtCard(card, nickName, taskListener(emitter))
    }

    fun changeCardStatus(card: CardBasicModel, statusType: CardStatusType): Observable<Boolean> = call { emitter ->
        KonaPrePay.getInstance().cardService.changeCardStatus(card, statusType, taskWithIntlListener(emitter))
    }

    /** Changes the card status given by the request (card id, par and status change type). */
    fun requestChangeCardStatus(reqData: ChangeCardStatusReqData): Observable<Boolean> = call { emitter ->
        KonaPrePay.getInstance().cardService.changeCardStatus(reqData, taskWithIntlListener(emitter))
    }

    /** Extends the expiry date of the cards with these PARs. */
    fun extendCardExpiration(parList: List<String>): Observable<Boolean> = call { emitter ->
        val reqData = ExtendExpirationReqData().apply { this.parList = parList }
        KonaPrePay.getInstance().cardService.requestExtendExpiration(reqData, taskListener(emitter))
    }

    /** Removes the card's payment token (TalvaRix) from this device. */
    fun removeTalvaRix(card: CardBasicModel): Observable<Boolean> = call { emitter ->
        KonaPrePay.getInstance().cardService.removeTalvaRix(card, taskWithIntlListener(emitter))
    }

    // ------------------------------------------------------------------ the names other screens use

    fun getKonaCardSummary(): Observable<KonaCardSummaryData> = getCardSummary()

    /** The user's summary for a local area; version is the summary's cache stamp. */
    fun getCardListV2(kaId: String, version: String): Observable<UserSummaryInfoData> = getUserSummaryInfo(kaId, version)

    fun fetchPrepaidCardDetailList(): Observable<List<PrepaidCardDetailInfoData>> = getCardInfo(GetCardInfoReqData())

    fun getPrepaidCardDetails(data: GetCardInfoReqData): Observable<List<PrepaidCardDetailInfoData>> = getCardInfo(data)

    fun getPrepaidCards(data: GetCardInfoReqData): Observable<List<PrepaidCardDetailInfoData>> = getCardInfo(data)

    fun getPrepaidCardDetailListLiveData(data: GetCardInfoReqData): Observable<List<PrepaidCardDetailInfoData>> = getCardInfo(data)

    /** The first card the request selects (a blank one when none). */
    fun getPrepaidCardInfo(data: GetCardInfoReqData): Observable<PrepaidCardDetailInfoData> =
        getCardInfo(data).map { it.firstOrNull() ?: PrepaidCardDetailInfoData() }

    /** The detailed cards with this par. */
    fun getPrepaidCardDetailListByPar(par: String): Observable<List<PrepaidCardDetailInfoData>> =
        getCardInfo(GetCardInfoReqData().apply { this.par = par })

    fun getPrepaidCardDetailByPar(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getCardDetailByPar(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getCardInfoByPar(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getPrepaidCardDetailInfoOne(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getPrepaidCardSettings(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getPrepaidCardPar(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getPrePaidCardInfo(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getPrepaidCard(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    /** One card by its par. */
    fun getPrepaidCardData(par: String): Observable<PrepaidCardData> = call { PrepaidCardByParAction(par, it).invoke() }

    /** The detail of the user's basic card. */
    fun getBasicCardDetail(): Observable<PrepaidCardDetailInfoData> = call { GetBasicCardDetailInfoAction(it).invoke() }

    fun getBasicCardDetailInfo(): Observable<PrepaidCardDetailInfoData> = getBasicCardDetail()

    fun getBasicCardList(): Observable<PrepaidCardDetailInfoData> = getBasicCardDetail()

    /** Asks the server for the card's balance, then reads the card's detail again. */
    fun refreshCardBalance(par: String): Observable<PrepaidCardDetailInfoData> =
        call<Any> { emitter ->
            KonaPrePay.getInstance().cardService.getCardBalance(par, object : OnBalanceInquiryListener {
                override fun onSuccess(result: Any?) = emitter.done(result ?: par)
                override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
            })
        }.flatMap { getCardDetailInfo(par) }

    fun getMerchantCardList(purchaseData: RPGPurchaseData): Observable<List<MerchantAvailableCardData>> = getAvailableCards(purchaseData)

    fun getRemotePayableCards(purchaseData: RPGPurchaseData): Observable<List<MerchantAvailableCardData>> = getAvailableCards(purchaseData)

    fun requestAvailableCards(purchaseData: RPGPurchaseData): Observable<List<MerchantAvailableCardData>> = getAvailableCards(purchaseData)

    /** The available cards as they are (the SDK keeps them in step when it lists them). */
    fun getSynchronize(cards: List<MerchantAvailableCardData>): Observable<List<MerchantAvailableCardData>> = Observable.just(cards)

    fun requestExpandableCardList(): Observable<List<ExpandableCardData>> = getExpandableCards()

    /** Whether the user meets the product's condition (e.g. a card already on its way). */
    fun getProductCondition(type: ProductConditionType, serviceId: String): Observable<ProductConditionData> = call { emitter ->
        KonaPrePay.getInstance().cardService.getProductCondition(type, serviceId, object : OnProductConditionListener {
            override fun onSuccess(productConditionData: ProductConditionData?) = emitter.done(productConditionData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    // ------------------------------------------------------------------ reissue

    fun getReissuableCardListByKona(): Observable<ReissuableCardListData> = getReissuableCardList()

    /** The reissue facts of one card (asked from the app). */
    fun getReissuableCardListByPar(par: String): Observable<ReissuableCardListData> = call { emitter ->
        KonaPrePay.getInstance().cardService.getReissuableCardList(ReissuableRequesterType.APP, par, object : OnReissuableCardListListener {
            override fun onSuccess(reissuableCardListData: ReissuableCardListData) = emitter.done(reissuableCardListData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun getReissuableCardListData(par: String) = getReissuableCardListByPar(par)

    fun getReissuableCards(par: String) = getReissuableCardListByPar(par)

    fun getReissuableList(par: String) = getReissuableCardListByPar(par)

    /** The card (and delivery) of a returned issue. */
    fun getReturnedIssueCardInfo(cardApplyNo: String): Observable<ReturnedIssueCardInfo> = call { emitter ->
        KonaPrePay.getInstance().cardService.getReturnedIssueCardInfo(cardApplyNo, object : OnReturnedIssueCardInfoListener {
            override fun onSuccess(reissuanceDeliveryInfoData: ReissuanceDeliveryInfoData?) = emitter.done(ReturnedIssueCardInfo(reissuanceDeliveryInfoData?.reIssuedCardData))
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun getReturnedIssueCard(cardApplyNo: String) = getReturnedIssueCardInfo(cardApplyNo)

    fun getCardApplyInfo(cardApplyNo: String) = getReturnedIssueCardInfo(cardApplyNo)

    // ------------------------------------------------------------------ after an issued card is activated

    /** The cards issued to the user that are not yet on this device. */
    fun cardActivation(@Suppress("UNUSED_PARAMETER") activation: Any?) = RxTalvaRixEx.getInstance().getProspectiveCardList()

    /** Downloads those cards to this device ("" when there was none). */
    fun cardSyncBySingle(cards: List<com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData>): Observable<Any> =
        if (cards.isEmpty()) Observable.just("") else RxTalvaRixEx.getInstance().cloneTalvaRixByPar(cards).map { it }

    // ------------------------------------------------------------------ settings

    fun registerFavoriteCard(par: String) = saveFavoriteCard(par)

    fun requestSaveFavoriteCard(par: String) = saveFavoriteCard(par)

    fun saveFavorite(par: String) = saveFavoriteCard(par)

    fun saveFavoritePrepaidCard(par: String) = saveFavoriteCard(par)

    /** The basic card decides the user's local area, so this sets it. */
    fun setKaidByPar(par: String) = saveFavoriteCard(par)

    fun updateFavoriteKaId(par: String) = saveFavoriteCard(par)

    fun updateNickname(card: CardBasicModel, nickName: String) = setNicknameAtCard(card, nickName)

    /** Clears the card's count of wrong security-code entries. */
    fun resetRalveTroCount(reqData: ResetRalveTroReqData): Observable<ResetRalveTroResData> = call { emitter ->
        KonaPrePay.getInstance().cardService.resetRalveTroCount(reqData, object : OnResetRalveTroCountListener {
            override fun onSuccess(resetRalveTroResData: ResetRalveTroResData?) = emitter.done(resetRalveTroResData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** Checks what moving the whole amount between the request's cards would do. */
    fun verifyTotalAmount(reqData: CollectReqData): Observable<CollectResultInfoData> = call { emitter ->
        KonaPrePay.getInstance().cardService.verifyTotalAmountToCardV2(reqData, object : OnCollectResultInfoListener {
            override fun onSuccess(collectResultInfoData: CollectResultInfoData?) = emitter.done(collectResultInfoData)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    companion object {
        private var shared: RxCardServiceEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxCardServiceEx = shared ?: RxCardServiceEx().also { shared = it }

        /** The shared instance (the same as getInstance()). */
        val instance: RxCardServiceEx
            @JvmName("instanceProperty") get() = getInstance()
    }
}
