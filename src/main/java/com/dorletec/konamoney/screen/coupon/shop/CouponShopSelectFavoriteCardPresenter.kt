/*
 * Loads the user's active prepaid cards and buys coupons with a chosen card, driving a view that
 * is also used as the Android Context and Activity. Each request shows the loading dialog before
 * subscribing, hides it from doOnEach, then passes the result to the view. Every subscription
 * joins one CompositeDisposable that detachView disposes, so detachView should be the last call.
 * On a ServiceException, a purchase first checks four error codes that each have their own alert;
 * other service errors go to handleNetworkError with a retry that reruns the same call.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopSelectFavoriteCardContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException

class CouponShopSelectFavoriteCardPresenter(val view: CouponShopSelectFavoriteCardContract.View) : CouponShopSelectFavoriteCardContract.Presenter {
    /**
     * Created on first use. Once detachView has disposed it, any later add disposes the new
     * subscription at once, so requests made after detachView never reach the view.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Both casts are evaluated only inside error callbacks, and they throw ClassCastException
     * there if the view is not a Context or an Activity.
     */
    private val context get() = view as Context
    private val activity get() = view as Activity

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getPrepaidCardList() {
        // Only ACTIVE cards are requested. The sort key depends solely on
        // EnvAccess.hasBasicCard().
        val sortBy = if (EnvAccess.hasBasicCard()) {
            PrepaidCardListSortBy.basicCardAny
        } else {
            PrepaidCardListSortBy.basicCardNone
        }
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getPrepaidCardList(CardStatus.ACTIVE, sortBy)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { it: List<PrepaidCardData> ->
                        view.setPrepaidCardList(it.toMutableList())
                    }
                ) {
                    if (it is ServiceException) {
                        // The retry lambda calls this method again, which shows the loading dialog
                        // again and adds a fresh subscription to the same CompositeDisposable.
                        handleNetworkError(Triple(activity, it, view)) {
                            getPrepaidCardList()
                        }
                    }
                })
    }

    /**
     * count is passed unchanged to the service and, on success, echoed back to completePayment
     * together with the same couponData.
     */
    override fun purchaseCoupon(prepaidCardData: PrepaidCardData, couponData: AvailableCouponData, count: Int) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCouponEx.getInstance().purchaseCoupon(prepaidCardData, couponData, count)
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        view.completePayment(couponData, count)
                    }
                ) { e ->
                    if (e is ServiceException) {
                        // Each of these four error codes maps to its own pair of string resources
                        // and an alert with no retry. Any other ServiceException falls through to
                        // handleNetworkError.
                        if(e.errorCode == "58_0200_025") {
                            val title = context.getString(R.string.alert1_220_title)
                            val message = context.getString(R.string.alert1_220_message)

                            view.showAlert(title, message)
                        } else if(e.errorCode == "58_0200_026") {
                            val title = context.getString(R.string.alert1_227_title)
                            val message = context.getString(R.string.alert1_227_message)

                            view.showAlert(title, message)
                        } else if(e.errorCode == "58_0200_021") {
                            val title = context.getString(R.string.alert1_397_title)
                            val message = context.getString(R.string.alert1_397_message)

                            view.showAlert(title, message)
                        }
                        else if(e.errorCode == "58_0200_004") {
                            val title = context.getString(R.string.alert1_398_title)
                            val message = context.getString(R.string.alert1_398_message)

                            view.showAlert(title, message)
                        }
                        else {
                            handleNetworkError(Triple(activity, e, view)) {
                                // Retry repeats the purchase with the same card, coupon and count.
                                purchaseCoupon(prepaidCardData, couponData, count)
                            }
                        }
                    }
                })
    }

}
