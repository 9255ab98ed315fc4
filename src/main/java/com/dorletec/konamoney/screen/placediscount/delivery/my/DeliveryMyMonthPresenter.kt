/*
 * Loads two statistics sets for one month of the current year, one from the ASP statistics call
 * and one from the user statistics call, and passes them to the view together. A loading dialog on
 * the activity is shown before the requests and hidden on each notification of the combined
 * stream, whether the result succeeds or fails. On a ServiceException the error goes to
 * handleNetworkError with a callback that repeats the same request. Each subscription is collected
 * so that detachView can cancel any request still in flight.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my

import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.my.contract.DeliveryMyMonthContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByAspData
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByUserData
import java.util.Calendar
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class DeliveryMyMonthPresenter(private val view: DeliveryMyMonthContract.View, private val deliveryActivity: DeliveryMainActivity): DeliveryMyMonthContract.Presenter {

    /**
     * Subscriptions added after dispose() are disposed immediately by CompositeDisposable, so this
     * presenter starts no new work once it has been detached.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getMonthData(month: Int) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The month is zero-padded to two digits: month 3 appends "03" and month 11 appends "11".
        var yearMonth = "$currentYear$month"
        if(month < 10) yearMonth = "$currentYear" + "0" + "$month"

        deliveryActivity.showLoadingDialog(true)
        val daspSingle =
            RxDeliveryEx.getInstance().getDeliveryStatisticsByAsp(yearMonth)

        val duserSingle = RxDeliveryEx.getInstance().getDeliveryStatisticsByUser(yearMonth)

        // zipWith emits only after both requests succeed, pairing their results. If either request
        // fails, the whole stream fails.
        val combinedSingle = daspSingle.zipWith(duserSingle) {
                aspData: LopStatisticsByAspData, userData: LopStatisticsByUserData -> Pair(aspData, userData)
        }
            .doOnEach { deliveryActivity.showLoadingDialog(false) }

        val disposable = combinedSingle.subscribe(
            { (aspData, userData) ->
                view.setMonthData(aspData, userData)
            },
            { error ->
                if (error is ServiceException) {
                    // Errors of any other type are ignored, with only the loading dialog hidden.
                    // The retry lambda calls getMonthData again with the same month.
                    handleNetworkError(
                        Triple(
                            deliveryActivity,
                            error,
                            deliveryActivity
                        )
                    ) {
                        getMonthData(month)
                    }
                }
            }
        )
        compositeDisposable.add(disposable)
    }
}
