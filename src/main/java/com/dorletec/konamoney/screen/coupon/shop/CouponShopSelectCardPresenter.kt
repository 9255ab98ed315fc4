/*
 * Presenter for a screen where the user picks a prepaid card for a coupon purchase: it loads the
 * user's active prepaid cards and submits the purchase. Both requests follow the same path. They
 * show a loading dialog, subscribe through the shared CompositeDisposable, hide the dialog on any
 * notification, then pass the result to the view or route ServiceException errors to the alert or
 * retry handling.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopSelectCardContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CouponShopSelectCardPresenter(val view: CouponShopSelectCardContract.View) : CouponShopSelectCardContract.Presenter {

    /**
     * Created on first use; every request subscription is added here so detachView can cancel all
     * of them together.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Assumes the view is an Activity, otherwise this cast throws when an error is handled.
     */
    private val activity: Activity
        get() = view as Activity

    private val context: Context
        get() = view as Context

    //공통 부분
    override fun detachView() {
        // clear() disposes pending requests so late callbacks don't reach a detached view, and
        // keeps the container usable for later adds.
        compositeDisposable.clear()
    }

    override fun getPrepaidCardList() {
        // The flag only switches the sort option; the status filter stays ACTIVE.
        val sortBy = if (EnvAccess.isEnvFlagU()) PrepaidCardListSortBy.basicCardAny else PrepaidCardListSortBy.basicCardNone
        view.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getPrepaidCardList(CardStatus.ACTIVE, sortBy)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.setPrepaidCardList(it.toMutableList())
            }, {
                if (it is ServiceException) {
                    // The retry calls this method again, which shows the dialog again and adds a
                    // fresh subscription.
                    Triple(activity, it, view).handleNetworkError { getPrepaidCardList() }
                }
            }))
    }

    override fun purchaseCoupon(prepaidCardData: PrepaidCardData, couponData: AvailableCouponData, numberOfIssue: Int) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxCouponEx.getInstance().purchaseCoupon(prepaidCardData, couponData, numberOfIssue)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.completePayment(couponData, numberOfIssue)
            }, {
                if (it is ServiceException) {
                    // Two purchase error codes get their own alerts; any other goes to the shared handler with a retry
                    when (it.errorCode) {
                        "58_0200_025" -> {
                            view.showAlert(context.getString(R.string.alert1_220_title), context.getString(R.string.alert1_220_message))
                        }
                        "58_0200_026" -> {
                            view.showAlert(context.getString(R.string.alert1_227_title), context.getString(R.string.alert1_227_message))
                        }
                        else -> {
                            // The retry repeats the purchase with the same card, coupon and count.
                            Triple(activity, it, view).handleNetworkError { purchaseCoupon(prepaidCardData, couponData, numberOfIssue) }
                        }
                    }
                }
            }))
    }
}
