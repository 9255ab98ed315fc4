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
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListListener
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

    private fun ObservableEmitter<Any>.done(value: Any) {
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

    /** The detail of one card, as the screen (inquiry type) needs it. */
    fun getCardDetailInfo(par: String, inquiryType: CardInquiryType = CardInquiryType.HOME): Observable<PrepaidCardDetailInfoData> =
        call { PrepaidCardDetailListByParAction(par, inquiryType, it).invoke() }

    fun getPrepaidCardDetailInfo(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getPrepaidCardDetail(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    fun getCardDetail(par: String): Observable<PrepaidCardDetailInfoData> = getCardDetailInfo(par)

    /** One card by its par. */
    fun getPrepaidCardByPar(par: String): Observable<PrepaidCardData> = call { PrepaidCardByParAction(par, it).invoke() }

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

    fun getCards(): Observable<List<PrepaidCardData>> = getPrepaidCardList()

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

    /** Removes the card's payment token (TalvaRix) from this device. */
    fun removeTalvaRix(card: CardBasicModel): Observable<Boolean> = call { emitter ->
        KonaPrePay.getInstance().cardService.removeTalvaRix(card, taskWithIntlListener(emitter))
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
