/*
 * Drives the coupon detail screen by turning each presenter call into an Rx request against the
 * coupon and point SDK wrappers, then passing the result to the view or to a callback supplied by
 * the caller. Nearly every method follows one path: show the loading dialog, subscribe, hide the
 * dialog on any notification, deliver the value, and on a ServiceException hand the error to
 * handleNetworkError with a retry lambda that reruns the same method. Some calls chain requests
 * with flatMap, so that reserving a coupon is followed by reading its reservation time. All
 * subscriptions share one CompositeDisposable, which detachView disposes, ending whatever is still
 * running.
 */
package com.dorletec.konamoney.screen.coupon.my

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.screen.coupon.my.contract.CouponDetailContract
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponExtendData
import com.dorletec.konaprepaysdk.model.data.CouponRefundResultData
import com.dorletec.konaprepaysdk.model.data.KonaCouponResponseData
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view must also be an Activity, because getActivity and getContext cast it directly. Any
 * other implementation throws ClassCastException on the first call that needs either one.
 */
class CouponDetailPresenter(
    private var view: CouponDetailContract.View
): CouponDetailContract.Presenter {

    private fun getActivity(): Activity = view as Activity
    private fun getContext(): Context = view as Context
    /**
     * This is created on first use and never replaced. Once detachView has disposed it, any later
     * add disposes the new subscription immediately, so its result never reaches the view.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getCouponDetailData(serviceId: String) {
        // The dialog is turned on before subscribing. The doOnEach below turns it off on the
        // emission, the error or the completion, before the subscriber's handlers run, so it is
        // already closed when an error alert appears.
        view.showLoadingDialog(true)

        val sub = CouponObservableFactory.getCouponDetail(getActivity(), serviceId)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // A response without a coupon leaves the screen unchanged and shows no error.
                it.coupon?.let { coupon ->
                    view.setCouponDetailData(coupon)
                }
            }, {throwable ->
                if (throwable is ServiceException) {
                    val errorHolder = Triple(getActivity(), throwable, view)
                    // The retry lambda calls this method again with the same serviceId. That shows
                    // the dialog again and adds a fresh subscription to the shared composite.
                    handleNetworkError(errorHolder) { getCouponDetailData(serviceId) }
                }
            })
        // Every subscription is kept in the composite so that detachView can dispose any request
        // still in flight.
        compositeDisposable.add(sub)
    }

    override fun getRemainRedeemTime(func: (Long) -> Unit) {
        view.showLoadingDialog(true)

        val sub = RxPointEx.getInstance().getRedeemPointV2()
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Only the remainTime field of the redeem-point response is passed on.
                func(it.remainTime)
            }, {throwable ->
                if (throwable is ServiceException) {
                    val errorHolder = Triple(getActivity(), throwable, view)
                    handleNetworkError(errorHolder) { getRemainRedeemTime(func) }
                }
            })
        compositeDisposable.add(sub)
    }

    override fun getRemainReservationTime(func: (RemainTimeCouponData) -> Unit) {
        view.showLoadingDialog(true)

        val sub = RxCouponEx.instance.getRemainReservationTime()
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The whole RemainTimeCouponData goes to the callback, unlike
                // getRemainReservationTime's redeem counterpart above, which extracts just the
                // time.
                func(it)
            }, {throwable ->
                if (throwable is ServiceException) {
                    val errorHolder = Triple(getActivity(), throwable, view)
                    handleNetworkError(errorHolder) { getRemainReservationTime(func) }
                }
            })
        compositeDisposable.add(sub)
    }

    override fun getUserPointPolicyInfo() {
        view.showLoadingDialog(true)
        // Unlike the other requests, this one hides the loading dialog only in the error branch.
        // The success branch passes the data on without touching the dialog.
        val sub = CouponObservableFactory.getUserPointPolicyInfo()
            .subscribe({
                view.setUserPointPolicyInfo(it)
            }, {throwable ->
                view.showLoadingDialog(false)
                if (throwable is ServiceException) {
                    val errorHolder = Triple(getActivity(), throwable, view)
                    handleNetworkError(errorHolder) { getUserPointPolicyInfo() }
                }
            })
        compositeDisposable.add(sub)
    }


    override fun getCouponStatus(data: CouponBoxItemData) {
        view.showLoadingDialog(true)

        val sub = RxCouponEx.instance.getCouponStatus(data)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The status is pushed straight to the view rather than to a callback.
                view.setCouponStatus(it)
            }, { throwable ->
                if (throwable is ServiceException) {
                    val errorHolder = Triple(getActivity(), throwable, view)
                    handleNetworkError(errorHolder) { getCouponStatus(data) }
                }
            })
        compositeDisposable.add(sub)
    }

    override fun useExchangeCoupon(data: CouponBoxItemData, func: (KonaCouponResponseData) -> Unit) {
        view.showLoadingDialog(true)

        val sub = RxCouponEx.instance.useExchangeCoupon(data)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {throwable ->
                if (throwable is ServiceException) {
                    // This one error code gets an alert and no retry. Every other ServiceException
                    // goes through handleNetworkError with a retry. reserveCoupon and
                    // useChargingCoupon make the same check.
                    if(throwable.errorCode == "58_0300_017"){
                        val title = getContext().getString(R.string.alert1_277_title)
                        val message = getContext().getString(R.string.alert1_277_message)
                        view.showAlert(title, message)
                    } else {
                        val errorHolder = Triple(getActivity(), throwable, view)
                        handleNetworkError(errorHolder) { useExchangeCoupon(data, func) }
                    }
                }
            })
        compositeDisposable.add(sub)
    }

    override fun extendCouponLife(data: CouponBoxItemData, func: (CouponExtendData) -> Unit) {
        view.showLoadingDialog(true)

        // The extension response reaches the callback unchanged. A retry resends the same
        // CouponBoxItemData.
        val sub = RxCouponEx.instance.extendCouponLife(data)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {throwable ->
                if (throwable is ServiceException) {
                    val errorHolder = Triple(getActivity(), throwable, view)
                    handleNetworkError(errorHolder) { extendCouponLife(data, func) }
                }
            })
        compositeDisposable.add(sub)
    }

    override fun cancelRedeemTime(data: CouponBoxItemData) {
        view.showLoadingDialog(true)

        // Cancel the redeem timer, reserve the coupon and restart the countdown with the reservation time
        val sub = RxPointEx.getInstance().cancelRedeemTime()
            .flatMap { RxCouponEx.instance.reserveCoupon(data) }
            .flatMap { RxCouponEx.instance.getRemainReservationTime() }
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // remainTime here comes from the final getRemainReservationTime step. If
                // cancelling or reserving fails, the later steps are skipped, and the retry below
                // restarts the chain from the cancel step.
                view.startTimer(it.remainTime)
            }, { throwable ->
                if (throwable is ServiceException) {
                    val errorHolder = Triple(getActivity(), throwable, view)
                    handleNetworkError(errorHolder) { cancelRedeemTime(data) }
                }
            })
        compositeDisposable.add(sub)
    }

    override fun removeCoupon(data: CouponBoxItemData, func: () -> Unit) {
        view.showLoadingDialog(true)

        val sub = RxCouponEx.instance.removeCoupon(data)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The callback takes no arguments, so the removal response value is dropped and
                // only success is signalled.
                func()
            }, {throwable ->
                if (throwable is ServiceException) {
                    val errorHolder = Triple(getActivity(), throwable, view)
                    handleNetworkError(errorHolder) { removeCoupon(data, func) }
                }
            })
        compositeDisposable.add(sub)
    }

    override fun cancelReservedCoupon(func: (Boolean) -> Unit) {
        view.showLoadingDialog(true)

        val sub = RxCouponEx.instance.cancelReservedCoupon()
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The emitted value is ignored; true only reports that the cancel request
                // succeeded.
                func(true)
            }, {throwable ->
                if (throwable is ServiceException) {
                    val code = throwable.errorCode
                    // Either of these two codes shows an alert and calls func(false) from the
                    // alert's callback, with no retry. For any other ServiceException code, this
                    // method does not call func itself.
                    if(code == "58_0500_055" || code == "58_0501_030"){
                        val title = getContext().getString(R.string.alert1_239_title)
                        val message = getContext().getString(R.string.alert1_239_message)
                        view.showAlert(title, message) {
                            func(false)
                        }
                    } else {
                        val errorHolder = Triple(getActivity(), throwable, view)
                        handleNetworkError(errorHolder) { cancelReservedCoupon(func) }
                    }
                }
            })
        compositeDisposable.add(sub)
    }

    override fun refundCoupon(data: CouponBoxItemData, func: (CouponRefundResultData) -> Unit) {
        view.showLoadingDialog(true)

        // The refund result is passed through to the callback as emitted.
        val sub = RxCouponEx.instance.refundCoupon(data)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {throwable ->
                if (throwable is ServiceException) {
                    val errorHolder = Triple(getActivity(), throwable, view)
                    handleNetworkError(errorHolder) { refundCoupon(data, func) }
                }
            })
        compositeDisposable.add(sub)
    }

    override fun reserveCoupon(data: CouponBoxItemData, func: (Long) -> Unit) {
        view.showLoadingDialog(true)

        // Reserving is followed by reading the remaining reservation time, so the callback
        // receives a time and not the reservation response. A failure in either step skips the
        // rest and lands in the handler below.
        val sub = RxCouponEx.instance.reserveCoupon(data)
            .flatMap { RxCouponEx.instance.getRemainReservationTime() }
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it.remainTime)
            }, {throwable ->
                if (throwable is ServiceException) {
                    if(throwable.errorCode == "58_0300_017"){
                        val title = getContext().getString(R.string.alert1_277_title)
                        val message = getContext().getString(R.string.alert1_277_message)
                        view.showAlert(title, message)
                    } else {
                        val errorHolder = Triple(getActivity(), throwable, view)
                        // The retry reruns both steps, so the reservation request is sent again
                        // before the time is read.
                        handleNetworkError(errorHolder) { reserveCoupon(data, func) }
                    }
                }
            })
        compositeDisposable.add(sub)
    }

    /**
     * This uses the same flow and the same single-code alert branch as useExchangeCoupon, against
     * the charging-coupon request.
     */
    override fun useChargingCoupon(data: CouponBoxItemData, func: (KonaCouponResponseData) -> Unit) {
        view.showLoadingDialog(true)

        val sub = RxCouponEx.instance.useChargingCoupon(data)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, {throwable ->
                if (throwable is ServiceException) {
                    if(throwable.errorCode == "58_0300_017"){
                        val title = getContext().getString(R.string.alert1_277_title)
                        val message = getContext().getString(R.string.alert1_277_message)
                        view.showAlert(title, message)
                    } else {
                        val errorHolder = Triple(getActivity(), throwable, view)
                        handleNetworkError(errorHolder) { useChargingCoupon(data, func) }
                    }
                }
            })
        compositeDisposable.add(sub)
    }
}
