/*
 * Drives the taxi cancel-notice screen by sending call-finish, call-arrival, issued-coupon and
 * coupon-detail requests and reporting each result to the view. Every subscription goes into one
 * CompositeDisposable, which detachView clears so that no callback reaches a destroyed view. The
 * two call requests show a loading dialog before they subscribe. Their errors are mapped to a
 * ServiceException, and retry paths call the same method again with the same arguments. The view
 * must be an Activity, because error handling and finishing cast it to one.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import service.error.ServiceException
import app.error.ApiErrorMapper

import kr.co.norsano.data.mas.IssuedCouponInfoData
import kr.co.norsano.data.mas.req.IssuedCouponInfoReqData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiCancelNoticeContract

import io.reactivex.disposables.CompositeDisposable

class TaxiCancelNoticePresenter(
    private var view: TaxiCancelNoticeContract.View
): TaxiCancelNoticeContract.Presenter {

    /**
     * Cleared rather than disposed in detachView, so the same container can still accept new
     * subscriptions afterwards.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.clear()
    }

    override fun complainByPassenger(callId: String) {
        view.showLoadingDialog(true)
        // doOnEach runs for success and error alike, so the loading dialog is hidden whichever way
        // the request ends.
        disposables.add(
            RxMas.get().requestCallFinish(callId)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.successComplainByPassenger()
                },{
                    // The mapped error, the Activity and the view go to handleNetworkError along
                    // with a lambda that repeats the request for the same callId.
                    handleNetworkError(Triple(activity(), ApiErrorMapper.mapThrowable(it), view)) {
                        complainByPassenger(callId)
                    }
                })
        )
    }

    override fun confirmCancelByDriver(callId: String, isInit: Boolean) {
        view.showLoadingDialog(true)
        disposables.add(
            RxMas.get().requestCallArrival(callId)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.successConfirmCancelByDriver(isInit)
                    },
                    { throwable ->
                        val serviceException = ApiErrorMapper.mapThrowable(throwable)
                        // Maintenance errors are checked first; the error code decides what
                        // happens only when that call returns false.
                        if(!KonaNetworkUtil.handleMaintenanceError(activity(), serviceException.errorCode, serviceException.errorMessage)){
                            when(serviceException.errorCode) {
                                "30_1002" -> {
                                    // For this code the user gets a retry alert. Positive repeats
                                    // the request with the same callId and isInit, and negative
                                    // leaves the screen as it is.
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            confirmCancelByDriver(callId, isInit)
                                        }

                                        override fun onNegative() {
                                        }
                                    })
                                }
                                else -> {
                                    // Any other code closes the screen, unless this was the
                                    // initial check, in which case the error is dropped without a
                                    // message.
                                    if (!isInit) {
                                        activity().finish()
                                    }
                                }
                            }
                        }
                    }
                )
        )
    }

    /**
     * Unchecked cast: this throws ClassCastException if the view is not an Activity.
     */
    private fun activity() = view as Activity

    /**
     * There is no loading dialog here and failures are ignored, so the view only ever hears about
     * a successful coupon list.
     */
    override fun getCouponsIssued(reqData: IssuedCouponInfoReqData) {
        disposables.add(
            RxMas.get().requestIssuedCouponInfo(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.setCouponsIssued(it)
                }, {
                    // ignore
                })
        )
    }

    override fun getRxCouponDetailData(couponId: String, func: (marketingMsg: String) -> Unit) {
        CouponObservableFactory.getCouponDetail(activity(), couponId)
            .doOnEach { }
            .subscribe(
                {
                    // func is called only when the response carries a coupon; a missing coupon
                    // produces no callback at all.
                    it.coupon?.let { coupon ->
                        val marketingMsg = coupon.marketingMsg!!
                        func(marketingMsg)
                    }
                },
                { throwable ->
                    when (throwable) {
                        is ServiceException -> {
                            // Only ServiceException errors get retry handling; any other throwable
                            // is ignored.
                            handleNetworkError(Triple(activity(), throwable, view)) {
                                getRxCouponDetailData(couponId, func)
                            }
                        }
                    }
                }
            ).let { disposables.add(it) }
    }
}
