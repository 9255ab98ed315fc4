/*
 * Loads the current calendar month's delivery coupon list for a coupon book and downloads single
 * coupons, sending results to the view. Each request runs on an IO thread and delivers on the main
 * thread. The loading dialog is shown before each request and hidden once a result or error
 * arrives. A successful download triggers a fresh couponBookList call so the list reflects the new
 * state. Every subscription goes into one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.placediscount.delivery.my.contract.DeliveryMyTierContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.CouponGroupReqData
import com.dorletec.konaprepaysdk.model.data.LopCouponBookReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import java.util.Calendar

class DeliveryTierBenefitPresenter(view: DeliveryMyTierContract.View) :
    DeliveryMyTierContract.Presenter {

    /**
     * Only the constructor sets the view, because the setter is private.
     */
    var view = view
        private set
    /**
     * Re-casts the view on each access, so any view implementation must also be an Activity or
     * this throws ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity
    private val disposables = CompositeDisposable()
    private var currentCouponBookId = ""

    /**
     * Builds a first-to-last-day range for the current month and requests that book's coupons in
     * it.
     */
    override fun couponBookList(couponBookId: String) {
        view.showLoadingDialog(true)

        currentCouponBookId = couponBookId

        var startDate = ""
        var endDate = ""

        // Each Calendar.getInstance() call reads the current time, and Calendar.MONTH is
        // zero-based, hence the +1.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR) //현재 년도
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) +1 //현재 월
        val lastDays = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH); //월의 마지막날

        // Pads single-digit months with a zero, e.g. month 3 gives "YYYY-03-01".
        startDate = if (currentMonth < 10) {
            currentYear.toString() + "-0" + currentMonth + "-01"
        } else if (currentMonth >= 10) {
            currentYear.toString() + "-" + currentMonth + "-01"
        } else {
            ""
        }

        // Uses the month's real length, e.g. month 4 with 30 days gives "YYYY-04-30".
        endDate = if (currentMonth<10){
            currentYear.toString() + "-0" + currentMonth +"-"+ lastDays
        }else if (currentMonth>=10){
            currentYear.toString() + "-" + currentMonth +"-"+ lastDays
        }else{
            ""
        }

        val reqData = LopCouponBookReqData().apply {
            this.couponBookId = couponBookId
            this.startDate = startDate
            this.endDate = endDate
        }
        // doOnEach fires on both success and error, so the loading dialog is always hidden.
        val disposable = RxDelivery.getDeliveryCouponBookList(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                view.setData(it.couponList)
            }, {
                // Only ServiceException errors get feedback; the retry lambda re-runs this method
                // with the same book id.
                if (it is ServiceException) {
                    handleNetworkError(Triple(activity, it, view)) {
                        couponBookList(couponBookId)
                    }
                }
            })
        // Kept so detachView can cancel the request if the screen goes away first.
        disposables.add(disposable)
    }

    /**
     * Requests one coupon from a book, refreshing the list on success or showing a code-specific
     * alert on failure.
     */
    override fun downloadCoupon(couponId: String, couponBookId: String) {
        view.showLoadingDialog(true)

        val reqData = CouponGroupReqData().apply {
            this.couponId = couponId
            this.groupId = couponBookId
        }

        val disposable = RxDelivery.downloadCouponBooks(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                FirebaseAnalyticsUtil.logEvent("delivery_download_coupon", "route", "rank")
                // Reloads the list, which shows the loading dialog again until the refresh ends.
                couponBookList(couponBookId)
                view.showToast(activity.getString(R.string.toast_44))
            }, {
                if (it is ServiceException) {
                    if (view != null) {
                        // Known error codes map to fixed title and message string resources; any
                        // other code shows the server's errorMessage under a generic failure
                        // title.
                        when (it.errorCode) {
                            "58_0200_025", "58_0200_021" ->
                                view.showAlert(activity.getString(R.string.alert1_556_title),
                                    activity.getString(R.string.alert1_556_message)
                                )
                            "58_0200_026" ->
                                view.showAlert(activity.getString(R.string.alert1_555_title),
                                    activity.getString(R.string.alert1_555_message)
                                )
                            "58_0200_027" ->
                                view.showAlert(activity.getString(R.string.alert1_564_title),
                                    activity.getString(R.string.alert1_564_message)
                                )
                            "58_0200_028" ->
                                view.showAlert(activity.getString(R.string.alert1_586_title),
                                    activity.getString(R.string.alert1_586_message)
                                )
                            "58_0200_004" ->
                                view.showAlert(activity.getString(R.string.alert1_561_title),
                                    activity.getString(R.string.alert1_561_message)
                                )
                            else -> view.showAlert(activity.getString(R.string.alert_fail_title),
                                it.errorMessage)
                        }
                    }
                }
            })
        disposables.add(disposable)
    }

    /**
     * clear() cancels in-flight requests but leaves the container usable for later calls.
     */
    override fun detachView() {
        disposables.clear()
    }
}
