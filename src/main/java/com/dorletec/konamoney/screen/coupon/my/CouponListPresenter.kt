/*
 * Presenter for a coupon list screen that drives each operation the same way: show a loading
 * dialog, run an Rx call from the coupon, point, card service or coupon observable factory layer,
 * then pass the result to the view or to a callback from the caller. Most chains hide the dialog
 * in doOnEach, so it closes on success and on error alike. Every subscription goes into one
 * CompositeDisposable, which detachView disposes, so detachView should be the last call.
 * ServiceException failures are mapped by error code to specific alerts, or passed to
 * handleNetworkError with a lambda that re-invokes the same method; other throwables are ignored.
 * pageIndex holds the paging state shared by the list loads.
 */
package com.dorletec.konamoney.screen.coupon.my

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.screen.coupon.my.contract.CouponListContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.UserCouponRequestType
import com.dorletec.konaprepaysdk.enums.UserCouponStatus
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konamoney.data.jackson.item.CouponShopDetailCoupon
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * The view is cast to Context and Activity on demand, so it must be an Activity that implements
 * the contract view.
 */
class CouponListPresenter(var view : CouponListContract.View) : CouponListContract.Presenter {

    companion object {
        val TAG = CouponListPresenter::class.java.simpleName
    }

    // region properties
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Re-casts view on every access; a view that is not an Activity throws ClassCastException here
     * and in activity.
     */
    private val context get() = view as Context
    private val activity get() = view as Activity
    /**
     * Zero-based page passed to getUserCouponList, advanced only after a successful load and reset
     * by initCouponList; it is shared by all tabs, so initCouponList(1) loads page 0 and a later
     * getCouponList(1) loads page 1.
     */
    private var pageIndex = 0
    /**
     * Number of coupons requested per page.
     */
    private val pageSize = 200
    // endregion

    // region overrides
    override fun cancelRedeemTime(data: CouponBoxItemData)
    {
        view.showLoadingDialog(true)
        // Three steps run in order, each starting only after the previous one emits: cancel the
        // redeem time, reserve the given coupon again, then read the remaining reservation time;
        // an error at any step skips the rest and reaches the error handler.
        val disposable = RxPointEx.getInstance().cancelRedeemTime() // 교환권 취소
                .flatMap { RxCouponEx.getInstance().reserveCoupon(data) } // 교환권 다시 예약
                .flatMap { RxCouponEx.getInstance().getRemainReservationTime() } // 남은 예약 시간 정보 가져오기
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { view.startTimer((it as RemainTimeCouponData).remainTime) },
                    { if (it is ServiceException)
                    {
                        // The retry lambda restarts the whole chain from the cancellation, not
                        // from the step that failed.
                        handleNetworkError(Triple(activity, it, view), { cancelRedeemTime(data) })
                    }}
                )

        // Registered so detachView can stop the chain and its view callbacks.
        compositeDisposable.add(disposable)
    }

    /**
     * func(true) is called on success, and func(false) only after the user dismisses the alert for
     * the two known codes; other ServiceExceptions go to handleNetworkError, and func is not
     * called from this method for them.
     */
    override fun cancelReservedCoupon(func: (isSuccess: Boolean) -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxCouponEx.getInstance().cancelReservedCoupon() // 예약된 쿠폰 취소
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        { func(true) },
                        { if (it is ServiceException)
                        {
                            // These two error codes share one alert; every other code is retried
                            // through handleNetworkError.
                            when(it.errorCode) {
                                "58_0500_055", "58_0501_030" -> {
                                    view.showAlert(context.getString(R.string.alert1_239_title) , context.getString(R.string.alert1_239_message), { func(false) })
                                } else -> {
                                    handleNetworkError(Triple(activity, it, view), { cancelReservedCoupon(func) })
                                }
                            }
                        }}
                )

        compositeDisposable.add(disposable)
    }

    override fun detachView() {
        // A disposed CompositeDisposable disposes anything added to it later, so operations
        // started after this call deliver nothing.
        compositeDisposable.dispose()
    }

    override fun downloadCouponByPromotion(code: String) {
        view.showLoadingDialog(true)
        val disposable = CouponObservableFactory.downloadCouponByPromotion(code)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                {
                    // Marks the home and wallet tabs as updated before the view is told that the
                    // download succeeded.
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    view.successDownloadCouponByPromotion()
                }, {
                    if (it is ServiceException) {

                        // The maintenance check runs first; when it returns true, none of the
                        // code-specific alerts below are shown.
                        if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            // already handled as a maintenance error
                        }
                        else if (it.errorCode == "30_1002") {
                            // On network error code 30_1002, the positive button retries with the
                            // same promotion code, and the negative button does nothing.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    downloadCouponByPromotion(code)
                                }

                                override fun onNegative() {}
                            })
                        } else {
                            // Known codes map to their own alert resources, with 58_0200_025 and
                            // 58_0200_021 sharing one; an unknown code shows the generic failure
                            // title with the server's message.
                            if (it.errorCode == "58_0200_004") {
                                view.showAlert(context.getString(R.string.alert1_561_title),context.getString(R.string.alert1_561_message))
                            } else if(it.errorCode == "58_0200_025" || it.errorCode == "58_0200_021") {
                                view.showAlert(context.getString(R.string.alert1_556_title),context.getString(R.string.alert1_556_message))
                            } else if(it.errorCode == "58_0200_026") {
                                view.showAlert(context.getString(R.string.alert1_555_title),context.getString(R.string.alert1_555_message))
                            } else if(it.errorCode == "58_0200_027") {
                                view.showAlert(context.getString(R.string.alert1_564_title),context.getString(R.string.alert1_564_message))
                            } else if(it.errorCode == "58_0200_028") {
                                view.showAlert(context.getString(R.string.alert1_586_title),context.getString(R.string.alert1_586_message))
                            }else if(it.errorCode == "58_0600_030") {
                                view.showAlert(context.getString(R.string.alert1_598_title),context.getString(R.string.alert1_598_message))
                            } else {
                                view.showAlert(context.getString(R.string.alert_fail_title),it.errorMessage)
                            }
                        }
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * isInit controls both the loading dialog and the error handling. Unlike the other calls, this
     * chain sets its own schedulers and has no doOnEach, so on success the dialog stays up and
     * hiding it is left to setCardSummary's handling of isInit.
     */
    override fun getCardSummary(isInit: Boolean) {
        if (isInit) view.showLoadingDialog(true)
        val disposable = RxCardServiceEx
                .getInstance()
                .getCardSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.setCardSummary(it as KonaCardSummaryData, isInit)
                    }, {
                        view.showLoadingDialog(false)
                        // Failures of a non-initial refresh only close the dialog and are
                        // otherwise ignored.
                        if (!isInit) return@subscribe

                        if (it is ServiceException)
                        {
                            // Only on the initial load, each error path ends the screen unless the
                            // user retries: declining the network alert or closing the error alert
                            // finishes the activity.
                            if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                                if (it.errorCode == "30_1002") {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            getCardSummary(isInit)
                                        }

                                        override fun onNegative() {
                                            activity.finish()
                                        }
                                    })
                                } else {
                                    view.showErrorAlert(it.errorCode, it.errorMessage) { activity.finish() }
                                }
                            }
                        }
                    }
            )

        compositeDisposable.add(disposable)
    }

    override fun getCouponDetailData(serviceId : String, func: (dataRoot: CouponShopDetailCoupon) -> Unit ) {
        view.showLoadingDialog(true)
        val disposable = CouponObservableFactory.getCouponDetail(activity, serviceId)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // When the detail has no coupon, func is never called, although the dialog has
                    // already closed.
                    it.coupon?.let { coupon -> func(coupon) }
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view), { getCouponDetailData(serviceId, func) })
                    }
                }
        )
        compositeDisposable.add(disposable)
    }

    override fun getCouponList(tabIndex : Int) {

        // Tab 0 loads active reward coupons, tab 1 loads active shop coupons, and tab 2 loads
        // inactive coupons of all types; any other index loads nothing.
        when(tabIndex) {
            0 -> {
                loadUserCoupons(UserCouponRequestType.REWARD, UserCouponStatus.ACTIVE)
            }
            1 -> {
                loadUserCoupons(UserCouponRequestType.SHOP, UserCouponStatus.ACTIVE)
            }
            2 -> {
                loadUserCoupons(UserCouponRequestType.ALL, UserCouponStatus.INACTIVE)
            }
        }
    }

    override fun getRemainRedeemTime(func: (data: Any?) -> Unit) {
        view.showLoadingDialog(true)

        val disposable = RxPointEx.getInstance().getRedeemPointV2()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        // Only remainTime is passed on, after casting the emission to
                        // RemainTimeV2Data; another type would throw inside the success handler.
                        func((it as RemainTimeV2Data).remainTime)
                    }, {
                        if (it is ServiceException) {
                            handleNetworkError(Triple(activity, it, view), { getRemainRedeemTime(func) })
                        }
                    }
            )

        compositeDisposable.add(disposable)
    }

    override fun getRemainReservationTime(func: (data: RemainTimeCouponData) -> Unit) {
        view.showLoadingDialog(true)

        val disposable = RxCouponEx.getInstance().getRemainReservationTime()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        // The whole RemainTimeCouponData is passed on, whereas reserveCoupon
                        // passes only its remainTime.
                        func(it)
                    }, {
                        if (it is ServiceException) {
                            handleNetworkError(Triple(activity, it, view), { getRemainReservationTime(func) })
                        }
                    }
            )

        compositeDisposable.add(disposable)
    }

    override fun initCouponList(tabIndex : Int) {
        // Resetting to 0 before loading makes the list start from the first page rather than
        // continuing from the last page fetched.
        pageIndex = 0
        getCouponList(tabIndex)
    }

    override fun reserveCoupon(data: CouponBoxItemData, func: (data: Long) -> Unit ) {
        view.showLoadingDialog(true)

        // The reservation must succeed before the remaining time is fetched, so the callback
        // receives the fresh countdown for the reserved coupon.
        val disposable = RxCouponEx
                .getInstance()
                .reserveCoupon(data)
                .flatMap {
                    RxCouponEx.getInstance()
                            .getRemainReservationTime()
                }
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        func((it as RemainTimeCouponData).remainTime)
                    }, {
                        if (it is ServiceException) {
                            when(it.errorCode) {
                                "58_0300_017" -> view.showAlert(context.getString(R.string.alert1_277_title),context.getString(R.string.alert1_277_message))
                                else -> {
                                    handleNetworkError(Triple(activity, it, view), { reserveCoupon(data, func) })
                                }
                            }
                        }
                    }
            )

        compositeDisposable.add(disposable)
    }

    override fun useChargingCoupon(data: CouponBoxItemData, func: (data : Any?) -> Unit) {
        view.showLoadingDialog(true)

        // Uses the same error mapping as reserveCoupon; the emitted value goes to func without a
        // cast.
        val disposable = RxCouponEx
            .getInstance()
            .useChargingCoupon(data)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    func(it)
                }, {
                    if (it is ServiceException) {
                        when(it.errorCode) {
                            "58_0300_017" -> view.showAlert(context.getString(R.string.alert1_277_title),context.getString(R.string.alert1_277_message))

                            else -> {
                                handleNetworkError(Triple(activity, it, view), { useChargingCoupon(data, func) })
                            }
                        }
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun useExchangeCoupon(data: CouponBoxItemData, func: (data : Any?) -> Unit) {
        view.showLoadingDialog(true)

        // The same pattern as useChargingCoupon, but with the exchange-coupon call.
        val disposable = RxCouponEx
                .getInstance()
                .useExchangeCoupon(data)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        func(it)
                    }, {
                        if (it is ServiceException) {
                            when(it.errorCode) {
                                "58_0300_017" -> view.showAlert(context.getString(R.string.alert1_277_title),context.getString(R.string.alert1_277_message))
                                else -> {
                                    handleNetworkError(Triple(activity, it, view), { useExchangeCoupon(data, func) })
                                }
                            }
                        }
                    }
            )

        compositeDisposable.add(disposable)
    }
    // endregion

    // region private methods
    private fun loadUserCoupons(type: UserCouponRequestType, status: UserCouponStatus) {
        // Shared by every tab, so every list load shows the loading dialog, including later pages.
        view.showLoadingDialog(true)

        val disposable = RxCouponEx
                .getInstance()
                .getUserCouponList(type, status, pageIndex, pageSize)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        // The page number advances only after the view has received the page; a
                        // failed load leaves pageIndex unchanged, so the retry lambda asks for the
                        // same page again.
                        view.setUserCouponList(it as PageInfoData)
                        pageIndex++
                    }, {
                        if (it is ServiceException) {
                            handleNetworkError(Triple(activity, it, view), { loadUserCoupons(type, status) })
                        }
                    }
            )

        compositeDisposable.add(disposable)
    }
    // endregion
}
