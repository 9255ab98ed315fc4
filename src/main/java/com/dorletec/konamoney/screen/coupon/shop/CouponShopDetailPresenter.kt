/*
 * Presenter for a coupon detail screen that loads the card summary, then the coupon's detail
 * content, and submits coupon purchases. Every request shows the view's loading dialog, hides it
 * when the stream emits or fails, and is tracked in one CompositeDisposable that detachView
 * clears. ServiceException failures go either to a screen-specific alert or to the shared
 * network-error handler with a retry callback.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopDetailContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CouponShopDetailPresenter(
    val view: CouponShopDetailContract.View
) : CouponShopDetailContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Both getters cast the view on each access, so the view must be an Activity; any other
     * implementation throws ClassCastException when a request or error handler first uses them.
     */
    private val activity get() = view as Activity
    private val context get() = view as Context

    override fun detachView() {
        // clear disposes pending requests but keeps the container usable, so calls made after
        // detachView are still tracked.
        compositeDisposable.clear()
    }

    override fun getCardSummary(productId: String) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getCardSummary()
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.updateCardSummary(it)
                    // Content is requested only after the summary succeeds, so calling
                    // getCardSummary loads the whole screen.
                    getContentData(productId)
                }
                ) {
                    (it as? ServiceException)?.run {
                        Triple(activity, it, view).handleNetworkError {
                            // Retrying re-runs the summary and, on success, the content load too.
                            getCardSummary(productId)
                        }
                    }
                })
    }

    override fun getContentData(productId: String) {
        view.showLoadingDialog(true)
        compositeDisposable.add(CouponObservableFactory.getCouponDetail(activity, productId)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ view.setContentData(it) }) {
                (it as? ServiceException)?.run {
                    Triple(activity, it, view).handleNetworkError {
                        getContentData(productId)
                    }
                }
            }
        )
    }

    override fun purchaseCoupon(couponData: AvailableCouponData, count: Int) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxCouponEx.getInstance().requestPurchaseCoupon(null, couponData, count)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ view.completePayment(couponData, count) }) {
                (it as? ServiceException)?.run {
                    // Two error codes get their own alert; any other goes to the common handler with retry
                    if (errorCode == "58_0200_025") {
                        val title = context.getString(R.string.alert1_220_title)
                        val message = context.getString(R.string.alert1_220_message)
                        view.showAlert(title, message)
                    } else if (errorCode == "58_0200_026") {
                        val title = context.getString(R.string.alert1_227_title)
                        val message = context.getString(R.string.alert1_227_message)
                        view.showAlert(title, message)
                    } else {
                        Triple(activity, it, view).handleNetworkError {
                            // A retry sends the purchase again with the same coupon and count.
                            purchaseCoupon(couponData, count)
                        }
                    }
                }
            }
        )
    }
}
