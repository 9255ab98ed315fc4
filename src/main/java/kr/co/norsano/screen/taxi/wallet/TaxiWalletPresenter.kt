/*
 * Drives the taxi wallet screen by loading card points, user cash, coupons and payment cards from
 * the SDK and server and passing the results to the view or to a caller's callback. Each method
 * starts its own RxJava chain: the request runs on the io scheduler and the result comes back on
 * the main thread. The disposable of every chain goes into one CompositeDisposable, and detachView
 * clears it. Retry on ServiceException is handled by handleNetworkError, which is given a lambda
 * that calls the same method again with the same arguments.
 */
package kr.co.norsano.screen.taxi.wallet

import android.app.Activity
import android.content.Context

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.pay.observable.RxPayment
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.model.data.PointPolicyInnerData
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.data.taxi.TaxiPayableData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.wallet.contract.TaxiWalletContract
import kr.co.norsano.screen.taxi.wallet.observable.RxTaxiWallet
import kr.co.norsano.sdk.TaxiRxCardServiceEx

import io.reactivex.disposables.CompositeDisposable

import app.error.ApiErrorMapper
import app.point.model.CardPointInfo
import app.point.model.UserPointInfo
import kr.co.norsano.ext.NetworkUtils2
import service.error.ServiceException

/**
 * The view is also used as a Context and an Activity through casts, so it must be an Activity that
 * implements the contract.
 */
class TaxiWalletPresenter(private val view: TaxiWalletContract.View) : TaxiWalletContract.Presenter {

    /**
     * After detachView disposes this set, RxJava disposes any disposable added later straight
     * away, so calls made after detach deliver nothing.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    private val context: Context
        get() = view as Context

    private val activity: Activity
        get() = view as Activity

    /**
     * One list that every call to getAvailableCardPoint reuses, and it is passed to the view by
     * reference.
     */
    private val cardPoints = mutableListOf<CardPointInfo>()

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getAvailableCardPoint(pointInfos: List<KonaPointInfoData>, cardData: CardBasicModel) {
        // The list is cleared before each load so repeated calls do not pile up entries.
        cardPoints.clear()

        // With no point infos the method skips the network and reports an empty list at once.
        if (pointInfos.isEmpty()) {
            view.showLoadingDialog(false)
            view.successAvailableCardPoint(cardPoints)
            return
        }

        // One request entry is built per point info, in the same order, so that results can be
        // matched back by policyId.
        val list = mutableListOf<PointPolicyInnerData>()
        pointInfos.forEach { item ->
            list.add(PointPolicyInnerData().apply { policyId = item.policyId })
        }

        view.showLoadingDialog(true)

        // All policies are fetched in one call, scoped to the card's serviceId.
        RxPointEx.getInstance().getCardPointPolicies(PointPolicyReqData().apply {
            serviceId = cardData.serviceId
            policyIdList = list
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ result ->
                pointInfos.forEachIndexed { index, data ->
                    cardPoints.add(CardPointInfo().apply {
                        // Stores the item's position in the input, so the first point info gets 0,
                        // the second 1, and so on.
                        pointAmount = index
                        pointInfoData = data
                        // Takes the first returned policy whose policyId matches this point info;
                        // any later matches are ignored.
                        pointPolicyData = result.filter {
                            it.policyId == data.policyId
                        }[0]
                    })
                }
                view.successAvailableCardPoint(cardPoints)
            }, { throwable ->
                if (throwable is ServiceException) {
                    // The retry lambda calls the whole method again, which clears cardPoints and
                    // rebuilds the request.
                    Triple(activity, throwable, view).handleNetworkError {
                        getAvailableCardPoint(pointInfos, cardData)
                    }
                }
            }).apply { compositeDisposable.add(this) }
    }

    override fun getAvailableUserCash() {
        // zip waits until all three requests have each emitted and then combines them into one
        // UserPointInfo; an error from any one of them goes to the error handler.
        Observable.zip(
            RxPointEx.getInstance().getAvailableUserCash(),
            RxPointEx.getInstance().getSettingsOfUserPointUsage(),
            RxPointEx.getInstance().getUserCashPolicyInfo(),
            { availablePointData: AvailablePointData, pointInfoData: KonaCustomPointInfoData, policyData: UserPointPolicyData ->
                UserPointInfo().apply {
                    this.availablePointData = availablePointData
                    this.pointInfoData = pointInfoData
                    this.policyData = policyData
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            .subscribe({
                // Only the success path leaves the loading dialog as it is; only the error path
                // hides it.
                view.successAvailableUserCash(it.availablePointData, it.pointInfoData, it.policyData)
            }, { throwable ->
                view.showLoadingDialog(false)
                if (throwable is ServiceException) {
                    Triple(activity, throwable, view).handleNetworkError {
                        getAvailableUserCash()
                    }
                }
            }).apply { compositeDisposable.add(this) }
    }

    override fun getCouponList(merchantId: String, fareAmount: Int, func: (List<CouponBoxItemData>) -> Unit) {
        val data = MerchantReqData().apply {
            this.merchantId = merchantId
            this.merchantType = MerchantType.MC
        }

        // The dialog is shown only if no dialog is already up, because getCouponsPolicyUsage has
        // usually shown it before it calls this method.
        if (!view.isLoadingDialog()) {
            view.showLoadingDialog(true)
        }
        // The fare is widened to Long for the coupon query.
        RxPayment.getUserMerchantCouponList(data, CouponMethodType.ONLINE, "100016", fareAmount.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Coupons are sorted by validEndDate in ascending order. On error the callback
                // gets an empty list instead, so the caller is always answered.
                func(it.sortedBy { it.validEndDate }.toMutableList())
            }, { throwable ->
                func(mutableListOf())
            })
            .apply {
                compositeDisposable.add(this)
            }
    }

    override fun getCouponsPolicyUsage(
        servicePolicy: ServicePolicyEntityData,
        targetTaxi: TaxiCarData,
        func: (List<CouponBoxItemData>) -> Unit
    ) {
        // The loading dialog opened here stays up through the chained getCouponList call, which
        // hides it when its own request ends.
        view.showLoadingDialog(true)
        // Fetches the coupon policy entries for the taxi's serviceInfoId; every couponId in the
        // result is left out of the list.
        RxMas.get().requestItemById(targetTaxi.serviceInfoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ couponPolicyBlacklist ->
                if (couponPolicyBlacklist.isNotEmpty()) {
                    getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt) { allCouponList ->
                        // Leave out the coupons listed in the service's usage policy
                        val blockedCouponIds = couponPolicyBlacklist.map { it.couponId }.toSet()
                        func?.invoke(allCouponList
                            .filter { !blockedCouponIds.contains(it.couponId) }
                            .toMutableList()
                        )
                    }
                } else {
                    // With no policy entries the coupon list is passed on unfiltered.
                    getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt) { allCouponList ->
                        func?.invoke(allCouponList)
                    }
                }
            }, { e ->
                view.showLoadingDialog(false)
                // Maps the error to a code and message so a maintenance notice can be shown first;
                // when that check returns true nothing else happens.
                val error = ApiErrorMapper.mapThrowable(e)
                if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                    // When offline, the user gets a dialog whose positive button runs the whole
                    // flow again, including the policy request.
                    if (!NetworkUtils2.isNetworkConnected(context)) {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getCouponsPolicyUsage(servicePolicy, targetTaxi, func)
                            }

                            override fun onNegative() {
                            }

                        })
                    } else {
                        // When online, a failed policy request falls back to the unfiltered coupon
                        // list, so the user still sees coupons.
                        getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt) { allCouponList ->
                            func?.invoke(allCouponList)
                        }
                    }
                }
            }).apply { compositeDisposable.add(this) }
    }

    /**
     * Sends the easy-pay card list straight to the view; the overload at the end of the file
     * returns the same data through a callback instead.
     */
    override fun getEasyPayCardList() {
        view.showLoadingDialog(true)
        TaxiRxCardServiceEx.getEasyPayCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ list ->
                view.setEasyPayCardList(list)
            }, { throwable ->
                if (throwable is ServiceException) {
                    Triple(activity, throwable, view).handleNetworkError {
                        getEasyPayCardList()
                    }
                }
            }).apply { compositeDisposable.add(this) }
    }


    /**
     * taxiPayableData is used only to repeat this call on retry. On success the cards go to
     * setCardInfo, and the loading dialog is hidden only on error.
     */
    override fun initData(taxiPayableData: TaxiPayableData) {
        view.showLoadingDialog(true)
        RxTaxiWallet.getCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                view.setCardInfo(items)
            }, { throwable ->
                view.showLoadingDialog(false)
                if (throwable is ServiceException) {
                    Triple(activity, throwable, view).handleNetworkError {
                        initData(taxiPayableData)
                    }
                }
            }).apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Does the same as the other getEasyPayCardList, but gives the list to func, and retry passes
     * the same func along.
     */
    override fun getEasyPayCardList(func: (List<EasyCardInfoData>) -> Unit) {
        view.showLoadingDialog(true)
        TaxiRxCardServiceEx.getEasyPayCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ list ->
                func(list)
            }, { throwable ->
                if (throwable is ServiceException) {
                    Triple(activity, throwable, view).handleNetworkError {
                        getEasyPayCardList(func)
                    }
                }
            }).apply { compositeDisposable.add(this) }
    }
}
