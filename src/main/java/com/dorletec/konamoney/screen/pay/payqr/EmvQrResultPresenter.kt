/*
 * Runs the screen that pays a merchant from a scanned EMV merchant QR code. onCreate reads the raw
 * QR text, the card par and a flag from the bundle. initData parses the QR into purchaseData and
 * merchantName, then loads the merchant's usable cards together with the expected-amount base
 * policy. When the bundle's par is among those cards, coupons and user points are loaded and the
 * card detail is stored in cardInfo, which checkPayment, requestPayment and reloadCardData all
 * read. checkPayment sends the purchase with onlyCheck set and, on success, has the view start
 * password checking; requestPayment sends the same purchase without that flag. Every request runs
 * on the io scheduler, reports on the main thread, and is held in one CompositeDisposable that
 * detachView disposes.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.pay.observable.RxPayment
import com.dorletec.konamoney.screen.pay.payqr.contract.EmvQrResultContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.EnvUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionData
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.enums.MerchantAllType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseReqData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.konasl.emv.merchant.qr.code.MerchantQrCode
import app.point.model.CardPointInfo
import app.point.model.PaymentData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

/**
 * getActivity and getContext cast the view directly, so the view must be the hosting Activity
 * itself; any other view makes those casts throw ClassCastException.
 */
class EmvQrResultPresenter(internal var view: EmvQrResultContract.View) : EmvQrResultContract.Presenter {
    /**
     * Puts nothing in the bundle; the screen's inputs come only from the bundle read in onCreate.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
    }

    private fun getActivity(): Activity {
        return view as Activity
    }

    private fun getContext(): Context {
        return view as Context
    }

    /**
     * Created on first use and holds every subscription started here, so detachView cancels them
     * all at once.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Holds the card point entries whose policy lookup succeeded in the current round, in the
     * order the lookups finished; getAvailableCardPoint clears it and onCardPointLoaded hands it
     * to the view.
     */
    private val availableCardPoints: ArrayList<CardPointInfo> = arrayListOf()
    /**
     * Counts finished policy lookups, successes and failures alike, for the current
     * getAvailableCardPoint round; onCardPointLoaded compares it with the list size.
     */
    private var loadedCardPointCount: Int = 0
    /**
     * True when the last list given to getAvailableCardPoint was empty; initData then hides the
     * loading dialog itself, because no point lookup will do it.
     */
    private var pointListEmpty: Boolean = false

    /**
     * tempCode, displayServiceName and par are set in onCreate, purchaseData and merchantName in
     * parseQrCode, and cardInfo only when initData receives a card detail with a non-empty par;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tempCode: String
    private lateinit var cardInfo: PrepaidCardDetailInfoData
    private lateinit var purchaseData: RPGPurchaseData
    private lateinit var merchantName: String
    private lateinit var displayServiceName: String
    private lateinit var par: String
    /**
     * Read from the bundle in onCreate and only returned by isCnvgAmlReject; it stays false when
     * the bundle or the key is missing.
     */
    private var cnvgAmlReject = false


    /**
     * Throws if called before initData or reloadCardData has stored a card detail.
     */
    override fun getCardData(): PrepaidCardDetailInfoData {
        return cardInfo
    }

    /**
     * Disposing cancels every pending request started here, so none of their callbacks reach the
     * view afterwards.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    /**
     * 사용가능금액, 포인트 조회
     */
    internal fun loadAvailableUserPoint() {
        // When the environment does not support user points, the view is told and no request is
        // sent.
        if(!EnvUtil.isUserPointSupported()) {
            view.doNotSupportedUserPoint()
            return
        }

        val availableUserCash = RxPointEx.getInstance().getAvailableUserCash()
        val settingsOfUserPointUsage = RxPointEx.getInstance().getSettingsOfUserPointUsage()
        val userCashPolicyInfo = RxPointEx.getInstance().getUserCashPolicyInfo()
        // zip waits until all three sources have emitted and combines their first items, so the
        // view hears nothing until cash, usage settings and policy have all arrived; an error from
        // any one of them ends the whole load in the error branch.
        val disposable: Disposable = Observable.zip(
            availableUserCash,
            settingsOfUserPointUsage,
            userCashPolicyInfo,
            object : Function3<AvailablePointData, KonaCustomPointInfoData, UserPointPolicyData, Triple<AvailablePointData, KonaCustomPointInfoData, UserPointPolicyData>> {
                override fun apply(
                    availablePointData: AvailablePointData,
                    pointInfoData: KonaCustomPointInfoData,
                    policyData: UserPointPolicyData
                ) = Triple(availablePointData, pointInfoData, policyData)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.successAvailableUserPoint(it.first)
                view.userPointPolicy(it.second, it.third)
                // The dialog is hidden here only while no card point entries have been collected;
                // once some are listed, it is left as it is.
                if(availableCardPoints.isEmpty())
                    view.showLoadingDialog(false)
            }, { error ->
                view.showLoadingDialog(false)

                // Only ServiceException goes to the shared network error handling, whose callback
                // reruns the whole load; any other error is dropped after the dialog is hidden.
                when(error) {
                    is ServiceException -> handleNetworkError(Triple(getActivity(), error, view)) {
                        loadAvailableUserPoint()
                    }

                    else -> {}
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * 카드 포인트정책 조회
     */
    fun getCardPointPolicyInfo(cardData: CardBasicModel, policyId: String, paymentPointInfoData: CardPointInfo, listSize: Int) {
        // Fetches the policy for one card point entry. On success the policy is attached to
        // paymentPointInfoData and the entry joins availableCardPoints. Both branches count the
        // lookup through onCardPointLoaded, so the round can finish even when some lookups fail.
        val cardPointPolicy = RxPointEx.getInstance().getCardPointPolicyInfo(cardData, policyId)
        val disposable: Disposable = cardPointPolicy
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                paymentPointInfoData.pointPolicyData = it
                availableCardPoints.add(paymentPointInfoData)
                onCardPointLoaded(listSize)
                view.showLoadingDialog(false)
            }, { error ->
                onCardPointLoaded(listSize)
                view.showLoadingDialog(false)

                when(error) {
                    is ServiceException -> handleNetworkError(Triple(getActivity(), error, view)) {
                        // The failed try was already counted above, so the retry takes that count
                        // back first; otherwise a retried entry would count twice and the list
                        // could reach the view before the other lookups finish.
                        loadedCardPointCount -= 1
                        getCardPointPolicyInfo(cardData, policyId, paymentPointInfoData, listSize)
                    }
                    else -> {}
                }
            })

        compositeDisposable.add(disposable)
    }

    fun onCardPointLoaded(listSize: Int) {
        // Example: with listSize 3, the third finished lookup raises the count to 3, and the view
        // receives whichever entries succeeded, two if one of them failed.
        loadedCardPointCount += 1
        // The equality test means the view is told once per round, on the last lookup to finish.
        if(loadedCardPointCount == listSize) {
            view.showLoadingDialog(false)

            view.successAvailableCardPoint(availableCardPoints)
        }
    }

    /**
     * Starts one policy lookup per point entry, all at the same time, so results can arrive in any
     * order. The counter and the list are reset first so that a new round does not mix with the
     * previous one.
     */
    override fun getAvailableCardPoint(pointInfoList: List<KonaPointInfoData>, cardData: PrepaidCardDetailInfoData) {
        loadedCardPointCount = 0

        var paymentPointInfoData: CardPointInfo
        // Each entry's pointAmount is set to its position in pointInfoList: 0 for the first entry,
        // 1 for the second, and so on. It is not a point value read from the data.
        var pointAmount = 0

        availableCardPoints.clear()
        pointListEmpty = pointInfoList.isEmpty()
        // With an empty list no lookup starts and onCardPointLoaded never runs, so
        // successAvailableCardPoint is not called; only the dialog is hidden.
        if(pointInfoList.isEmpty()) {
            KonaLog.d("getAvailableCardPoint pointInfoList isEmpty")

            view.showLoadingDialog(false)
        } else {
            KonaLog.d("getAvailableCardPoint pointInfoList isNotEmpty")
            for (pointInfoData in pointInfoList) {
                paymentPointInfoData = CardPointInfo()
                paymentPointInfoData.pointAmount = pointAmount
                paymentPointInfoData.pointInfoData = pointInfoData
                getCardPointPolicyInfo(cardData, pointInfoData.getPolicyId(), paymentPointInfoData, pointInfoList.size)
                pointAmount += 1
            }
        }
    }

    /**
     * 사용 가능 쿠폰 조회
     */
    override fun getUserCouponList(payAmount: Long, showUseCouponDialog: Boolean) {
        // Requests the offline coupons usable at the QR merchant for payAmount, which needs
        // purchaseData from parseQrCode. initData and reloadCardData call this with 0 and without
        // showing the dialog.
        val param = MerchantReqData()
        param.setMerchantId(purchaseData.getMerchantId())
        param.setMerchantType(MerchantType.MC)
        if(showUseCouponDialog)
            view.showLoadingDialog(true)
        val disposable: Disposable = RxPayment.getUserMerchantCouponList(param, CouponMethodType.OFFLINE, "", payAmount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { responseData ->
                Observable.just(responseData)
            }
            .subscribe(
                {
                    view.showLoadingDialog(false)
                },
                { err ->
                    view.showLoadingDialog(false)

                    when (err) {
                        is ServiceException -> {
                            handleNetworkError(Triple(getActivity(), err, view)) {
                               getUserCouponList(payAmount, showUseCouponDialog)
                            }
                        }
                        else -> { }
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun getCouponEstimatedUse(couponData: CouponBoxItemData, payAmount: Long) {
        // Asks the server what the chosen coupon would do to payAmount at this merchant, and
        // passes the answer to setCouponEstimated.
        val param = CouponEstimatedUseReqData()
        param.setCouponId(couponData.couponId)
        param.setCouponNo(couponData.couponNumber)
        param.setMerchantId(purchaseData.getMerchantId())
        param.setMerchantType(MerchantAllType.MC)
        param.setPaymentAmount(payAmount)

        view.showLoadingDialog(true)
        val disposable: Disposable = RxCouponEx.getInstance().getCouponEstimatedUse(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach fires for the item and again for completion or error, so the dialog is
                // hidden on every path; because it follows observeOn, it runs on the main thread.
                view.showLoadingDialog(false)
            }
            .subscribe(
                {
                    view.setCouponEstimated(it)
                },
                { err ->
                    when (err) {
                        is ServiceException -> {
                            handleNetworkError(Triple(getActivity(), err, view)) {
                                getCouponEstimatedUse(couponData, payAmount)
                            }
                        }
                        else -> { }
                    }
                }
            )

        compositeDisposable.add(disposable)
    }


    /**
     * 화면에서 결제버튼 선택
     */
    override fun checkPayment(amount: Long, expAmt: Int, paymentData: PaymentData ) {
        // Sends the same coupon and point steps as requestPayment, then sends the purchase with
        // onlyCheck set. Success leads to password checking, not to a completed payment.
        view.showLoadingDialog(true)

        // useCoupon is sent when a coupon is chosen and skipCoupon when it is not, so the zip
        // below always has a coupon source.
        val checkObservable = if( paymentData.couponData!=null ) {
            // 쿠폰결제
            RxCouponEx.getInstance().useCoupon(paymentData.couponData!!)
        } else {
            // 쿠폰결제 안함
            RxCouponEx.getInstance().skipCoupon()
        }

        // Point redemption is sent only when the user agreed to at least one item, and par is
        // added only when it is non-empty; otherwise cancelRedeemTime runs in its place.
        val pointObservable = if( paymentData.agreementList.isNotEmpty() ) {
            // 포인트 사용 적립
            val pointParam = RedeemPointV2ReqData()
            pointParam.setAgreementList(paymentData.agreementList)
            if( !paymentData.par.isNullOrEmpty() ) {
                pointParam.setPar(paymentData.par)
            }

            RxPointEx.getInstance().setRedeemPointV2ByPayment(pointParam)
        } else {
            // 포인트 사용 적립 안함
            RxPointEx.getInstance().cancelRedeemTime()
        }

        // zipWith waits for both the coupon step and the point step. The pair is reduced to the
        // coupon result, which the next step ignores, so these calls only gate the purchase
        // request, and an error in either of them means the purchase is never sent.
        val disposable: Disposable = checkObservable.zipWith(pointObservable) { coupon, point -> Pair(coupon, point) }
            .flatMap {
                Observable.just(it.first)
            }
            .flatMap {
                val param = KonaPGTransactionData()
                param.setMerchantId(purchaseData.getMerchantId())
                param.setTotalAmount(amount.toDouble())
                // onlyCheck marks this request as a check; requestPayment builds the same data
                // without calling setOnlyCheck.
                param.setOnlyCheck(true)
                param.setExpAmt(expAmt)

                RxTransactionEx.getInstance().requestEmvQrPurchase(param, cardInfo)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                { responseData ->
                    KonaLog.d("EmvQr", "checkPayment - linkedTran : ${responseData.linkedTran} / linkedTranResCode : ${responseData.linkedTranResCode}")

                    // When auto recharge before payment is off, linkedTran is "10" and
                    // linkedTranResCode is empty or "13", the view goes to
                    // insufficientAmountForCnvg instead of password checking. Example: linkedTran
                    // "10", a null resCode and auto recharge off take this path, while any other
                    // resCode goes on to startCheckPassword.
                    if(!cardInfo.isAutoRechargeBeforePayment && responseData.linkedTran == "10" &&
                        (responseData.linkedTranResCode.isNullOrEmpty() || responseData.linkedTranResCode == "13")) {
                        view.insufficientAmountForCnvg()
                        return@subscribe
                    }

                    // 비밀번호 검증 프로세스
                    view.startCheckPassword()
                },
                { err ->
                    if(err is ServiceException) {
                        // Each listed error code gets its own alert or screen and returns. Any
                        // other ServiceException falls through to handleNetworkError, which
                        // retries the whole check. Errors of other types are ignored; doOnEach has
                        // already hidden the dialog.
                        when (err.errorCode) {
                            "26_0100_003" -> {
                                // This code closes the screen through showFinishAlert, which
                                // returns result 1.
                                showFinishAlert()
                                return@subscribe
                            }
                            "26_0100_012" -> {
                                // The message of this alert is formatted with the error code
                                // itself.
                                view.showAlert(
                                    getContext().getString(R.string.alert1_19001_title),
                                    getContext().getString(R.string.alert1_19001_message, err.errorCode)
                                )
                                return@subscribe
                            }
                            "26_0100_013" -> { // 잔액부족
                                view.insufficientAmount()
                                return@subscribe
                            }

                            "56_2005_001" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_213_title),
                                    getContext().getString(R.string.alert1_213_message)
                                )
                                return@subscribe
                            }

                            "56_2005_002" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_309_title),
                                    getContext().getString(R.string.alert1_309_message)
                                )
                                return@subscribe
                            }

                            "56_2005_003" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_310_title),
                                    getContext().getString(R.string.alert1_310_message)
                                )
                                return@subscribe
                            }

                            "56_2005_004" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_01_title),
                                    getContext().getString(R.string.alert1_01_message)
                                )
                                return@subscribe
                            }
                        }

                        handleNetworkError(Triple(getActivity(), err, view)) {
                            checkPayment(amount, expAmt, paymentData)
                        }
                    }
                }
            )

        compositeDisposable.add(disposable)
    }


    fun showFinishAlert() {
        // The alert's callback sets result 1 and finishes the activity, so the caller receives
        // result 1 whatever path led here.
        val title = getContext().getString(R.string.alert1_258_title)
        val msg = getContext().getString(R.string.alert1_258_message)
        view.showAlert(title, msg) { finishWithResult() }
    }

    /**
     * Must run after onCreate, which sets tempCode and par. It parses the QR, shows the merchant
     * and service names, then loads the merchant's card list and the expected-amount base in one
     * zipped request.
     */
    override fun initData() {
        // 01. QR코드 분석처리
        try{
            // Any exception thrown while parsing shows an alert whose only action finishes the
            // activity, and nothing else is loaded.
            parseQrCode(tempCode)
        }catch (e : Exception){
            val title = getContext().getString(R.string.alert1_257_title)
            val msg = getContext().getString(R.string.alert1_257_message, EnvUtil.getEnvValue(), EnvUtil.getEnvValue() )

            view.showAlert(title, msg) {
                finishActivity()
            }

            KonaLog.e(e, EmvQrResultActivity.TAG)
            return
        }


        // 02. 화면처리
        view.setPurchaseInfo(merchantName, displayServiceName)


        // 03. 데이타처리


        // 03-01. 선택된 가맹점으로 결제 가능여부 및 할인쿠폰조회 처리
        // - 선택된 가맹점을 결제할 수 있는지 파악한다.
        view.showLoadingDialog(true)

        // Both requests are zipped, so the flatMap below runs only when the card list and the base
        // policy have both arrived.
        val observable = RxCardServiceEx.getInstance().getMerchantAvailableCardList(purchaseData)
        val observableBase = RxTransactionEx.getInstance().getExpAmtBase()

        val disposable = observable.zipWith(observableBase) { payList, basePolicy -> Pair(payList, basePolicy) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { responseData ->
                var cardInfo: MerchantAvailableCardData? = null

                // This local cardInfo shadows the field, which is set only in the subscriber
                // below. The loop looks for the card whose par matches the bundle's par; on a
                // match it starts the coupon and user point loads and stops with cardInfo set.
                if(responseData.first.isNotEmpty()) {
                    for(i in responseData.first) {
                        cardInfo = i

                        if(cardInfo.par == par) {
                            // 쿠폰조회
                            getUserCouponList(0, false)
                            loadAvailableUserPoint()

                            break
                        }

                        // Cleared after each non-matching card, so cardInfo stays null unless the
                        // loop breaks on a match.
                        cardInfo = null
                    }
                }

                if(responseData.second.isNotEmpty()) {
                    try {
                        // Only the first policy entry is read. Example: a policyValue of "5000"
                        // gives 5000 to setExpAmtBase, while a value that does not parse as an Int
                        // is only logged, and the chain goes on.
                        val expAmtBase = Integer.parseInt(responseData.second[0].policyValue)
                        view.setExpAmtBase(expAmtBase)
                    } catch (e : Exception) {
                        KonaLog.e(e, "EmvQrResultPresenter")
                    }
                }

                // With no matching card an empty-constructed detail object is passed on, and the
                // subscriber treats an empty par as no usable card.
                if (cardInfo != null) {
                    // 결제카드 상세조회
                    RxCardServiceEx.getInstance().getPrepaidCardDetailInfo(par)
                } else {
                    Observable.just(PrepaidCardDetailInfoData())
                }
            }
            .subscribe(
                { cardView ->
                    if(cardView.par.isNullOrEmpty()) {
                        view.showLoadingDialog(false)
                        showFinishAlert()
                        return@subscribe
                    }

                    cardInfo = cardView
                    // pointListEmpty is set only by getAvailableCardPoint; when that call's last
                    // list was empty, no point lookup will hide the dialog, so it is hidden here.
                    if(pointListEmpty) {
                        view.showLoadingDialog(false)
                    }

                    view.updateContentView(cardInfo)
                },
                { err ->
                    view.showLoadingDialog(false)

                    when (err) {
                        is ServiceException -> {
                            handleNetworkError( Triple(getActivity(), err, view) ) {
                                initData()
                            }
                        }
                        else -> {}
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Makes the real purchase with the same coupon and point steps as checkPayment but without
     * onlyCheck. A zero amount returns at once, before the dialog is shown.
     */
    override fun requestPayment(amount: Long, expAmt: Int, paymentData: PaymentData ) {
        if(amount==0L) return

        view.showLoadingDialog(true)

        val checkObservable = if( paymentData.couponData!=null ) {
            // 쿠폰결제
            RxCouponEx.getInstance().useCoupon(paymentData.couponData!!)
        } else {
            // 쿠폰결제 안함
            RxCouponEx.getInstance().skipCoupon()
        }

        val pointObservable = if( paymentData.agreementList.isNotEmpty() ) {
            // 포인트 사용 적립
            val pointParam = RedeemPointV2ReqData()
            pointParam.setAgreementList(paymentData.agreementList)
            if( !paymentData.par.isNullOrEmpty() ) {
                pointParam.setPar(paymentData.par)
            }

            RxPointEx.getInstance().setRedeemPointV2ByPayment(pointParam)
        } else {
            // 포인트 사용 적립 안함
            RxPointEx.getInstance().cancelRedeemTime()
        }

        val disposable: Disposable = checkObservable.zipWith(pointObservable) { coupon, point -> Pair(coupon, point) }
            .flatMap {
                Observable.just(it.first)
            }
            .flatMap {
                val param = KonaPGTransactionData()
                param.setMerchantId(purchaseData.getMerchantId())
                param.setTotalAmount(amount.toDouble())
                param.setExpAmt(expAmt)

                RxTransactionEx.getInstance().requestEmvQrPurchase(param, cardInfo)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                { purchaseResult ->
                    KonaLog.d("EmvQr", "responseCode : ${purchaseResult.responseCode}")

                    // On success the card's service name is logged to analytics, and home and
                    // wallet are marked for refresh before the completion screen opens.
                    FirebaseAnalyticsUtil.logEvent("payment_qr", "card_name", cardInfo.serviceName)
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

                    // When linkedTran is "10", the result's par is replaced with the par of
                    // cardInfo.cnvgCardInfo before the result is passed to the completion screen.
                    if(purchaseResult.linkedTran == "10") {
                        purchaseResult.setPar(cardInfo.cnvgCardInfo.par)
                    }

                    view.startEmvQrCompleteActivity(merchantName, purchaseResult)
                },
                { err ->
                    if(err is ServiceException) {
                        // The error codes are handled as in checkPayment, but the fallback retry
                        // reruns requestPayment, which sends the coupon, point and purchase steps
                        // again.
                        when (err.errorCode) {
                            "26_0100_003" -> {
                                showFinishAlert()
                                return@subscribe
                            }
                            "26_0100_012" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_19001_title),
                                    getContext().getString(R.string.alert1_19001_message, err.errorCode)
                                )
                                return@subscribe
                            }
                            "26_0100_013" -> { // 잔액부족
                                view.insufficientAmount()
                                return@subscribe
                            }

                            "56_2005_001" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_213_title),
                                    getContext().getString(R.string.alert1_213_message)
                                )
                                return@subscribe
                            }

                            "56_2005_002" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_309_title),
                                    getContext().getString(R.string.alert1_309_message)
                                )
                                return@subscribe
                            }

                            "56_2005_003" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_310_title),
                                    getContext().getString(R.string.alert1_310_message)
                                )
                                return@subscribe
                            }

                            "56_2005_004" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_01_title),
                                    getContext().getString(R.string.alert1_01_message)
                                )
                                return@subscribe
                            }
                        }

                        handleNetworkError(Triple(getActivity(), err, view)) {
                            requestPayment(amount, expAmt, paymentData)
                        }
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun reloadCardData() {
        view.showLoadingDialog(true)
        // Fetches the current card again by its par, which needs cardInfo already set by initData,
        // then reloads coupons and user points and refreshes the view with the new detail.
        val disposable: Disposable = RxCardServiceEx.getInstance().getPrepaidCardDetailInfo(cardInfo.par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // This doOnEach comes before the flatMap, so the dialog is hidden as soon as the
                // card detail arrives or fails.
                view.showLoadingDialog(false)
            }
            .flatMap { cardView ->
                getUserCouponList(0, false)
                loadAvailableUserPoint()

                Observable.just(cardView)
            }
            .subscribe(
                { cardView ->
                    cardInfo = cardView

                    view.updateContentView(cardInfo)
                    // After the new card detail is shown, the view updates its expected-amount
                    // count and locks the price field.
                    view.updateExpAmtCount()
                    view.lockPriceEditText()
                },
                { err ->
                    when (err) {
                        is ServiceException -> {
                            handleNetworkError(Triple(getActivity(), err, view)) {
                                reloadCardData()
                            }
                        }
                        else -> {}
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * 0. 뷰 데이타/이벤트 initialize
     * 인텐트로 전달된 데이타 추출
     */
    override fun onCreate(bundle: Bundle?) {
        // A missing bundle or key gives an empty string or false here instead of null.
        tempCode = bundle?.getString("intent_emvqr_code") ?: ""
        displayServiceName = bundle?.getString("param_display_service_name") ?: ""
        par = bundle?.getString("param_par") ?: ""
        cnvgAmlReject = bundle?.getBoolean("intent_is_cnvg_aml_reject", false) ?: false
    }

    override fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean {
        // Both checks must pass: a non-empty list alone is not enough when cnvgCardInfo is null.
        return cardInfo.cnvgCardInfoList.isNotEmpty() && cardInfo.cnvgCardInfo != null
    }

    override fun isCnvgAmlReject(): Boolean {
        return cnvgAmlReject
    }


     // 화면용 QR데이타 세팅
    fun parseQrCode(tempCode:String) {
        // Parses the raw QR text and reads two data elements by path: the merchant name in the
        // local language and the merchant ID under the merchant account information template. The
        // ID becomes purchaseData, which every later request uses, and the name becomes
        // merchantName for the view.
        val parser = MerchantQrCode.Parser()
        val merchantQrCode = parser.parse(tempCode)

        KonaLog.d(EmvQrResultActivity.TAG, "tempCode: $tempCode")

        val merchantNameData = merchantQrCode.getDataElement("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE.MERCHANT_NAME_IN_LOCAL_LANGUAGE")
        println("" + merchantNameData.dataElementName + " :: " + merchantNameData.encodedValue + " :: " + merchantNameData.value)
        val merchantIdValue = merchantQrCode.getDataElement( "DBBL_MERCHANT_ACCOUNT_INFORMATION.MERCHANT_ID")
        println("" + merchantIdValue.dataElementName + " :: " + merchantIdValue.encodedValue + " :: " + merchantIdValue.value)

        // 결제용
        val purchase = RPGPurchaseData()
        purchase.setMerchantId(merchantIdValue.value)
        // MerchantType.MC matches the merchant type sent with the coupon requests.
        purchase.setMerchantType(MerchantType.MC)
        purchaseData = purchase

        // UI Data
        merchantName = merchantNameData.value
    }


    // 화면처리
    private fun finishWithResult() {
        // Result 1 tells the caller that the screen ended through showFinishAlert.
        getActivity().setResult(1)
        finishActivity()
    }

    private fun finishActivity() {
        getActivity().finish()
    }
}
