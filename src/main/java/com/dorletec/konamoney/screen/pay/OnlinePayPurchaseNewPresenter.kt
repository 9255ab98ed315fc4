/*
 * Drives the online purchase screen for a merchant payment request: it loads the purchase record,
 * the usable card list, coupons and user points, then checks and submits the payment. initData is
 * the entry point: it stores rpgPurchaseData, starts the coupon and point loads, picks cardData,
 * and fetches that card's detail into cardInfo, which later steps read. Each network call runs on
 * the io scheduler, delivers its result to the main thread, and is added to one
 * CompositeDisposable that detachView disposes. Many ServiceException failures go through
 * handleNetworkError with a retry lambda that calls the same method again.
 */
package com.dorletec.konamoney.screen.pay

import android.app.Activity
import android.content.Context

import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.pay.contract.OnlinePayPurchaseNewContract
import com.dorletec.konamoney.screen.pay.observable.RxPayment
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.isRejectReasonOther
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.enums.MerchantAllType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.RpgMerchantType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseReqData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.MerchantCouponReqData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitReqData
import com.dorletec.konaprepaysdk.model.data.PointPolicyInnerData
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog

import app.point.model.CardPointInfo
import app.point.model.PaymentData

import card.AvailableCardHolder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import service.error.ServiceException

/**
 * Presenter for the online purchase contract view. The view must also be an Activity, because the
 * activity and context getters cast it.
 */
class OnlinePayPurchaseNewPresenter(internal val view: OnlinePayPurchaseNewContract.View) :
    OnlinePayPurchaseNewContract.Presenter {

    /**
     * Casts view on every access, so a view that is not an Activity fails here with a
     * ClassCastException.
     */
    private val activity get() = view as Activity

    private val context get() = view as Context

    /**
     * Set in initData. getPayAmount and the coupon, benefit and purchase calls read it, so they
     * can run only after initData has received the purchase record.
     */
    internal lateinit var rpgPurchaseData: RPGPurchaseData

    /**
     * Number of cards from the last card list load, counted after onlyOneCard filtering.
     * doChangeCard reads it.
     */
    private var cardListSize = 0

    /**
     * The card the payment uses. It is internal, so other code in the module can read it. Benefit
     * requests check it with isInitialized before building a request.
     */
    internal lateinit var cardData: MerchantAvailableCardData

    /**
     * Detail of the chosen card from the last par lookup. checkOnlinePurchase reads its
     * auto-recharge flag.
     */
    private lateinit var cardInfo: PrepaidCardDetailInfoData

    /**
     * CDD result for the cnvg account. It stays null until checkCnvgAmlResult first succeeds.
     */
    private var cddResult: CddResultData? = null

    /**
     * Set from the point usage settings in getAvailableUserPoint. It gates every benefit request.
     */
    private var hasCustomPoint = false

    /**
     * Last coupon estimate. It is written inside getCouponEstimatedUse's flatMap and read in that
     * method's subscriber.
     */
    private lateinit var couponEstimatedUseData: CouponEstimatedUseData

    /**
     * Created on first use. It holds every subscription so that detachView can cancel them
     * together.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Cards from the last initData load, after filtering or reordering. existAnotherActiveCards
     * scans this list, and reloadCardData does not replace it.
     */
    private var cardList: MutableList<MerchantAvailableCardData> = mutableListOf()

    /**
     * Cleared at the start of each getAvailableCardPoint call, before any request is made.
     */
    internal val pointInfoList = ArrayList<CardPointInfo>()

    /**
     * Runs three point queries in parallel with Observable.zip. zip emits one Triple only after
     * all three queries have emitted, and the whole load fails if any one of them fails. If the
     * environment does not support user points, the view is told so and no request is made.
     */
    internal fun getAvailableUserPoint() {
        if (!EnvAccess.isUserPointSupported()) {
            view.doNotSupportedUserPoint()
            return
        }
        val loadSource = Observable.zip(
            RxPointEx.getInstance().getAvailableUserCash(), RxPointEx.getInstance().getSettingsOfUserPointUsage(),
            RxPointEx.getInstance().getUserCashPolicyInfo(), Function3<AvailablePointData, KonaCustomPointInfoData, UserPointPolicyData, Triple<AvailablePointData, KonaCustomPointInfoData, UserPointPolicyData>> { availablePointData, pointInfoData, policyData ->
                Triple(availablePointData, pointInfoData, policyData)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (availablePointData, pointInfoData, policyData) ->
                    view.successAvailableUserPoint(availablePointData)
                    // Custom point is on only when the balance is positive and the status is Y.
                    // For example, totalPoint 0 with status Y leaves it false, so benefit requests
                    // and the multi-discount point path are skipped.
                    hasCustomPoint =
                        pointInfoData.totalPoint > 0 && pointInfoData.customStatus == YnStatus.Y
                    // Returns at once if cardData is not chosen yet. initData's subscriber calls
                    // it again after choosing a card, so whichever of the two loads finishes later
                    // is the one that sends the request.
                    getOnlinePaymentBenefit(getPayAmount())
                    view.userPointPolicy(pointInfoData, policyData)
                },
                { error ->
                    view.showLoadingDialog(false)
                    (error as? ServiceException)?.let {
                        // Only ServiceException errors reach handleNetworkError, and its lambda
                        // reruns the whole three-way load. Any other error only hides the loading
                        // dialog.
                        handleNetworkError(Triple(activity, error, view)) {
                            getAvailableUserPoint()
                        }
                    }
                }
            )

        // Registering the subscription lets detachView cancel it together with the others.
        compositeDisposable.add(loadSource)
    }

    /**
     * Fetches the purchase record for referenceId, then the cards usable for it, narrows or
     * reorders that list, and picks cardData. With onlyOneCard, the list is cut to the card whose
     * id equals cardId. Otherwise the favourite order from AvailableCardHolder applies, and the
     * card it holds is preferred over the first entry.
     */
    override fun initData(
        referenceId: String,
        cardId: String,
        onlyOneCard: Boolean
    ) {
        // Shown for the whole chain. This method hides it itself only in the empty-list branch and
        // the error branch.
        view.showLoadingDialog(true)
        val loadSource =
            RxTransactionEx.getInstance().getRPGPurchaseData(referenceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { purchaseData ->
                    if (purchaseData.merchantId.isNullOrEmpty()) {
                        KonaLog.e(
                            "OnlinePayPurchase",
                            "가맹점 id 가 없습니다. (발생하면 안됨!!)"
                        )
                        // A missing merchant id stops the chain. The thrown Throwable reaches the
                        // error callback, which hides the loading dialog, and because it is not a
                        // ServiceException no alert is shown.
                        throw Throwable()
                    }
                    // Must be stored before getPayAmount and the coupon and point loads below,
                    // since all of them read it.
                    rpgPurchaseData = purchaseData as RPGPurchaseData
                    view.setRPGPurchaseData(rpgPurchaseData)

                    // Coupons and points are requested here, in parallel with the card list rather
                    // than after it. Both use the amount with expAmt taken off.
                    getUserCouponList(getPayAmount())
                    getAvailableUserPoint()

                    // This flatMap runs after observeOn, so the view calls above run on the main
                    // thread. The card list request becomes the next stage.
                    RxCardServiceEx.getInstance().getCardServiceList(rpgPurchaseData)
                }
                .flatMap {
                    this.cardList = it.toMutableList()

                    if (this.cardList.isNotEmpty()) {
                        // If no card matches cardId, the empty list is emitted and the subscriber
                        // shows the empty view.
                        if (onlyOneCard) {
                            this.cardList = mutableListOf()
                            val item =
                                it.firstOrNull { card -> card.cardId == cardId } ?: return@flatMap Observable.just(
                                    this.cardList
                                )
                            this.cardList.add(item)
                        } else {
                            // Without onlyOneCard, the full list is kept but put in the favourite
                            // order held by AvailableCardHolder.
                            this.cardList = AvailableCardHolder.getInstance().reorderFavoriteCardData(
                                this.cardList
                            )
                        }
                    }

                    return@flatMap Observable.just(this.cardList)
                }
                .subscribe(
                    { checkCardDataList ->
                        if (checkCardDataList.isEmpty()) {
                            // On tablets, when the acquirer merchant type matches the constant
                            // checked here, the empty case goes to the city-name lookup below.
                            // That lookup shows the empty view itself and hides the loading
                            // dialog.
                            if (DeviceUtil.isTablet()) {
                                if (rpgPurchaseData.acquirerMerchantType != null && RpgMerchantType.PAYCO == rpgPurchaseData.acquirerMerchantType) {
                                    getCityNameByPayco(rpgPurchaseData.acquirerAreaCode)
                                    return@subscribe
                                }
                            }
                            view.showLoadingDialog(false)
                            view.emptyView()
                        } else {
                            // Counted after filtering. With onlyOneCard this is 1, so doChangeCard
                            // will show its alert instead of opening card selection.
                            cardListSize = checkCardDataList.size

                            // With onlyOneCard the single remaining card is used. Otherwise the
                            // card held by AvailableCardHolder is used, falling back to the first
                            // entry of the reordered list.
                            val cardDataTemp = if (onlyOneCard) {
                                checkCardDataList[0]
                            } else {
                                AvailableCardHolder.getInstance().card
                                    ?: checkCardDataList[0]
                            }

                            cardData = cardDataTemp

                            // Second caller of getOnlinePaymentBenefit. Now cardData is set, so
                            // the request goes out if hasCustomPoint was already set true.
                            getOnlinePaymentBenefit(getPayAmount())

                            // Loads the card detail with the aml check on. The view is updated
                            // only after the detail arrives and, for cnvg cards, after the CDD
                            // lookup ends.
                            getPrepaidCardDetailListByPar(
                                cardData.par,
                                true
                            ) {
                                view.updateContentView(cardData, it)
                            }
                        }
                    },
                    { error ->
                        view.showLoadingDialog(false)
                        (error as? ServiceException)?.let {
                            // When KonaNetworkUtil returns true it has handled the maintenance
                            // error itself, so nothing else is shown.
                            if (KonaNetworkUtil.handleMaintenanceError(
                                    activity,
                                    it.errorCode,
                                    it.errorMessage
                                )
                            ) {
                                return@subscribe
                            }

                            // Error 30_1002 offers a retry dialog. Its positive button reruns
                            // initData with the same three arguments, and the negative button does
                            // nothing.
                            if (error.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                    initData(
                                        referenceId,
                                        cardId,
                                        onlyOneCard
                                    )
                                    }
                                    override fun onNegative() {}
                                })
                            } else if (error.errorCode == "16_0004_014") {
                                // Error 16_0004_014 shows a fixed message in place of the server
                                // message and finishes the activity from the alert's callback.
                                view.showErrorAlert(
                                    error.errorCode,
                                    "쇼핑몰 결제 요청 정보가 만료되었습니다."
                                ) {
                                    activity.finish()
                                }
                            } else {
                                view.showErrorAlert(error.errorCode, error.errorMessage)
                            }
                        }
                    }
                )
        compositeDisposable.add(loadSource)
    }

    /**
     * Loads card detail by par into cardInfo, which checkOnlinePurchase later reads, then passes
     * it to func. If checkAml is true and the card has cnvg data, func waits for
     * checkCnvgAmlResult on the aspId of the first cnvg entry. A retry repeats the call with the
     * same par, flag and callback.
     */
    override fun getPrepaidCardDetailListByPar(
        par: String,
        checkAml: Boolean,
        func: (cardData: PrepaidCardDetailInfoData) -> Unit
    ) {
        val loadSource =
            RxCardServiceEx.getInstance().getCardInfoByPar(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        cardInfo = data
                        if (checkAml && hasCnvgCard(data)) {
                            checkCnvgAmlResult(
                                data.cnvgCardInfoList.first().aspId
                            ) {
                                func(data)
                            }
                        } else {
                            func(data)
                        }
                    },
                    { error ->
                        (error as? ServiceException)?.let {
                            // Errors that are not ServiceException are dropped here, so func is
                            // never called for them.
                            handleNetworkError(Triple(activity, error, view)) {
                                getPrepaidCardDetailListByPar(
                                    par,
                                    checkAml,
                                    func
                                )
                            }
                        }
                    }
                )
        compositeDisposable.add(loadSource)
    }

    /**
     * Both the list and the single cnvgCardInfo must be present. An empty list or a null
     * cnvgCardInfo gives false, which also keeps first() in the caller from running on an empty
     * list.
     */
    override fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean {
        return cardInfo.cnvgCardInfoList.isNotEmpty() && cardInfo.cnvgCardInfo != null
    }

    /**
     * Fetches the CDD result for the cnvg aspId and stores it for isCnvgAmlReject. func runs on
     * success and on error alike, so the caller always proceeds. On error, cddResult keeps
     * whatever value it held before.
     */
    override fun checkCnvgAmlResult(cnvgAspId: String, func: () -> Unit) {
        view.showLoadingDialog(true)
        val loadSource = RxAccountEx.getInstance().getCddResult(cnvgAspId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach fires on next, error and complete, so the dialog is hidden whichever
                // way the request ends.
                view.showLoadingDialog(false)
            }
            .subscribe(
                {
                    this.cddResult = it as CddResultData?
                    func()
                },
                {
                    func()
                }
            )
        compositeDisposable.add(loadSource)
    }

    /**
     * When cddResult is null, the ?. chain compares null with REJECT and gives false. A reject
     * counts only when isRejectReasonOther also accepts it.
     */
    override fun isCnvgAmlReject(): Boolean {
        return cddResult?.amlStatusEnum == AmlStatus.REJECT && isRejectReasonOther(cddResult)
    }

    /**
     * Reloads the card list for the current purchase. For the entry whose cardId matches, it
     * fetches the detail, makes that entry cardData and refreshes the view. Unlike initData, it
     * neither filters nor reorders, and if no entry matches, nothing is updated apart from
     * cardListSize.
     */
    override fun reloadCardData(cardId: String) {
        view.showLoadingDialog(true)
        val loadSource = RxCardServiceEx.getInstance().getCardServiceList(rpgPurchaseData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                Observable.just(it)
            }
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                {
                    cardListSize = it.size

                    it.forEach { data ->
                        if (data.cardId == cardId) {
                            // Called without the aml flag argument. updateCardData runs only when
                            // the detail arrives, so cardData stays on the old card until then.
                            getPrepaidCardDetailListByPar(data.par) { detail ->
                                updateCardData(data)
                                view.updateContentView(data, detail)
                            }
                            // Leaving subscribe here ends the forEach at the first match.
                            return@subscribe
                        }
                    }
                },
                { error ->
                    (error as? ServiceException)?.let {
                        // Same maintenance and 30_1002 handling as initData, but the retry reruns
                        // reloadCardData with the same cardId.
                        if (!KonaNetworkUtil.handleMaintenanceError(
                                activity,
                                it.errorCode,
                                it.errorMessage
                            )
                        ) {
                            if (it.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() { reloadCardData(cardId) }
                                    override fun onNegative() {}
                                })
                            } else {
                                view.showErrorAlert(it.errorCode, it.errorMessage)
                            }
                        }
                    }
                }
            )
        compositeDisposable.add(loadSource)
    }

    override fun maskingCardNumber() {
        // Shows the masked token of the current card. Needs cardData to be set.
        view.displayCardNumber(false, KonaCardUtil.getMaskedToken(cardData))
    }

    /**
     * If the card has a TalvaRix token, fetches the real token by par and formats that. Otherwise
     * it formats the stored card number directly, with no network call.
     */
    override fun unmaskingCardNumber() {
        if (KonaCardUtil.hasTalvaRixToken(cardData)) {
            view.showLoadingDialog(true)
            val loadSource = RxTalvaRixEx.getInstance().getRealTalvaRixToken(cardData.par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        view.displayCardNumber(true, KonaCardUtil.formatCardNumber(it.talvaRixToken))
                    },
                    { error ->
                        (error as? ServiceException)?.let {
                            handleNetworkError(Triple(activity, error, view)) {
                                unmaskingCardNumber()
                            }
                        }
                    }
                )
            compositeDisposable.add(loadSource)
        } else {
            view.displayCardNumber(true, KonaCardUtil.formatCardNumber(cardData.cardNumber))
        }
    }

    override fun getCardListSize() = cardListSize

    /**
     * Only replaces the field. Callers such as reloadCardData refresh the view themselves.
     */
    override fun updateCardData(cardData: MerchantAvailableCardData) {
        this.cardData = cardData
    }

    override fun doChangeCard() {
        if (cardListSize == 0 || cardListSize == 1) { // 연결된 카드가 없거나 하나만 있는 경우
            view.showAlert(
                context.getString(R.string.alert1_531_title),
                context.getString(R.string.alert1_531_message)
            )
        } else {
            // The selection screen receives the purchase data and the par of the current card.
            ActivityUtil.startOnlinePaySelectCard(
                activity,
                rpgPurchaseData,
                cardData.par
            )
        }
    }

    /**
     * Returns true when cardList holds an ACTIVE card whose par differs from cardData's. Example:
     * two ACTIVE cards, one of them current, gives true; a single ACTIVE card that is current
     * gives false. Needs cardData to be set.
     */
    override fun existAnotherActiveCards(): Boolean {
        cardList.forEach {
            if (it.displayCardStatus == CardStatus.ACTIVE) {
                if (cardData.par != it.par) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Clears pointInfoList first, so an empty pointInfos leaves it empty and only hides the
     * loading dialog. Otherwise it builds one policy entry per point info, in order, requests
     * those policies for the card's serviceId, and passes the reply, pointInfos and this presenter
     * to GetAvailableCardPointCallback.
     */
    override fun getAvailableCardPoint(pointInfos: List<KonaPointInfoData>, cardData: CardBasicModel?) {
        pointInfoList.clear()
        if (pointInfos.isEmpty()) {
            view.showLoadingDialog(false)
            return
        }

        val policyList = ArrayList<PointPolicyInnerData>()
        for (pointInfo in pointInfos) {
            policyList.add(PointPolicyInnerData().apply {
                setPolicyId(pointInfo.policyId)
            })
        }

        view.showLoadingDialog(true)
        val loadSource = RxPointEx.getInstance().getCardPointPolicies(
            PointPolicyReqData().apply {
                // cardData is nullable here, and a null card sends a null serviceId.
                setServiceId(cardData?.serviceId)
                setPolicyIdList(policyList)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                { pointPolicyList ->
                    GetAvailableCardPointCallback(pointInfos, this).invoke(pointPolicyList)
                },
                { error ->
                    (error as? ServiceException)?.let {
                        handleNetworkError(Triple(activity, error, view)) {
                            getAvailableCardPoint(pointInfos, cardData)
                        }
                    }
                }
            )
        compositeDisposable.add(loadSource)
    }

    /**
     * Requests online coupons for this merchant, sending payAmount as the condition amount, and
     * passes them to the view as an ArrayList.
     */
    internal fun getUserCouponList(payAmount: Long) {
        // 파코 결제 시, 태블릿/폴더블에서는 쿠폰불러오기 미사용
        if (DeviceUtil.isTablet() || DeviceUtil.isFoldable()) {
            if (rpgPurchaseData.acquirerMerchantType != null && RpgMerchantType.PAYCO == rpgPurchaseData.acquirerMerchantType) {
                // Reports an empty coupon list without making any request.
                view.successCouponList(arrayListOf())
                return
            }
        }

        val couponRequest = MerchantCouponReqData().apply {
            setMerchantId(rpgPurchaseData.merchantId)
            setMerchantType(rpgPurchaseData.merchantType)
            setMethodType(CouponMethodType.ONLINE)
            setAcquirerId("")
            setConditionAmount(payAmount)
        }

        val loadSource = RxCouponEx.getInstance().getCouponBoxList(couponRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { Observable.just(ArrayList(it)) }
            .subscribe(
                { result ->
                    view.successCouponList(result)
                },
                { error ->
                    view.showLoadingDialog(false)
                    // Any other error only hides the loading dialog.
                    if (error is ServiceException) {
                        handleNetworkError(Triple(activity, error, view)) {
                            getUserCouponList(payAmount)
                        }
                    }
                }
            )

        compositeDisposable.add(loadSource)
    }

    /**
     * Estimates one coupon's discount on the pay amount. For a multi-discount coupon, when custom
     * point is on and a card is chosen, it then asks for the point benefit on what remains after
     * the coupon. In every other case, a newly built OnlinePaymentBenefitData is passed to
     * setCouponEstimated.
     */
    override fun getCouponEstimatedUse(couponData: CouponBoxItemData) {
        val order = CouponEstimatedUseReqData().apply {
            setCouponId(couponData.couponId)
            setCouponNo(couponData.couponNumber)
            setMerchantId(rpgPurchaseData.merchantId)
            setMerchantType(MerchantAllType.KONA_ONLINE)
            setPaymentAmount(getPayAmount())
        }

        view.showLoadingDialog(true)
        val loadSource = RxCouponEx.getInstance().getCouponEstimatedUse(order)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .flatMap {
                couponEstimatedUseData = it

                val botPointSource =
                    if (couponData.isMultiDcntCoupon && hasCustomPoint && ::cardData.isInitialized) {
                        // Example: amount 10000 with expAmt 1000 gives a pay amount of 9000. A
                        // coupon estimate of 2000 then leaves 7000 as the base for the point
                        // benefit.
                        val pointAmount = getPayAmount() - couponEstimatedUseData.amount.toLong()

                        val request = createBenefitRequest(pointAmount)
                        RxTransactionEx.getInstance().getOnlinePaymentBenefit(request)
                    } else {
                        Observable.just(OnlinePaymentBenefitData())
                    }

                return@flatMap botPointSource
            }
            .subscribe(
                { data ->
                    view.setCouponEstimated(couponEstimatedUseData, data as OnlinePaymentBenefitData)
                },
                { error ->
                    (error as? ServiceException)?.let {
                        handleNetworkError(Triple(activity, error, view)) {
                            getCouponEstimatedUse(couponData)
                        }
                    }
                }
            )
        compositeDisposable.add(loadSource)
    }

    /**
     * Does nothing until hasCustomPoint is true and cardData is set. The user point in the reply
     * becomes the view's initial total discount.
     */
    override fun getOnlinePaymentBenefit(amount: Long) {
        if (!hasCustomPoint || !::cardData.isInitialized) {
            return
        }

        val onlinePaymentBenefitRequest = createBenefitRequest(amount)

        view.showLoadingDialog(true)
        val loadSource =
            RxTransactionEx.getInstance().getOnlinePaymentBenefit(onlinePaymentBenefitRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    { data ->
                        view.initTotalDiscount(data.pointInfo.userPoint)
                    },
                    { error ->
                        (error as? ServiceException)?.let {
                            handleNetworkError(Triple(activity, error, view)) {
                                getOnlinePaymentBenefit(amount)
                            }
                        }
                    }
                )
        compositeDisposable.add(loadSource)
    }

    /**
     * Builds the benefit request from the current cardData and rpgPurchaseData, with pointAmount
     * as the original amount. Both lateinit fields must be set; callers check only cardData.
     */
    private fun createBenefitRequest(pointAmount: Long): OnlinePaymentBenefitReqData {
        val benefitRequest = OnlinePaymentBenefitReqData().apply {
            setPar(cardData.par)
            setServiceId(cardData.serviceId)
            setBalance(cardData.balance.toLong())
            setMerchantId(rpgPurchaseData.merchantId)
            setMerchantType(MerchantType.KONA_ONLINE.type)
            setOrgAmt(pointAmount)
        }

        return benefitRequest
    }

    /**
     * Pre-checks the payment before the password step. The coupon source and the point source are
     * zipped first: a non-empty agreement list redeems points, adding par when it is present and
     * non-empty, and otherwise cancelRedeemTime runs. Needs cardInfo from
     * getPrepaidCardDetailListByPar.
     */
    override fun checkOnlinePurchase(vat: String, paymentData: PaymentData) {
        // Read at call time from rpgPurchaseData rather than getPayAmount, so expAmt is not taken
        // off for the check request.
        val amount = rpgPurchaseData.amount

        view.showLoadingDialog(true)
        val loadSource = if (paymentData.couponData != null) {
            RxCouponEx.getInstance().getCouponByData(paymentData.couponData!!)
        } else {
            RxCouponEx.getInstance().getCouponDefault()
        }

        val pointObs = if (paymentData.agreementList.isNotEmpty()) {
            RxPointEx.getInstance().setRedeemPointV2ByPayment(RedeemPointV2ReqData().apply {
                setAgreementList(paymentData.agreementList)
                val par = paymentData.par
                if (par != null && par.isNotEmpty()) {
                    setPar(paymentData.par)
                }
            })
        } else {
            RxPointEx.getInstance().cancelRedeemTime()
        }

        // zipWith waits for one emission from each source. The next stage ignores the Pair, so
        // this only makes the coupon and point calls finish before the check request.
        val source2 = loadSource.zipWith(
            pointObs
        ) { coupon, point -> Pair(coupon, point) }
            .flatMap {
                Observable.just(it)
            }
            .flatMap {
                RxTransactionEx.getInstance().requestCheckOnlinePurchase(amount.toDouble(), vat, rpgPurchaseData, cardData)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                { data ->
                    KonaLog.d("EmvQr", "checkPayment - linkedTran : " + data.linkedTran + " / linkedTranResCode : " + data.linkedTranResCode)
                    // The cnvg shortfall path is taken only when the card does not recharge before
                    // payment and linkedTran is "10" with a result code that is null, empty or
                    // "13". Any other reply moves on to the password check.
                    if (cardInfo.isAutoRechargeBeforePayment.not() && data.linkedTran == "10" && (data.linkedTranResCode.isNullOrEmpty() || data.linkedTranResCode == "13")) {
                        view.insufficientAmountForCnvg(cardInfo)
                    } else {
                        view.startCheckPassword()
                    }
                },
                { error ->
                    (error as? ServiceException)?.let {
                        // Known codes map to fixed alerts or to the insufficient-amount view.
                        // Unknown codes get a retry that reruns the whole check, including the
                        // coupon and point calls.
                        when (it.errorCode) {
                            "26_0100_012" -> {
                                view.showAlert(
                                    context.getString(R.string.alert1_19001_title),
                                    context.getString(R.string.alert1_19001_message)
                                )
                            }
                            "26_0100_013" -> {
                                view.insufficientAmount()
                            }
                            "56_2005_001" -> {
                                view.showAlert(
                                    context.getString(R.string.alert1_213_title),
                                    context.getString(R.string.alert1_213_message)
                                )
                            }
                            "56_2005_002" -> {
                                view.showAlert(
                                    context.getString(R.string.alert1_309_title),
                                    context.getString(R.string.alert1_309_message)
                                )
                            }
                            "56_2005_003" -> {
                                view.showAlert(
                                    context.getString(R.string.alert1_310_title),
                                    context.getString(R.string.alert1_310_message)
                                )
                            }
                            "56_2005_004" -> {
                                view.showAlert(
                                    context.getString(R.string.alert1_01_title),
                                    context.getString(R.string.alert1_01_message)
                                )
                            }
                            else -> {
                                handleNetworkError(Triple(activity, error, view)) {
                                    checkOnlinePurchase(vat, paymentData)
                                }
                            }
                        }
                    }
                }
            )
        compositeDisposable.add(source2)
    }

    /**
     * Submits the purchase with the same coupon and point steps as checkOnlinePurchase, then
     * requests the payment QR for referenceId. Its error mapping matches checkOnlinePurchase
     * except that the 26_0100 codes have no case of their own and fall to the retry branch.
     */
    override fun requestOnlinePurchase(referenceId: String, vat: String, paymentData: PaymentData) {
        view.showLoadingDialog(true)

        val loadSource = if (paymentData.couponData != null) {
            RxCouponEx.getInstance().getCouponByData(paymentData.couponData!!)
        } else {
            RxCouponEx.getInstance().getCouponDefault()
        }

        val pointObs = if (paymentData.agreementList.isNotEmpty()) {
            RxPointEx.getInstance().setRedeemPointV2ByPayment(RedeemPointV2ReqData().apply {
                setAgreementList(paymentData.agreementList)
                val par = paymentData.par
                if (par != null && par.isNotEmpty()) {
                    setPar(paymentData.par)
                }
            })
        } else {
            RxPointEx.getInstance().cancelRedeemTime()
        }

        val source2 = loadSource.zipWith(
            pointObs
        ) { coupon, point -> Pair(coupon, point) }
            .flatMap {
                Observable.just(it)
            }
            .flatMap {
                RxTransactionEx.getInstance().requestRPGPurchase(referenceId, vat, rpgPurchaseData, cardData)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                { qrImage ->
                    FirebaseAnalyticsUtil.logEvent(
                        "payment_qr",
                        "card_name",
                        cardData.serviceName
                    )
                    // BASIC prepaid cards get an empty alias, and all other types get the masked
                    // token.
                    val cardAlias = if (cardData.prepaidType == PrepaidServiceType.BASIC) {
                        ""
                    } else {
                        KonaCardUtil.getMaskedToken(cardData)
                    }
                    view.successPaymentQr(qrImage, cardAlias)
                },
                { error ->
                    view.showLoadingDialog(false)
                    (error as? ServiceException)?.let {
                        when (it.errorCode) {
                            "56_2005_001" -> {
                                view.showAlert(
                                    context.getString(R.string.alert1_213_title),
                                    context.getString(R.string.alert1_213_message)
                                )
                            }
                            "56_2005_002" -> {
                                view.showAlert(
                                    context.getString(R.string.alert1_309_title),
                                    context.getString(R.string.alert1_309_message)
                                )
                            }
                            "56_2005_003" -> {
                                view.showAlert(
                                    context.getString(R.string.alert1_310_title),
                                    context.getString(R.string.alert1_310_message)
                                )
                            }
                            "56_2005_004" -> {
                                view.showAlert(
                                    context.getString(R.string.alert1_01_title),
                                    context.getString(R.string.alert1_01_message)
                                )
                            }
                            else -> {
                                handleNetworkError(Triple(activity, error, view)) {
                                    requestOnlinePurchase(referenceId, vat, paymentData)
                                }
                            }
                        }
                    }
                }
            )
        compositeDisposable.add(source2)
    }

    /**
     * Shows the plain empty view at once. When areaCode is present, it looks up a city name and
     * shows the empty view again with that name. A null areaCode only hides the loading dialog,
     * and lookup errors only close the dialog through doOnEach.
     */
    private fun getCityNameByPayco(areaCode: String?) {
        view.emptyView()
        if (areaCode == null) view.showLoadingDialog(false)
        areaCode?.let {
            val loadSource = RxPayment.getCityNameByPayco(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        view.emptyView(it)
                    },
                    { }
                )
            compositeDisposable.add(loadSource)
        }
    }

    /**
     * Amount to pay with expAmt taken off. Example: amount 15000 and expAmt 3000 give 12000. Reads
     * rpgPurchaseData, so it can run only after initData has stored it.
     */
    private fun getPayAmount(): Long {
        return rpgPurchaseData.amount.toLong() - rpgPurchaseData.expAmt
    }

    /**
     * Disposes every tracked request. A disposed RxJava CompositeDisposable also disposes anything
     * added to it later, so requests started after this are cancelled as soon as they are added.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }
}
