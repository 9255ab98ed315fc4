/*
 * Reserves a payment's coupon and points after clearing leftover reservations, then reports
 * success to the view. The steps run as a callback chain: cancel any live coupon reservation,
 * cancel any live point redemption, reserve the coupon if one is chosen, redeem points if chosen,
 * then call view.onSuccess. Each failing step passes a retry lambda to handleError that reruns
 * only that step. paymentData and couponReserved are shared by all steps, so start must run first.
 * All subscriptions go into one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.pay.custom

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.observable.point.PointObservableProvider
import com.dorletec.konamoney.screen.pay.custom.contract.OnlinePayReserveContract
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import point.PointSourceType
import app.point.model.PaymentData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class OnlinePayReservePresenter(private val view: OnlinePayReserveContract.View) :
    OnlinePayReserveContract.Presenter {

    private lateinit var paymentData: PaymentData
    /**
     * Set only after the coupon reservation emits, so a retry after a failed point redemption
     * skips the coupon and redeems points alone.
     */
    private var couponReserved = false
    /**
     * clear rather than dispose is used on it, so after detachView a later start can still add
     * subscriptions.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    // Clears any earlier coupon and point reservations before reserving anew.
    override fun start(paymentData: PaymentData) {
        this.paymentData = paymentData
        // Reset so each new start reserves the coupon again.
        couponReserved = false
        cancelReserveCoupon()
    }

    override fun detachView() {
        // Drops in-flight steps so their callbacks never reach the detached view.
        compositeDisposable.clear()
    }

    private fun cancelReserveCoupon() {
        compositeDisposable.add(
            RxCouponEx.getInstance().remainTimeCoupon()
                .flatMap { couponData ->
                    if (couponData.remainTime > 0) {
                        CouponObservableFactory.cancelReservedCoupon()
                    } else {
                        Observable.just("")
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Point cancellation waits for the coupon step, keeping the cleanup order
                    // fixed.
                    cancelReservePoint()
                }, { throwable ->
                    handleError(throwable) { cancelReserveCoupon() }
                })
        )
    }

    private fun cancelReservePoint() {
        compositeDisposable.add(
            PointObservableProvider.remainRedeemTime()
                .flatMap {
                    // Same pattern as the coupon step: a live redemption is cancelled, otherwise
                    // the chain moves on.
                    if (it > 0) {
                        PointObservableProvider.cancelRedeemTime()
                    } else {
                        Observable.just("")
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    paymentReserve()
                }, { throwable ->
                    handleError(throwable) { cancelReservePoint() }
                })
        )
    }

    private fun paymentReserve() {
        // Example: coupon and points chosen, redeem fails; couponReserved is now true, so the
        // retry takes the else branch and only redeems points.
        if (paymentData.couponSourceType != PointSourceType.NONE && !couponReserved) {
            // The !! requires couponBoxItemData whenever couponSourceType is not NONE; observeOn
            // before flatMap keeps the couponReserved write on the main thread.
            val reserveObservable = CouponObservableFactory.reserveCoupon(paymentData.couponBoxItemData!!).observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    couponReserved = true
                    if (paymentData.pointSourceType != PointSourceType.NONE) {
                        // Points are redeemed only after the coupon reservation succeeds, and
                        // pointAmount is truncated by toInt.
                        PointObservableProvider.redeemPoint(
                            paymentData.cardModel,
                            paymentData.konaPointInfo,
                            paymentData.pointAmount.toInt()
                        )
                    } else {
                        Observable.just(it)
                    }
                }
            compositeDisposable.add(reserveObservable.subscribe({
                view.onSuccess()
            }, { throwable ->
                handleError(throwable) { paymentReserve() }
            }))
        } else {
            if (paymentData.pointSourceType != PointSourceType.NONE) {
                compositeDisposable.add(
                    PointObservableProvider.redeemPoint(
                        paymentData.cardModel,
                        paymentData.konaPointInfo,
                        paymentData.pointAmount.toInt()
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            view.onSuccess()
                        }, { throwable ->
                            handleError(throwable) { paymentReserve() }
                        })
                )
            } else {
                // With no coupon left to reserve and no points chosen, there is nothing to reserve.
                view.onSuccess()
            }
        }
    }

    // A network error offers a retry through the dialog; other service errors are only shown.
    private fun handleError(throwable: Throwable, body: () -> Unit) {
        // Errors that are not ServiceException show nothing and end the chain.
        if (throwable is ServiceException) {
            if (throwable.errorCode == "30_1002") {
                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    // Confirming reruns only the step that failed, not the whole chain.
                    override fun onPositive() : Unit = body()

                    override fun onNegative() {

                    }
                })
            } else {
                view.showErrorAlert(throwable.errorCode, throwable.errorMessage)
            }
        }
    }
}
