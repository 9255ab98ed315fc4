/*
 * Drives the remote payment screen by calling the card, coupon, point, account and transaction SDK
 * helpers off the main thread and sending each result or error to the view on the main thread.
 * onCreate restores the merchant data and card par. initData then loads the card detail and passes
 * it to handleCardData, which may check an AML result before refreshCnvgAmlState loads coupons and
 * user points (first load) or redraws the card (reload). checkPayment runs a check-only payment
 * request before the password step, and requestPayment sends the real one. Every subscription goes
 * into one CompositeDisposable that detachView disposes.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getSerializableExt
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.integrationpay.remotepay.contact.RemotePayContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.isRejectReasonOther
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.enums.CouponProductType
import com.dorletec.konaprepaysdk.enums.CouponSubType
import com.dorletec.konaprepaysdk.enums.IssuedCouponType
import com.dorletec.konaprepaysdk.enums.MerchantAllType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseReqData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantCouponReqData
import com.dorletec.konaprepaysdk.model.data.PointPolicyInnerData
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData
import com.dorletec.konaprepaysdk.model.data.RemotePaymentReqData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.point.model.CardPointInfo
import app.point.model.PaymentData
import app.pay.model.RemotePayMerchantData
import acquirer.AcquirerInfo
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class RemotePayPresenter(private val view: RemotePayContract.View) : RemotePayContract.Presenter {

    /**
     * The view is cast on each access, so the object passed as the view must itself be an
     * Activity; any other implementation throws ClassCastException when the error handlers or
     * alerts use it.
     */
    private val activity: Activity
        get() = view as Activity
    private val context: Context
        get() = view as Context

    /**
     * Created on first use and disposed in detachView; once disposed, RxJava disposes any
     * subscription added later at once, so calls made after detachView deliver nothing.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Filled by getAvailableCardPoint and cleared at its start; loadUserPoints reads it to decide
     * whether to hide the loading dialog itself.
     */
    private val availablePoints = ArrayList<CardPointInfo>()

    /**
     * Set in onCreate and read by initData, so onCreate must run first or the lateinit access
     * throws.
     */
    private lateinit var par: String

    /**
     * Assigned only when a card detail request succeeds; getCardData, hasCnvgCard, reloadCardData
     * and both payment calls read it and throw UninitializedPropertyAccessException before then.
     */
    private lateinit var cardInfo: PrepaidCardDetailInfoData
    private lateinit var merchantData: RemotePayMerchantData
    /**
     * Reset to false by handleCardData on every card load, then set by checkCnvgAmlResult or
     * setCnvgAmlReject; refreshCnvgAmlState passes it to the view.
     */
    private var cnvgAmlReject = false

    /**
     * Check-only run of the payment (onlyCheck = true): the same coupon and point steps as
     * requestPayment run first, and success opens the password step instead of completing a
     * payment.
     */
    override fun checkPayment(payAmount: Long, sendMemo: String?, paymentData: PaymentData) {

        view.showLoadingDialog(true)

        // With no coupon selected, the SDK's no-coupon amount stands in, so the zip below always
        // has a coupon source.
        val couponObservable = paymentData.coupon?.let { RxCouponEx.instance.getCouponDiscount(it) }
            ?: RxCouponEx.instance.noCouponAmount
        // Points are redeemed only when agreements exist; otherwise any pending redeem time is
        // cancelled so no earlier redeem carries into this payment.
        val pointSingle = if (paymentData.agreementList.isNotEmpty()) {
            val reqData = RedeemPointV2ReqData().apply {
                agreementList = paymentData.agreementList
                if (!paymentData.par.isNullOrEmpty()) {
                    par = paymentData.par
                }
            }
            RxPointEx.getInstance().setRedeemPointV2ByPayment(reqData)
        } else {
            RxPointEx.getInstance().cancelRedeemTime()
        }
        // zipWith waits for the first item from both sources; a coupon value above 0 then fetches
        // the discount amount, otherwise 0 is emitted. That amount is not used by the next step,
        // whose request carries payAmount unchanged.
        val disposable =
            couponObservable.zipWith(pointSingle, BiFunction<Long, Any, Pair<Long, Any>> { coupon, redeem -> Pair(coupon, redeem) })
                .flatMap {
                    if (it.first > 0)
                        RxCouponEx.instance.couponDiscountAmount
                    else
                        Observable.just(0L)
                }
                .flatMap {
                    val reqData = RemotePaymentReqData().apply {
                        merchantId = merchantData.merchantId
                        cardId = cardInfo.cardId ?: ""
                        totalAmount = payAmount
                        onlyCheck = true
                        acquirerId = AcquirerInfo.acquirerId
                        trSubStatus = AcquirerInfo.trSubStatus
                        memo = sendMemo
                    }
                    RxTransactionEx.getInstance().remotePayment(reqData)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.startCheckPassword()
                }, { e: Throwable ->
                    if (e is ServiceException) {
                        // Known error codes map to fixed alerts, or to the insufficient-amount
                        // screen for 26_0100_013; an error that is not a ServiceException gets no
                        // alert here.
                        when (e.errorCode) {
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
                                // Any other service error goes to handleNetworkError, whose retry
                                // lambda reruns this check with the same amount, memo and payment
                                // data.
                                handleNetworkError(Triple(activity, e, view)) {
                                    checkPayment(payAmount, sendMemo, paymentData)
                                }
                            }
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    /**
     * Builds CardPointInfo items by pairing each point info with its policy from one policy
     * request, then gives the list to the view.
     */
    override fun getAvailableCardPoint(pointInfos: List<KonaPointInfoData>, cardData: CardBasicModel) {
        availablePoints.clear()
        // Nothing to look up, so the dialog is hidden and the view is not called; availablePoints
        // has just been cleared, so it stays empty.
        if (pointInfos.isEmpty()) {
            view.showLoadingDialog(false)
            return
        }

        // 카드포인트 정책id 목록

        val pointPolicies = ArrayList<PointPolicyInnerData>()
        // Only policy ids are sent; the response is matched back to pointInfos by policyId below.
        pointInfos.forEach { pointInfo ->
            pointPolicies.add(PointPolicyInnerData().apply {
                policyId = pointInfo.policyId
            })
        }

        view.showLoadingDialog(true)

        val disposable = RxPointEx.getInstance().getCardPointPolicies(PointPolicyReqData().apply {
            serviceId = cardData.serviceId
            policyIdList = pointPolicies
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ cardPointPolicies ->

                pointInfos.forEachIndexed { index, pointInfo ->
                    availablePoints.add(CardPointInfo().apply {
                        // pointAmount gets the item's position in pointInfos, e.g. 0 for the first
                        // and 2 for the third.
                        pointAmount = index
                        pointInfoData = pointInfo
                        // Takes the first policy with a matching id; if the response holds none,
                        // the [0] index throws and the list is not delivered.
                        pointPolicyData = cardPointPolicies.filter {
                            it.policyId == pointInfo.policyId
                        }[0]
                    })
                }

                view.successAvailableCardPoint(availablePoints)

            }, { e: Throwable ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(activity, e, view)) {
                        getAvailableCardPoint(pointInfos, cardData)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun getCardData(): PrepaidCardDetailInfoData {
        return cardInfo
    }

    /**
     * Asks for the discount a coupon would give on payAmount at this merchant, always as an online
     * merchant type, and passes the response to the view.
     */
    override fun getCouponEstimatedUse(couponData: CouponBoxItemData, payAmount: Long) {
        val reqData = CouponEstimatedUseReqData().apply {
            couponId = couponData.couponId
            couponNo = couponData.couponNumber
            merchantId = merchantData.merchantId
            merchantType = MerchantAllType.KONA_ONLINE
            paymentAmount = payAmount
        }

        view.showLoadingDialog(true)
        val disposable = RxCouponEx.instance.getCouponEstimatedUse(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ response ->
                view.setCouponEstimated(response)

            }, { e: Throwable ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(activity, e, view)) {
                        getCouponEstimatedUse(couponData, payAmount)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * conditionAmount(결제금액)
     * merchantId(가맹점ID)
     */
    override fun getUserCouponList(payAmount: Long, showUseCouponDialog: Boolean) {

        // conditionAmount limits the coupons returned by payment amount; loadDefaultPayInfo passes
        // 0 on the first load.
        val reqData = MerchantCouponReqData().apply {
            merchantId = merchantData.merchantId
            merchantType = MerchantType.MC
            methodType = CouponMethodType.ONLINE
            acquirerId = AcquirerInfo.acquirerId
            conditionAmount = payAmount
        }

        // Silent loads (showUseCouponDialog = false) show no dialog, but the error branch below
        // still hides it.
        if (showUseCouponDialog)
            view.showLoadingDialog(true)

        val disposable = RxCouponEx.instance.getUserCouponBoxList(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {

                // Keeps only issued coupons of type COUPON that are not show-and-save, whose first
                // discount subtype is not CHARGEABLE, and whose product type is INTERNAL_FREE or
                // INTERNAL_PAY. A null discountInfo passes the subtype test; an empty list makes
                // first() throw. This runs after observeOn, so it runs on the main thread.
                val couponList = it.filterTo(ArrayList()) { couponData ->
                    couponData.couponType == IssuedCouponType.COUPON
                            && !couponData.isShowAndSave
                            && !couponData.discountInfo?.first()?.subType?.type.equals(CouponSubType.CHARGEABLE.type)
                            && (couponData.kodCouponType == CouponProductType.INTERNAL_FREE
                            || couponData.kodCouponType == CouponProductType.INTERNAL_PAY)
                }
                Observable.just(couponList)
            }
            .subscribe({
                if (showUseCouponDialog)
                    view.showLoadingDialog(false)

                view.successCouponList(it, showUseCouponDialog)
            }, { e: Throwable ->
                view.showLoadingDialog(false)
                if (e is ServiceException) {
                    handleNetworkError(Triple(activity, e, view)) {
                        getUserCouponList(payAmount, showUseCouponDialog)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * True only when the card has at least one entry in cnvgCardInfoList and cnvgCardInfo is not
     * null.
     */
    override fun hasCnvgCard(cardData: PrepaidCardDetailInfoData): Boolean {
        return cardInfo.cnvgCardInfoList.isNotEmpty() && cardInfo.cnvgCardInfo != null
    }

    /**
     * Shows the merchant details at once, then loads the card for par and starts the first-load
     * path (isReload = false) of handleCardData.
     */
    override fun initData() {

        view.setPurchaseInfo(merchantData)

        view.showLoadingDialog(true)
        val disposable = RxCardServiceEx.instance.getPrepaidCardDetail(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                cardInfo = it
                view.updateContentView(cardInfo)
                handleCardData(cardInfo, false)
            }, { e: Throwable ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(activity, e, view)) {
                        initData()
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun onCreate(bundle: Bundle?) {
        // A missing bundle or key falls back to an empty RemotePayMerchantData, so merchantData is
        // always set after onCreate.
        merchantData = (bundle?.getSerializableExt(
            "remote_pay_merchant_data",
            RemotePayMerchantData::class.java
        ) as RemotePayMerchantData?) ?: RemotePayMerchantData()

        // Without a saved par the card request is made with an empty string.
        par = bundle?.getString("param_par") ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Same keys that onCreate reads; par is stored as a Serializable String, which getString
        // can read back.
        outState.putSerializable("remote_pay_merchant_data", merchantData)
        outState.putSerializable("param_par", par)
    }

    /**
     * A zero amount returns without a request or dialog. Otherwise this follows checkPayment's
     * coupon, point and error steps, but with onlyCheck = false, and on success it opens the
     * completion screen with the merchant name and response.
     */
    override fun requestPayment(payAmount: Long, sendMemo: String?, paymentData: PaymentData) {
        if (payAmount == 0L) return
        view.showLoadingDialog(true)
        val couponObservable = paymentData.coupon?.let { RxCouponEx.instance.getCouponDiscount(it) }
            ?: RxCouponEx.instance.noCouponAmount
        val pointSingle = if (paymentData.agreementList.isNotEmpty()) {
            val reqData = RedeemPointV2ReqData().apply {
                agreementList = paymentData.agreementList
                if (!paymentData.par.isNullOrEmpty()) {
                    par = paymentData.par
                }
            }
            RxPointEx.getInstance().setRedeemPointV2ByPayment(reqData)
        } else {
            RxPointEx.getInstance().cancelRedeemTime()
        }
        val disposable =
            couponObservable.zipWith(pointSingle, BiFunction<Long, Any, Pair<Long, Any>> { coupon, redeem -> Pair(coupon, redeem) })
                .flatMap {
                    if (it.first > 0)
                        RxCouponEx.instance.couponDiscountAmount
                    else
                        Observable.just(0L)
                }
                .flatMap {
                    val reqData = RemotePaymentReqData().apply {
                        merchantId = merchantData.merchantId
                        cardId = cardInfo.cardId ?: ""
                        totalAmount = payAmount
                        onlyCheck = false
                        acquirerId = AcquirerInfo.acquirerId
                        trSubStatus = AcquirerInfo.trSubStatus
                        memo = sendMemo
                    }
                    RxTransactionEx.getInstance().remotePayment(reqData)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    KonaLog.d("EmvQr", "responseCode : ${it.responseCode}")
                    view.startEmvQrCompleteActivity(merchantData.merchantName, it)
                }, { e: Throwable ->

                    if (e is ServiceException) {
                        when (e.errorCode) {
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
                                handleNetworkError(Triple(activity, e, view)) {
                                    requestPayment(payAmount, sendMemo, paymentData)
                                }
                            }
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    override fun setCnvgAmlReject(reject: Boolean) {
        cnvgAmlReject = reject
    }

    override fun checkCnvgAmlResult(aspId: String?, isReload: Boolean) {
        // Without an aspId no result is fetched and the current flag (false after handleCardData)
        // goes to the view.
        if (aspId.isNullOrEmpty()) {
            refreshCnvgAmlState(isReload)
            return
        }
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().getCddResult(aspId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ response ->
                cnvgAmlReject = response.amlStatusEnum == AmlStatus.REJECT && isRejectReasonOther(response as com.dorletec.konaprepaysdk.model.data.CddResultData?)
                // Rejected only when the status is REJECT and isRejectReasonOther holds for the
                // response; any other status leaves the flag false.
                refreshCnvgAmlState(isReload)
            }, {
                // A failed result request leaves the flag as it was and continues the flow, so the
                // screen still loads coupons and points or redraws the card.
                refreshCnvgAmlState(isReload)
            })
        compositeDisposable.add(disposable)
    }

    override fun isCnvgAmlReject(): Boolean {
        return cnvgAmlReject
    }

    /**
     * Reloads with the par carried by the current card detail instead of the par from the bundle,
     * then follows the reload path (isReload = true) that redraws the card and locks the price
     * field.
     */
    override fun reloadCardData() {
        view.showLoadingDialog(true)
        val disposable = RxCardServiceEx.instance.getPrepaidCardDetail(cardInfo.par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                cardInfo = it
                handleCardData(cardInfo, true)
            }, { e: Throwable ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(activity, e, view)) {
                        reloadCardData()
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun handleCardData(cardData: PrepaidCardDetailInfoData, isReload: Boolean) {
        // Reset first so a reject from an earlier card load does not remain when the new card
        // needs no check or the check fails.
        cnvgAmlReject = false
        if (hasCnvgCard(cardData)) {
            // Only the first linked card's aspId is checked.
            checkCnvgAmlResult(cardData.cnvgCardInfoList.first().aspId, isReload)
        } else {
            refreshCnvgAmlState(isReload)
        }
    }

    /**
     * Last step of every card load: the AML flag goes to the view, then a reload redraws the card
     * while a first load fetches coupons and points.
     */
    private fun refreshCnvgAmlState(isReload: Boolean) {
        view.updateCnvgAmlResult(isCnvgAmlReject())
        if (isReload) {
            showCardAndLockPrice()
        } else {
            loadDefaultPayInfo()
        }
    }

    /**
     * After a reload the amount entry is locked.
     */
    private fun showCardAndLockPrice() {
        view.updateContentView(cardInfo)
        view.lockPriceEditText()
    }

    /**
     * Both requests start together; the coupon list loads silently with amount 0.
     */
    private fun loadDefaultPayInfo() {
        getUserCouponList(0, false)
        loadUserPoints()
    }

    /**
     * 사용자포인트 조회
     * API : 잔액조회, 포인트설정조회, 포인트기준조회
     */
    private fun loadUserPoints() {
        // With user points disabled the view is told and no point requests are made.
        if (!EnvAccess.isUserPointEnabled()) {
            view.doNotSupportedUserPoint()
            return
        }

        // Observable.zip pairs the first item of the balance, usage-setting and policy requests;
        // any one failing ends the whole zip in the error branch.
        val disposable = Observable.zip(
            RxPointEx.getInstance().getAvailableUserCash(),
            RxPointEx.getInstance().getSettingsOfUserPointUsage(),
            RxPointEx.getInstance().getUserCashPolicyInfo(),
            Function3<AvailablePointData, KonaCustomPointInfoData, UserPointPolicyData, Triple<AvailablePointData, KonaCustomPointInfoData, UserPointPolicyData>> { cash, info, policy ->
                Triple(cash, info, policy)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.successAvailableUserPoint(it.first)
                view.userPointPolicy(it.second, it.third)
                // The dialog is hidden here only when availablePoints is empty.
                if (availablePoints.isEmpty())
                    view.showLoadingDialog(false)
            }, { e: Throwable ->
                view.showLoadingDialog(false)
                if (e is ServiceException) {
                    handleNetworkError(Triple(activity, e, view)) {
                        loadUserPoints()
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

}
